package com.ai.appframe2.complex.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the platform's cache factory: builds a cache's data on first use, then looks keys up in it. */
public class CacheFactory
{
	private static final Map<Class<?>, Map<?, ?>> CACHES = new HashMap<>();

	public static synchronized Object get(Class<?> cacheClass, Object key) throws Exception
	{
		if (!CACHES.containsKey(cacheClass))
			CACHES.put(cacheClass, ((AbstractCache)cacheClass.getDeclaredConstructor().newInstance()).getData());
		return CACHES.get(cacheClass).get(key);
	}
}
