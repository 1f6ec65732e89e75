/*
 * An exception that carries a service code, an exception code and a message. build copies
 * resultCode and resultMessage from a result map, and the chained setters return this, so a caller
 * can adjust each field within one expression.
 */
package com.ai.aif.csf.common.exception;

import java.util.Map;

public class CsfException extends Exception
{
	private String exceptionCode;
	private String exceptionMessage;
	private String serviceCode;

	public static CsfException build(Map rtn)
	{
		CsfException e = new CsfException();
		// A non-String resultCode or resultMessage throws ClassCastException here.
		e.exceptionCode = (String)rtn.get("resultCode");
		e.exceptionMessage = (String)rtn.get("resultMessage");
		return e;
	}

	public CsfException replaceExceptionCode(String exceptionCode)
	{
		this.exceptionCode = exceptionCode;
		return this;
	}

	public CsfException replaceExceptionMessage(String exceptionMessage, Object[] args)
	{
		this.exceptionMessage = exceptionMessage;
		return this;
	}

	public CsfException appendServiceCode(String serviceCode)
	{
		this.serviceCode = serviceCode;
		return this;
	}

	public String getExceptionCode()
	{
		return exceptionCode;
	}

	/**
	 * This returns the stored field, so the message is null unless build or
	 * replaceExceptionMessage set it.
	 */
	@Override
	public String getMessage()
	{
		return exceptionMessage;
	}

	public String getServiceCode()
	{
		return serviceCode;
	}
}
