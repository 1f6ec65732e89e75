/*
 * A read view of an exception definition in which only the description can be replaced.
 */
package com.ai.aif.csf.platform.exception.ivalues;

public interface IBOSipExceptionDefValue
{
	long getExceptionId();

	String getExceptionCode();

	String getExceptionDesc();

	void setExceptionDesc(String exceptionDesc);
}
