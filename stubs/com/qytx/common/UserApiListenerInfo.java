package com.qytx.common;

/**
 * Stand-in for the game SDK's account callback; callers override what they need.
 */
public class UserApiListenerInfo {

	public void onLogout(Object obj) {
	}
}
