package com.ai.comframe.vm.processflow;

import com.ai.comframe.vm.ex.common.data.GlobalContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for the process engine: runs the template deployed under a tag on the business parameters. */
public class ProcessEngineFactory
{
	private static final ProcessEngineFactory ENGINE = new ProcessEngineFactory();
	private final Map<String, Function<Map, Object>> templates = new HashMap<>();

	public static ProcessEngineFactory getProcessEngine()
	{
		return ENGINE;
	}

	public void deploy(String templateTag, Function<Map, Object> template)
	{
		templates.put(templateTag, template);
	}

	public Map executeProcess(String templateTag, GlobalContext context) throws Exception
	{
		return Collections.singletonMap("$returnv", templates.get(templateTag).apply(context.getBusiParams()));
	}
}
