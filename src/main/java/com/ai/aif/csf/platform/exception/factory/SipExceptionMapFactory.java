/*
 * Returns a new SipExceptionMapSVImpl on every call; the service keeps no state, so fresh
 * instances behave alike.
 */
package com.ai.aif.csf.platform.exception.factory;

import com.ai.aif.csf.platform.exception.impl.SipExceptionMapSVImpl;
import com.ai.aif.csf.platform.exception.interfaces.ISipExceptionMapSV;

public class SipExceptionMapFactory
{
	public static ISipExceptionMapSV getISipExceptionMapSV()
	{
		return new SipExceptionMapSVImpl();
	}
}
