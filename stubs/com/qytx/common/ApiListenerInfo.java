package com.qytx.common;

/**
 * Stand-in for the game SDK's result callback; callers override what they need.
 */
public class ApiListenerInfo {

	public void onSuccess(Object obj) {
	}
}
