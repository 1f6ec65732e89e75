package com.ai.appframe2.complex.cache.impl;

import java.util.HashMap;

/** Stand-in for the platform's cache base class: a cache holds the map that getData() builds. */
public abstract class AbstractCache
{
	public abstract HashMap getData() throws Exception;
}
