/*
 * These are two hooks that take a service code and a call's result map rtn; the second also takes
 * the exception e that the call threw.
 */
package com.ai.aif.csf.api.client.exception.handler;

import java.util.Map;

public interface IExceptionHandler
{
	void handleCsfException(String serviceCode, Map rtn) throws Exception;

	void handleBusinessException(String serviceCode, Map rtn, Exception e) throws Exception;
}
