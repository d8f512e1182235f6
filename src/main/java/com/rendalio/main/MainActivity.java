/*
 * Demo screen that wires each button to one QYTXApi call: initialisation, login, account switch,
 * role data, two payments, exit and a network check. onCreate builds the layout, hands the
 * activity to the SDK and binds every button to onClick, which picks the call by view id. The
 * lifecycle overrides, onActivityResult, onNewIntent and the back key also forward to the SDK, so
 * it follows the activity's whole lifecycle.
 */
package com.rendalio.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.qytx.common.ApiListenerInfo;
import com.qytx.common.ExitListener;
import com.qytx.common.InitListener;
import com.qytx.common.QYTXApi;
import com.qytx.common.UserApiListenerInfo;
import com.qytx.cy.qvcxuai.R;
import com.qytx.model.LoginMessageinfo;
import com.qytx.model.PaymentInfo;
import com.qytx.utils.Utils;

/**
 * SDK 接口演示活动。
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * SDK 功能按钮
	 */
	public Button mBtnexit, mBtnlogin, mBtninfo, mBtnpay, mBtaccount,
			mbpayyuan, mBcesi;

	public Button mBtninit;

	/**
	 * This appid and appkey pair is sent unchanged by the init, login and both payment requests.
	 */
	private int appid = 100527;

	private String appkey = "YOUR_APP_KEY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
		// Set the content only after requestWindowFeature, because Android rejects feature
		// requests once content exists, and before initView, whose findViewById calls need the
		// inflated layout.
		setContentView(R.layout.qytx_exitdialog);
		QYTXApi.onCreate(this);
		initView();
		// The logout callback calls obj.toString() without a null check, so it relies on the SDK
		// passing a non-null object.
		QYTXApi.setUserListener(new UserApiListenerInfo() {
			@Override
			public void onLogout(Object obj) {
				super.onLogout(obj);
				Toast.makeText(MainActivity.this, obj.toString() + "\u9427\u8bf2\u56ad",
						Toast.LENGTH_LONG).show();
			}

		});
		Log.i("kk", "\u95b2\u5d85\u60ce");

	}

	/**
	 * init的所有按钮
	 */
	private void initView() {
		// Every button registers this activity as its listener, so all taps end up in onClick; if
		// an id is missing from the layout, findViewById returns null and the matching
		// setOnClickListener call throws.
		mBtninit = findViewById(R.menu.main);
		mBtnlogin = findViewById(com.qytx.cangyu.tyydhf.R.id.loginbt);
		mBtninfo = findViewById(com.qytx.cangyu.tyydhf.R.id.info);
		mBtnpay = findViewById(com.qytx.cangyu.tyydhf.R.id.paybt);
		mBtnexit = findViewById(com.qytx.cangyu.tyydhf.R.id.exitbt);
		mBtaccount = findViewById(com.qytx.cangyu.tyydhf.R.id.account);
		mbpayyuan = findViewById(com.qytx.cangyu.tyydhf.R.id.payyuan);
		mBcesi = findViewById(com.qytx.cangyu.tyydhf.R.id.cesibt);
		mBtninit.setOnClickListener(this);
		mBtnlogin.setOnClickListener(this);
		mBtninfo.setOnClickListener(this);
		mBtnpay.setOnClickListener(this);
		mBtnexit.setOnClickListener(this);
		mBtaccount.setOnClickListener(this);
		mbpayyuan.setOnClickListener(this);
		mBcesi.setOnClickListener(this);
	}

	/**
	 * Each branch of the else-if chain compares the clicked view's id with one button id; an id
	 * that matches none of them does nothing.
	 */
	public void onClick(View v) {
		// init(初始化接口)
		if (v.getId() == R.menu.main) {
			QYTXApi.initInterface(this, appid, appkey, new InitListener() {

				public void fail(String msg) {
					Log.i("kk", msg);
				}

				public void Success(String msg) {
					Log.i("kk", "\u9352\u6fc6\ue750\u9356\u6828\u579a\u9354\ufffd" + msg);
				}

			});
		}
		// login（登录请求）
		else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.loginbt) {
			// A null login result is skipped; any other object is cast to LoginMessageinfo, and
			// its fields are logged together with the game URL.
			QYTXApi.login(this, appid, appkey, new ApiListenerInfo() {
				@Override
				public void onSuccess(Object userobject) {
					if (userobject != null) {
						LoginMessageinfo conInfo = (LoginMessageinfo) userobject;
						String result = conInfo.getResult();
						String msg = conInfo.getMsg();
						String gametoken = conInfo.getGametoken();
						String time = conInfo.getTime();
						String uid = conInfo.getUid();
						String sessid = conInfo.getSessid();
						String gameurl = QYTXApi
								.getGameurl(MainActivity.this);
						Log.i("kk", "\u9427\u8bf2\u7d8d\u7f01\u64b4\u7049:" + result + "|msg" + msg
								+ "|gametoken" + gametoken + "|time" + time
								+ "|uid" + uid + "|sessid" + sessid + gameurl);

					}
				}

			});
		} else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.account) {
			QYTXApi.switchAccount();
		}
		// info(角色信息上报)
		else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.info) {
			// Role data is sent as fixed literal strings, in the order the SDK call expects.
			QYTXApi.setExtData(this, "enterServer", "11", "\u6fc2\u56ec\u4ea3\u6fb6\u2540\u7b05", "99", "1",
					"1\u9356\ufffd", "80", "8", "\u95ab\u5d89\u4ef4", "21322220", "54456588");
		}
		// pay(支付请求接口)
		else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.paybt) {
			PaymentInfo paymentInfo = new PaymentInfo();
			paymentInfo.setAppid(appid);
			paymentInfo.setAppKey(appkey);
			paymentInfo.setAgent("");
			paymentInfo.setAmount("1");
			// The bill number comes from the clock, so 123456789 ms becomes "123456789"; two taps
			// within one millisecond give the same bill number, and extrainfo reads the clock
			// again, so it can differ by a millisecond.
			paymentInfo.setBillno(System.currentTimeMillis() + "");
			paymentInfo.setExtrainfo(System.currentTimeMillis() + "");
			paymentInfo.setSubject("\u934f\u51a8\u7582");
			paymentInfo.setIstest("1");
			paymentInfo.setRoleid("1111");
			paymentInfo.setRolename("jq");
			paymentInfo.setRolelevel("100");
			paymentInfo.setServerid("8888");
			paymentInfo.setUid("");
			QYTXApi.payment(MainActivity.this, paymentInfo,
					new ApiListenerInfo() {

						@Override
						public void onSuccess(Object obj) {
							super.onSuccess(obj);
							if (obj != null) {
								Log.i("kk", "\u934f\u546d\ufffd\u80a9\u666b\u95c8\u3220\u53e7\u95c2\ufffd" + obj.toString());
							}
						}

					});
		}
		// 支付（金额 50）
		else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.payyuan) {
			// Same request as the pay button; only the amount differs ("50" instead of "1").
			PaymentInfo paymentInfo = new PaymentInfo();
			paymentInfo.setAppid(appid);
			paymentInfo.setAppKey(appkey);
			paymentInfo.setAgent("");
			paymentInfo.setAmount("50");
			paymentInfo.setBillno(System.currentTimeMillis() + "");
			paymentInfo.setExtrainfo(System.currentTimeMillis() + "");
			paymentInfo.setSubject("\u934f\u51a8\u7582");
			paymentInfo.setIstest("1");
			paymentInfo.setRoleid("1111");
			paymentInfo.setRolename("jq");
			paymentInfo.setRolelevel("100");
			paymentInfo.setServerid("8888");
			paymentInfo.setUid("");
			QYTXApi.payment(MainActivity.this, paymentInfo,
					new ApiListenerInfo() {

						@Override
						public void onSuccess(Object obj) {
							super.onSuccess(obj);
							if (obj != null) {
								Log.i("kk", "\u934f\u546d\ufffd\u80a9\u666b\u95c8\u3220\u53e7\u95c2\ufffd" + obj.toString());
							}
						}

					});
		}
		// exit(退出接口)
		else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.exitbt) {
			// Only ExitSuccess ends the process, through System.exit(0); fail is empty, so a
			// failed exit leaves the app running.
			QYTXApi.exit(this, new ExitListener() {

				public void fail(String msg) {
				}

				public void ExitSuccess(String msg) {
					System.exit(0);
				}

			});
		} else if (v.getId() == com.qytx.cangyu.tyydhf.R.id.cesibt) {
			Log.i("kk", "ww" + Utils.isNetworkAvailable(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Call super first, then pass the same request code, result code and data to the SDK.
		QYTXApi.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// Each lifecycle override calls the framework first and then the SDK method of the same
		// name.
		super.onDestroy();
		QYTXApi.onDestroy(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		QYTXApi.onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		QYTXApi.onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		QYTXApi.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		QYTXApi.onstop(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		QYTXApi.onNewIntent(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// handled starts as true, so the back key is consumed whether or not the exit succeeds;
		// every other key takes the framework's answer.
		boolean handled = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			QYTXApi.exit(this, new ExitListener() {

				public void fail(String msg) {

				}

				public void ExitSuccess(String msg) {
					System.exit(0);
				}

			});
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
