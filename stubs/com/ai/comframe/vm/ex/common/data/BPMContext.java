package com.ai.comframe.vm.ex.common.data;

/** Stand-in for the process engine's flow context, which the stand-in engine does not read. */
public class BPMContext
{
	public void setFlowCode(String flowCode)
	{
	}
}
