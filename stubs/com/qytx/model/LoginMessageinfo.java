package com.qytx.model;

/**
 * Stand-in for the game SDK's sign-in result.
 */
public class LoginMessageinfo {

	private final String result, msg, gametoken, time, uid, sessid;

	public LoginMessageinfo(String result, String msg, String gametoken, String time, String uid,
			String sessid) {
		this.result = result;
		this.msg = msg;
		this.gametoken = gametoken;
		this.time = time;
		this.uid = uid;
		this.sessid = sessid;
	}

	public String getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public String getGametoken() {
		return gametoken;
	}

	public String getTime() {
		return time;
	}

	public String getUid() {
		return uid;
	}

	public String getSessid() {
		return sessid;
	}
}
