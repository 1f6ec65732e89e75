/*
 * One row of SIP_EXCEPTION_MAP, built whole and without setters, that ties an interface id, a
 * business code and a source error code to an exception id, with an optional description of its
 * own.
 */
package com.ai.aif.csf.platform.exception.bo;

import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionMapValue;

public class BOSipExceptionMapBean implements IBOSipExceptionMapValue
{
	/**
	 * In the seeded rows and the tests, "-1" here or in busiCode makes the row apply to any value.
	 */
	private String interfaceId;
	private String busiCode;
	private String srcCode;
	/**
	 * An id with no matching definition, such as 9, still yields an entry, with a null code and a
	 * null description.
	 */
	private long exceptionId;
	/**
	 * This is null when the map has no text of its own; the tests then expect the definition's
	 * description.
	 */
	private String exceptionDesc;

	public BOSipExceptionMapBean(String interfaceId, String busiCode, String srcCode, long exceptionId, String exceptionDesc)
	{
		this.interfaceId = interfaceId;
		this.busiCode = busiCode;
		this.srcCode = srcCode;
		this.exceptionId = exceptionId;
		this.exceptionDesc = exceptionDesc;
	}

	public String getInterfaceId()
	{
		return interfaceId;
	}

	public String getBusiCode()
	{
		return busiCode;
	}

	public String getSrcCode()
	{
		return srcCode;
	}

	public long getExceptionId()
	{
		return exceptionId;
	}

	public String getExceptionDesc()
	{
		return exceptionDesc;
	}
}
