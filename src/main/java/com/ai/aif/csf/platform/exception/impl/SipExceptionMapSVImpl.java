/*
 * Queries SIP_EXCEPTION_MAP with an equality filter built from a map of column names to values.
 * Each call opens one JDBC connection to csf.db.url, and the matching rows come back as beans.
 */
package com.ai.aif.csf.platform.exception.impl;

import com.ai.aif.csf.platform.exception.bo.BOSipExceptionMapBean;
import com.ai.aif.csf.platform.exception.interfaces.ISipExceptionMapSV;
import com.ai.aif.csf.platform.exception.ivalues.IBOSipExceptionMapValue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SipExceptionMapSVImpl implements ISipExceptionMapSV
{
	@Override
	public IBOSipExceptionMapValue[] querySipExceptionMap(Map<String, Object> params) throws Exception
	{
		// "1=1" lets every filter be appended with AND, and an empty params selects every row.
		String sql = "SELECT INTERFACE_ID, BUSI_CODE, SRC_CODE, EXCEPTION_ID, EXCEPTION_DESC FROM SIP_EXCEPTION_MAP WHERE 1=1";
		// Keys go into the SQL text as column names, while values are bound later. The binding
		// relies on keySet() and values() visiting the entries in the same order. For example,
		// {INTERFACE_ID="7", BUSI_CODE="B1"} gives "... WHERE 1=1 AND INTERFACE_ID = ? AND
		// BUSI_CODE = ?".
		for (String column : params.keySet())
			sql += " AND " + column + " = ?";
		List<IBOSipExceptionMapValue> list = new ArrayList<>();
		try (Connection conn = DriverManager.getConnection(System.getProperty("csf.db.url"));
			PreparedStatement ps = conn.prepareStatement(sql))
		{
			int i = 0;
			for (Object value : params.values())
				ps.setObject(++i, value);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				list.add(new BOSipExceptionMapBean(rs.getString(1), rs.getString(2), rs.getString(3), rs.getLong(4), rs.getString(5)));
		}
		return list.toArray(new IBOSipExceptionMapValue[0]);
	}
}
