/*
 * Returns a new SipExceptionDefSVImpl on every call; the service keeps no state, so fresh
 * instances behave alike.
 */
package com.ai.aif.csf.platform.exception.factory;

import com.ai.aif.csf.platform.exception.impl.SipExceptionDefSVImpl;
import com.ai.aif.csf.platform.exception.interfaces.ISipExceptionDefSV;

public class SipExceptionDefFactory
{
	public static ISipExceptionDefSV getISipExceptionDefSV()
	{
		return new SipExceptionDefSVImpl();
	}
}
