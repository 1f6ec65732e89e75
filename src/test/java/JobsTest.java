/*
 * JUnit 4 tests that run Example's setup once per class. They check the sum template, the cache's
 * join of active maps to definitions, how platform and business errors are rewritten, and that
 * other exceptions pass through.
 */
import static org.junit.Assert.assertEquals;

import com.ai.aif.csf.platform.exception.cache.SipExceptionMapCacheImpl;
import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionDefValue;
import com.ai.aif.csf.platform.process.impl.InnerProcessSVImpl;
import com.ai.common.i18n.BusinessException;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class JobsTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		Example.setUp();
	}

	@Test
	public void process() throws Exception
	{
		assertEquals(Map.of("sum", 5), new InnerProcessSVImpl().executeProcess(Map.of("a", 2, "b", 3), "sum"));
	}

	@Test
	public void cacheJoinsActiveMapsToDefinitions() throws Exception
	{
		// Seven map rows are seeded, and only OLD is marked E rather than U.
		Map<?, ?> data = new SipExceptionMapCacheImpl().getData();
		// The inactive map OLD is left out.
		assertEquals(6, data.size());
		// Cache keys read "interface,busiCode,srcCode".
		assertEquals("E1 {0} of {1}", describe(data.get("7,B1,NO_ORDER")));
		// The map's own text Out replaces definition E2's Low.
		assertEquals("E2 Out", describe(data.get("-1,B1,NO_STOCK")));
		assertEquals("null null", describe(data.get("-1,-1,LOST")));
	}

	@Test
	public void platformErrors() throws Exception
	{
		assertEquals("OrderSV 9999 \u7cfb\u7edf\u5f02\u5e38", Example.handle(Map.of("resultCode", "csf-timeout"), null));
		// Other result codes and their messages pass through unchanged.
		assertEquals("OrderSV E77 Bad", Example.handle(Map.of("resultCode", "E77", "resultMessage", "Bad"), null));
	}

	@Test
	public void businessErrorsFromMostToLeastSpecificKey() throws Exception
	{
		// The args fill the placeholders, and a null arg is printed as <null>.
		assertEquals("OrderSV E1 A of <null>", business("NO_ORDER", "A", null));
		// There is no 7,B1 row, so -1,B1 (exception 2) is chosen ahead of 7,-1 (exception 1).
		assertEquals("OrderSV E2 Out", business("NO_STOCK"));
		// 7,-1 (exception 2) wins over -1,-1 (exception 1), and with no text of its own, E2's Low
		// is used.
		assertEquals("OrderSV E2 Low", business("BUSY"));
		assertEquals("OrderSV null null", business("LOST"));
		// OLD's only row is inactive, so the result matches csf-timeout's 9999.
		assertEquals("OrderSV 9999 \u7cfb\u7edf\u5f02\u5e38", business("OLD"));
	}

	@Test(expected = IllegalStateException.class)
	public void otherExceptionsRethrown() throws Exception
	{
		// Non-business exceptions escape handle unchanged.
		Example.handle(Map.of(), new IllegalStateException());
	}

	private static String business(String key, Object... args) throws Exception
	{
		return Example.handle(Map.of(), new BusinessException(key, args));
	}

	private static String describe(Object value)
	{
		IBOSipExceptionDefValue v = (IBOSipExceptionDefValue)value;
		return v.getExceptionCode() + " " + v.getExceptionDesc();
	}
}
