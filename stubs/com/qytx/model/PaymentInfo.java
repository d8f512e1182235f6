package com.qytx.model;

import java.util.LinkedHashMap;

/**
 * Stand-in for the game SDK's payment order: keeps each value under its name, in the order set.
 */
public class PaymentInfo extends LinkedHashMap<String, Object> {

	public void setAppid(int appid) {
		put("appid", appid);
	}

	public void setAppKey(String appKey) {
		put("appKey", appKey);
	}

	public void setAgent(String agent) {
		put("agent", agent);
	}

	public void setAmount(String amount) {
		put("amount", amount);
	}

	public void setBillno(String billno) {
		put("billno", billno);
	}

	public void setExtrainfo(String extrainfo) {
		put("extrainfo", extrainfo);
	}

	public void setSubject(String subject) {
		put("subject", subject);
	}

	public void setIstest(String istest) {
		put("istest", istest);
	}

	public void setRoleid(String roleid) {
		put("roleid", roleid);
	}

	public void setRolename(String rolename) {
		put("rolename", rolename);
	}

	public void setRolelevel(String rolelevel) {
		put("rolelevel", rolelevel);
	}

	public void setServerid(String serverid) {
		put("serverid", serverid);
	}

	public void setUid(String uid) {
		put("uid", uid);
	}
}
