/*
 * A read-only view of one exception map row.
 */
package com.ai.aif.csf.platform.exception.ivalues;

public interface IBOSipExceptionMapValue
{
	String getInterfaceId();

	String getBusiCode();

	String getSrcCode();

	long getExceptionId();

	String getExceptionDesc();
}
