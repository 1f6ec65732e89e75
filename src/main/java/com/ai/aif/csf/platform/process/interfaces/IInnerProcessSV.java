/*
 * Runs the template deployed under templateTag on parameters; for "sum" with a=2 and b=3, the
 * tests expect {sum=5}.
 */
package com.ai.aif.csf.platform.process.interfaces;

import java.rmi.RemoteException;
import java.util.Map;

public interface IInnerProcessSV
{
	Map executeProcess(Map parameters, String templateTag) throws RemoteException, Exception;
}
