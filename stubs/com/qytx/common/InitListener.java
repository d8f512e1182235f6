package com.qytx.common;

/**
 * Stand-in for the game SDK's init callback.
 */
public interface InitListener {

	void Success(String msg);

	void fail(String msg);
}
