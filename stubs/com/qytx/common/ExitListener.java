package com.qytx.common;

/**
 * Stand-in for the game SDK's exit callback.
 */
public interface ExitListener {

	void ExitSuccess(String msg);

	void fail(String msg);
}
