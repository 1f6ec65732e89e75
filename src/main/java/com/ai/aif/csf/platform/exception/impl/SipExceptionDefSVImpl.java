/*
 * Reads exception definitions from SIP_EXCEPTION_DEF over JDBC. Each call opens a new connection
 * to the URL in the system property csf.db.url and closes it before returning the rows as beans.
 */
package com.ai.aif.csf.platform.exception.impl;

import com.ai.aif.csf.platform.exception.bo.BOSipExceptionDefBean;
import com.ai.aif.csf.platform.exception.interfaces.ISipExceptionDefSV;
import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionDefValue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SipExceptionDefSVImpl implements ISipExceptionDefSV
{
	@Override
	public IBOSipExceptionDefValue[] query(String cond, Map<String, Object> params) throws Exception
	{
		List<IBOSipExceptionDefValue> list = new ArrayList<>();
		// If csf.db.url is unset, DriverManager receives a null URL and the call fails with an
		// SQLException.
		try (Connection conn = DriverManager.getConnection(System.getProperty("csf.db.url")))
		{
			ResultSet rs = conn.createStatement().executeQuery("SELECT EXCEPTION_ID, EXCEPTION_CODE, EXCEPTION_DESC FROM SIP_EXCEPTION_DEF WHERE " + cond);
			while (rs.next())
			{
				BOSipExceptionDefBean bean = new BOSipExceptionDefBean();
				// The columns are read by position, so they must stay in the SELECT's order.
				bean.setExceptionId(rs.getLong(1));
				bean.setExceptionCode(rs.getString(2));
				bean.setExceptionDesc(rs.getString(3));
				list.add(bean);
			}
		}
		// When nothing matches, the result is an empty array, not null.
		return list.toArray(new IBOSipExceptionDefValue[0]);
	}
}
