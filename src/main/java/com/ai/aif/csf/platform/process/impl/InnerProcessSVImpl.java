/*
 * Runs a process template through the process engine and returns the part of its result stored
 * under "$returnv". The caller's parameters become the business parameters of a new global
 * context. That context also holds an empty system-parameter map and a BPM context whose flow code
 * is the template tag.
 */
package com.ai.aif.csf.platform.process.impl;

import com.ai.aif.csf.platform.process.interfaces.IInnerProcessSV;
import com.ai.comframe.vm.ex.common.data.BPMContext;
import com.ai.comframe.vm.ex.common.data.GlobalContext;
import com.ai.comframe.vm.processflow.ProcessEngineFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class InnerProcessSVImpl implements IInnerProcessSV
{
	private static Logger LOGGER = Logger.getLogger(InnerProcessSVImpl.class);
	/**
	 * 执行内部流程
	 * 
	 * @param parameters:参数信息
	 * @param templateTag:模板对应的TagId
	 * @return 流程返回结果中的 $returnv，无结果时为 null
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Map executeProcess(Map parameters, String templateTag) throws RemoteException, Exception
	{
		// The parameter map is logged between start and end markers only when debug logging is on.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("-------流程Map Start------------");
		if(LOGGER.isDebugEnabled())
			LOGGER.debug(parameters);
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("-------流程Map End------------");
		
		// 数据准备
		Map sysParams = new HashMap();
		
		// 流程上下文
		BPMContext bpmContext = new BPMContext();
		// The template tag serves both as the flow code in the context and as the template passed
		// to the engine.
		bpmContext.setFlowCode(templateTag);

		// 全局流程数据
		GlobalContext globalContext = new GlobalContext();
		// The system-parameter map is always empty here; only the caller's parameters reach the
		// process.
		globalContext.setSysParams(sysParams);
		globalContext.setBusiParams(parameters);
		globalContext.setBpmContext(bpmContext);
		
		// 执行引擎
		Map retMap = ProcessEngineFactory.getProcessEngine().executeProcess(templateTag, globalContext);
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("process return is :" + retMap);
		
		// Returns null when the engine returns no map or the map has no "$returnv" entry.
		return retMap==null ? null : (Map)retMap.get("$returnv");
	}
}
