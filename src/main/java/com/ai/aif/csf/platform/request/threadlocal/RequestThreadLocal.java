/*
 * A per-thread map of request attributes. Each thread lazily gets its own empty HashMap, so values
 * set on one thread are invisible to others and stay until overwritten.
 */
package com.ai.aif.csf.platform.request.threadlocal;

import java.util.HashMap;
import java.util.Map;

public class RequestThreadLocal
{
	private static final ThreadLocal<Map<String, Object>> CONTEXT = ThreadLocal.withInitial(HashMap::new);

	public static Object getContext(String name)
	{
		// Returns null for a name that was never set on this thread.
		return CONTEXT.get().get(name);
	}

	public static void setContext(String name, Object value)
	{
		CONTEXT.get().put(name, value);
	}
}
