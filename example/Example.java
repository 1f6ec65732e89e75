/*
 * Seeds an in-memory H2 database with exception definitions and maps, deploys a template that adds
 * a and b, and puts interface 7 and business code B1 into this thread's request context. main then
 * runs that template and passes one platform error and two business errors through
 * ExceptionShrinkFilter. setUp must come first, because the query services read the database URL
 * from a system property. JobsTest calls setUp and handle directly, and its expected results
 * assume the 7 and B1 context.
 */
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.platform.exception.filter.ExceptionShrinkFilter;
import com.ai.aif.csf.platform.process.impl.InnerProcessSVImpl;
import com.ai.aif.csf.platform.request.threadlocal.RequestThreadLocal;
import com.ai.common.i18n.BusinessException;
import com.ai.comframe.vm.processflow.ProcessEngineFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Map;

/** Does the host's part, which the tests share, and prints what the jobs give back. */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		setUp();
		// JobsTest expects this to print {sum=5}.
		System.out.println(new InnerProcessSVImpl().executeProcess(Map.of("a", 2, "b", 3), "sum"));
		System.out.println(handle(Map.of("resultCode", "csf-timeout"), null));
		// NO_ORDER under 7,B1 maps to exception 1, whose text holds the placeholders {0} and {1}.
		System.out.println(handle(Map.of(), new BusinessException("NO_ORDER", "A17")));
		System.out.println(handle(Map.of(), new BusinessException("UNKNOWN")));
	}

	static void setUp() throws Exception
	{
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each connection closes, so
		// the per-call connections of the query services all see these rows; INIT runs the
		// classpath script, which must create both tables, whenever a connection opens.
		System.setProperty("csf.db.url", "jdbc:h2:mem:csf;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:sip_exception.sql'");
		// Three values make a definition, six a map.
		Object[][] rows = {{1, "E1", "{0} of {1}"}, {2, "E2", "Low"}, {"7", "B1", "NO_ORDER", 1, null, "U"},
			{"-1", "B1", "NO_STOCK", 2, "Out", "U"}, {"7", "-1", "NO_STOCK", 1, null, "U"}, {"7", "-1", "BUSY", 2, null, "U"},
			{"-1", "-1", "BUSY", 1, null, "U"}, {"-1", "-1", "LOST", 9, null, "U"}, {"7", "B1", "OLD", 1, null, "E"}};
		try (Connection conn = DriverManager.getConnection(System.getProperty("csf.db.url")))
		{
			for (Object[] row : rows)
			{
				// The row length picks the table, and the placeholder list grows with it: three
				// values give "(?, ?, ?)". Values bind by position, so each row must follow the
				// table's column order.
				PreparedStatement ps = conn.prepareStatement("INSERT INTO SIP_EXCEPTION_" + (row.length == 3 ? "DEF" : "MAP") + " VALUES (?" + ", ?".repeat(row.length - 1) + ")");
				for (int i = 0; i < row.length; i++)
					ps.setObject(i + 1, row[i]);
				// JDBC connections start in auto-commit mode, so each insert is visible to later
				// connections without an explicit commit.
				ps.executeUpdate();
			}
		}
		// The casts mean a or b must be an Integer, or the template throws ClassCastException.
		ProcessEngineFactory.getProcessEngine().deploy("sum", p -> Map.of("sum", (Integer)p.get("a") + (Integer)p.get("b")));
		// The context is per thread, so handle must run on the thread that ran setUp.
		RequestThreadLocal.setContext("InterfaceId", "7");
		RequestThreadLocal.setContext("BusiCode", "B1");
	}

	/** Hands the filter the platform error rtn, or e; returns what it throws. */
	static String handle(Map<String, Object> rtn, Exception e) throws Exception
	{
		try
		{
			// If handleCsfException returns without throwing, handleBusinessException still runs,
			// with a null e.
			if (e == null)
				new ExceptionShrinkFilter().handleCsfException("OrderSV", rtn);
			new ExceptionShrinkFilter().handleBusinessException("OrderSV", rtn, e);
			// null means the filter threw nothing.
			return null;
		}
		catch (CsfException ce)
		{
			return ce.getServiceCode() + " " + ce.getExceptionCode() + " " + ce.getMessage();
		}
	}
}
