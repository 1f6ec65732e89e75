/*
 * Exception handler that always throws, turning service errors into CsfException values with a
 * code and message. CSF-internal result codes become code 9999. A BusinessException is looked up
 * in the SipExceptionMapCacheImpl cache using interface id, business code and exception key from
 * the request thread-local, with progressively wider wildcard keys. The first hit supplies the
 * code and a message whose {n} placeholders are filled from the exception's arguments. If nothing
 * matches, the result falls back to 9999.
 */
package com.ai.aif.csf.platform.exception.filter;

import com.ai.aif.csf.api.client.exception.handler.IExceptionHandler;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.platform.exception.cache.SipExceptionMapCacheImpl;
import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionDefValue;
import com.ai.aif.csf.platform.request.threadlocal.RequestThreadLocal;
import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.i18n.BusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ExceptionShrinkFilter implements IExceptionHandler
{
	/**
	 * Returns null when the cache has no entry for the key, which the caller treats as "try the
	 * next key".
	 */
	private static IBOSipExceptionDefValue getSipException(String key) throws Exception
	{
		return (IBOSipExceptionDefValue)CacheFactory.get(SipExceptionMapCacheImpl.class, key);
	}
	
	/**
	 * Fills positional placeholders in order, replacing only the first occurrence of each. For
	 * example, "Order {0} failed {1}" with args ["42", null] gives "Order 42 failed <null>".
	 */
	private String getExceptionDesc(String exceptionDesc, Object[] args)
	{
		if (args == null)
			return exceptionDesc;
		for (int i = 0; i < args.length; i++)
		{
			if(args[i] != null)
			{
				exceptionDesc = StringUtils.replaceOnce(exceptionDesc, "{" + i + "}", args[i].toString());
			}else
			{
				exceptionDesc = StringUtils.replaceOnce(exceptionDesc, "{" + i + "}", "<null>");
			}
		}
		return exceptionDesc;
	}
	
	@SuppressWarnings("rawtypes")
    @Override
	public void handleCsfException(String serviceCode, Map rtn) throws Exception 
	{
		// Both branches throw, so this method never returns normally.
		String exceptionCode = (String)rtn.get("resultCode");
		if(exceptionCode.startsWith("csf"))
		{
			//Exceptions raised by CSF itself are reported as a 9999 system error.
			throw CsfException.build(rtn)
								.replaceExceptionCode("9999")
								.replaceExceptionMessage("\u7cfb\u7edf\u5f02\u5e38", null)
								.appendServiceCode(serviceCode);
		}else
		{
			//Other exceptions are passed on unchanged.
			throw CsfException.build(rtn).appendServiceCode(serviceCode);
		}		
	}

	@SuppressWarnings("rawtypes")
    @Override
	public void handleBusinessException(String serviceCode, Map rtn, Exception e) throws Exception 
	{
		// Only BusinessException carries the key and args used for lookup; any other exception is
		// rethrown unchanged.
		if(!(e instanceof BusinessException))
		{
			throw e;
		}
		String interfaceId = (String)RequestThreadLocal.getContext("InterfaceId") ;
		String busiCode = (String)RequestThreadLocal.getContext("BusiCode");
		
		//First find whether exist exception with busiCode and interfaceId
		//If not exist, find whether exist exception with interfaceId = -1
		//If not exist, find whether exist exception with busiCode = -1
		List<String> keyList = new ArrayList<String>();
		// Keys are tried from most to least specific: exact, interfaceId as -1, busiCode as -1,
		// then both as -1. For interface "A", busi code "B" and key "E1", the order is "A,B,E1",
		// "-1,B,E1", "A,-1,E1", "-1,-1,E1".
		keyList.add(interfaceId + "," + busiCode + "," + ((BusinessException)e).getKey());
		keyList.add(-1 + "," + busiCode + "," + ((BusinessException)e).getKey());
		keyList.add(interfaceId + "," + -1 + "," + ((BusinessException)e).getKey());
		keyList.add(-1 + "," + -1 + "," + ((BusinessException)e).getKey());
		// The first key with a cached definition wins; its code and formatted description replace
		// those in rtn.
		for(String key:keyList)
		{
			IBOSipExceptionDefValue sipException = getSipException(key);
			if(sipException != null)
			{
				throw CsfException.build(rtn).replaceExceptionCode(sipException.getExceptionCode())
											 .replaceExceptionMessage(getExceptionDesc(sipException.getExceptionDesc(), ((BusinessException)e).getArgs()), null)
											 .appendServiceCode(serviceCode);
			}					
		}
		//If not find suitable exception , system will return 9999 exception 
		throw CsfException.build(rtn).replaceExceptionCode("9999")
									 .replaceExceptionMessage("\u7cfb\u7edf\u5f02\u5e38", null)
									 .appendServiceCode(serviceCode);
	}
}
