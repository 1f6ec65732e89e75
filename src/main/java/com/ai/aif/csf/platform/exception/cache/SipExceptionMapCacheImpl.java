/*
 * Builds a cache of exception definitions for the cache framework. It reads every exception map
 * with state "U" and every exception definition, then joins each map to its definition by
 * exception id. Each result is stored under the key "interfaceId,busiCode,srcCode". The exception
 * filter looks up these keys to turn a business error into a configured code and message.
 */
package com.ai.aif.csf.platform.exception.cache;

import com.ai.aif.csf.platform.exception.bo.BOSipExceptionDefBean;
import com.ai.aif.csf.platform.exception.factory.SipExceptionDefFactory;
import com.ai.aif.csf.platform.exception.factory.SipExceptionMapFactory;
import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionDefValue;
import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionMapValue;
import com.ai.appframe2.complex.cache.impl.AbstractCache;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;

public class SipExceptionMapCacheImpl extends AbstractCache
{
	@SuppressWarnings("rawtypes")
    @Override
	public HashMap getData() throws Exception 
	{
		// Keys are strings of the form "interfaceId,busiCode,srcCode" and values are
		// IBOSipExceptionDefValue beans.
		HashMap retMap=new HashMap();
		
		// Query exception maps with state = U
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("state", "U");
		IBOSipExceptionMapValue[] vSipExceptionMapList = SipExceptionMapFactory.getISipExceptionMapSV().querySipExceptionMap(params);
		
		// Query exception definitions
		String cond = "1=1";
		// The same params map, with state "U", is passed to the definition query together with the
		// condition "1=1".
		IBOSipExceptionDefValue[] vSipExceptionList = SipExceptionDefFactory.getISipExceptionDefSV().query(cond, params);
		
		// Join each map with its definition and key it by interfaceId,busiCode,srcCode
		for(IBOSipExceptionMapValue exceptionMapValue:vSipExceptionMapList)
		{
			// A fresh bean per map entry means a map with no matching definition is still stored,
			// but with an empty bean.
			IBOSipExceptionDefValue exceptionDefvalue = new BOSipExceptionDefBean();
			for(IBOSipExceptionDefValue temp:vSipExceptionList)
			{
				if (exceptionMapValue.getExceptionId()==temp.getExceptionId())
				{
					// Copies the definition into the new bean, so overriding the description below
					// leaves the queried definition unchanged.
					BeanUtils.copyProperties(exceptionDefvalue, temp);
					// A non-empty description on the map row overrides the definition's own
					// description for this key only.
					if(StringUtils.isNotEmpty(exceptionMapValue.getExceptionDesc()))
					{
						exceptionDefvalue.setExceptionDesc(exceptionMapValue.getExceptionDesc());
					}
					break;
				}
			}
			// If two maps produce the same key, the later one replaces the earlier entry.
			retMap.put(exceptionMapValue.getInterfaceId()+","+exceptionMapValue.getBusiCode()+","+exceptionMapValue.getSrcCode(), exceptionDefvalue);
		}
		return retMap;
	}
}
