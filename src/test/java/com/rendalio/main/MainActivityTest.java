/*
 * Exercises MainActivity against the stubbed QYTXApi, building a fresh resumed activity for each
 * test. The tap helper clicks a view or dialog button, idles the main looper, then returns only
 * the kk log lines that click added, joined with commas. Tests assert on that string, on toasts
 * and dialogs Robolectric records, and on the QYTXApi tag, where the stub logs lifecycle calls and
 * role reports.
 */
package com.rendalio.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.qytx.cangyu.tyydhf.R;

import java.security.Permission;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of MainActivity, through its own buttons as a person taps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int INIT = com.qytx.cy.qvcxuai.R.menu.main;

	private ActivityController<MainActivity> controller;

	@Before
	public void setUp() {
		// setup runs create, start and resume, so views are attached and onCreate and onResume are
		// already logged.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	/**
	 * Taps the view, or the exit dialog's button when id is negative; returns what it logged.
	 */
	private String tap(int id) {
		// Counting first makes the result hold only this tap's lines. Dialog buttons are
		// BUTTON_POSITIVE (-1) and BUTTON_NEGATIVE (-2), while resource ids are positive, so the
		// sign picks the target.
		int from = ShadowLog.getLogsForTag("kk").size();
		(id < 0 ? ShadowAlertDialog.getLatestAlertDialog().getButton(id)
				: controller.get().findViewById(id)).performClick();
		shadowOf(getMainLooper()).idle();
		return logs("kk", from);
	}

	private static String logs(String tag, int from) {
		// With 3 lines logged before a tap and 5 after, skip(3) returns the last two as "a,b"; a
		// tap that logs nothing gives "".
		return ShadowLog.getLogsForTag(tag).stream().skip(from).map(log -> log.msg)
				.collect(Collectors.joining(","));
	}

	@Test
	public void startShowsLayoutAndForwardsLifecycle() {
		for (int id : new int[] { INIT, R.id.loginbt, R.id.info, R.id.paybt, R.id.payyuan,
				R.id.account, R.id.exitbt, R.id.cesibt }) {
			assertTrue(controller.get().findViewById(id).isShown());
		}
		// The stub has no onStart, so the expected string holds one entry per forwarded call, with
		// stop logged as onstop.
		controller.pause().stop().restart().destroy();
		assertEquals("onCreate,onResume,onPause,onstop,onRestart,onDestroy", logs("QYTXApi", 0));
	}

	@Test
	public void initThenLogin() {
		// Before init, the stub's login gets a context that does not match, so it passes null and
		// nothing reaches kk.
		assertEquals("", tap(R.id.loginbt));
		assertTrue(tap(INIT).endsWith("appid 100527"));
		assertTrue(tap(R.id.loginbt).matches(".*:1\\|msg.+\\|gametoken.+\\|time\\d+\\|uid.+\\|sessid.+"));
	}

	@Test
	public void switchAccountToastsSignedOutUid() {
		tap(INIT);
		String login = tap(R.id.loginbt);
		tap(R.id.account);
		// The uid is cut from between |uid and |sessid, for example guest100527 from
		// ...|uidguest100527|sessid...; switchAccount hands that uid to onLogout.
		assertTrue(ShadowToast.getTextOfLatestToast()
				.startsWith(login.substring(login.indexOf("|uid") + 4, login.indexOf("|sessid"))));
	}

	@Test
	public void roleReportIsLogged() {
		int from = ShadowLog.getLogsForTag("QYTXApi").size();
		tap(R.id.info);
		assertTrue(logs("QYTXApi", from).matches("enterServer\\|11\\|.*\\|21322220\\|54456588"));
	}

	@Test
	public void paymentsAreAnsweredUnpaid() {
		// The trailing comma after the amount keeps amount=10 from passing as 1.
		assertTrue(tap(R.id.paybt).matches(".*unpaid.*amount=1,.*"));
		assertTrue(tap(R.id.payyuan).matches(".*unpaid.*amount=50,.*"));
	}

	@Test
	public void exitCancelStaysAndOkExits() {
		tap(R.id.exitbt);
		tap(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(controller.get().isFinishing());
		tap(R.id.exitbt);
		// Denies only exitVM permissions, so an exit throws SecurityException (exitVM.0 for status
		// 0) instead of ending the test run.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
				if (perm.getName().startsWith("exitVM")) {
					throw new SecurityException(perm.getName());
				}
			}
		});
		SecurityException exit;
		try {
			exit = assertThrows(SecurityException.class, () -> tap(DialogInterface.BUTTON_POSITIVE));
		} finally {
			// Restored in finally so a failed assertion cannot leave exits blocked for later
			// tests.
			System.setSecurityManager(null);
		}
		assertEquals("exitVM.0", exit.getMessage());
	}

	@Test
	public void backKeyOpensExitDialogOtherKeysGoToSuper() {
		assertFalse(controller.get().onKeyDown(KeyEvent.KEYCODE_A, null));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void networkCheckFollowsConnectivity() {
		// Robolectric's default active network is connected; clearing it makes the stub's check
		// return false.
		assertEquals("wwtrue", tap(R.id.cesibt));
		shadowOf((ConnectivityManager) controller.get().getSystemService(
				Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals("wwfalse", tap(R.id.cesibt));
	}
}
