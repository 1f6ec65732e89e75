/*
 * A mutable row of SIP_EXCEPTION_DEF holding an id, a code and a description, which
 * SipExceptionDefSVImpl fills through the setters.
 */
package com.ai.aif.csf.platform.exception.bo;

import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionDefValue;

public class BOSipExceptionDefBean implements IBOSipExceptionDefValue
{
	/**
	 * JDBC getLong gives 0 for SQL NULL, so a missing id reads as 0.
	 */
	private long exceptionId;
	private String exceptionCode;
	private String exceptionDesc;

	public long getExceptionId()
	{
		return exceptionId;
	}

	public void setExceptionId(long exceptionId)
	{
		this.exceptionId = exceptionId;
	}

	public String getExceptionCode()
	{
		return exceptionCode;
	}

	public void setExceptionCode(String exceptionCode)
	{
		this.exceptionCode = exceptionCode;
	}

	public String getExceptionDesc()
	{
		return exceptionDesc;
	}

	/**
	 * This is the one setter the interface exposes, so holders of IBOSipExceptionDefValue can swap
	 * in another description.
	 */
	public void setExceptionDesc(String exceptionDesc)
	{
		this.exceptionDesc = exceptionDesc;
	}
}
