package com.ai.comframe.vm.ex.common.data;

import java.util.Map;

/** Stand-in for the process engine's global data: it keeps the business parameters. */
public class GlobalContext
{
	private Map busiParams;

	public void setSysParams(Map sysParams)
	{
	}

	public Map getBusiParams()
	{
		return busiParams;
	}

	public void setBusiParams(Map busiParams)
	{
		this.busiParams = busiParams;
	}

	public void setBpmContext(BPMContext bpmContext)
	{
	}
}
