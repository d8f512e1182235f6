package com.qytx.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qytx.model.LoginMessageinfo;
import com.qytx.model.PaymentInfo;

import java.util.UUID;

/**
 * Stand-in for the game SDK, a sign-in and billing service that can't be had here: it signs in a
 * local guest once this app is initialised, answers every payment unpaid, and calls no server.
 */
public class QYTXApi {

	private static final String TAG = "QYTXApi";

	private static Context initApp;

	private static int initAppid;

	private static String initAppkey;

	private static LoginMessageinfo session;

	private static UserApiListenerInfo userListener;

	public static void initInterface(Context context, int appid, String appkey,
			InitListener listener) {
		if (appkey.isEmpty()) {
			listener.fail("empty appkey");
			return;
		}
		initApp = context.getApplicationContext();
		initAppid = appid;
		initAppkey = appkey;
		listener.Success("appid " + appid);
	}

	public static void login(Activity activity, int appid, String appkey,
			ApiListenerInfo listener) {
		if (activity.getApplicationContext() != initApp || appid != initAppid
				|| !appkey.equals(initAppkey)) {
			listener.onSuccess(null);
			return;
		}
		session = new LoginMessageinfo("1", "guest signed in", UUID.randomUUID().toString(),
				System.currentTimeMillis() / 1000 + "", "guest" + appid, UUID.randomUUID() + "");
		listener.onSuccess(session);
	}

	public static String getGameurl(Context context) {
		return session == null ? "" : "http://localhost/game?appid=" + initAppid + "&uid="
				+ session.getUid() + "&gametoken=" + session.getGametoken();
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		userListener = listener;
	}

	public static void switchAccount() {
		if (session != null) {
			String uid = session.getUid();
			session = null;
			userListener.onLogout(uid);
		}
	}

	public static void setExtData(Context context, String... role) {
		Log.i(TAG, String.join("|", role));
	}

	public static void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
		listener.onSuccess("unpaid: " + info);
	}

	public static void exit(Activity activity, ExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Leave the game?")
				.setPositiveButton(android.R.string.ok, (d, w) -> listener.ExitSuccess("ok"))
				.setNegativeButton(android.R.string.cancel, (d, w) -> listener.fail("cancel"))
				.show();
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public static void onstop(Activity activity) {
		Log.i(TAG, "onstop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent");
	}

	public static void onActivityResult(Activity activity, int request, int result, Intent data) {
		Log.i(TAG, "onActivityResult");
	}
}
