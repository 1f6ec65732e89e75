/*
 * A lookup service for exception maps; the implementation from SipExceptionMapFactory queries the
 * database on every call.
 */
package com.ai.aif.csf.platform.exception.interfaces;

import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionMapValue;

import java.util.Map;

public interface ISipExceptionMapSV
{
	/** The maps whose column named by each key holds its value. */
	IBOSipExceptionMapValue[] querySipExceptionMap(Map<String, Object> params) throws Exception;
}
