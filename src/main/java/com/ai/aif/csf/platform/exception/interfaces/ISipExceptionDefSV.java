/*
 * A lookup service for exception definitions; the implementation from SipExceptionDefFactory
 * queries the database on every call.
 */
package com.ai.aif.csf.platform.exception.interfaces;

import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionDefValue;

import java.util.Map;

public interface ISipExceptionDefSV
{
	/** The definitions for which the SQL condition cond holds. */
	IBOSipExceptionDefValue[] query(String cond, Map<String, Object> params) throws Exception;
}
