/*
 * Replays the comma-separated taps property against a live MainActivity. For each entry, back
 * sends a back key press, ok and cancel press the newest dialog's buttons, and any entry also
 * clicks the buttons whose text equals it. The looper is then idled and any toast printed, so the
 * output shows each echoed tap followed by its toast.
 */
package com.rendalio.main;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: hosts MainActivity as Android would and taps what -Dtaps lists, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup buttons = (ViewGroup) activity.mBtninit.getParent();
		// With taps unset, split gives one empty entry, so the loop still runs once.
		for (String tap : System.getProperty("taps", "").split(",")) {
			System.out.println("> " + tap);
			if (tap.equals("back")) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			} else if (tap.equals("ok") || tap.equals("cancel")) {
				// A dialog must already be showing, for example after back or the exit button;
				// otherwise the latest dialog is null.
				ShadowAlertDialog.getLatestAlertDialog().getButton(tap.equals("ok")
						? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			}
			for (View button : buttons.getTouchables()) {
				if (((Button) button).getText().toString().equals(tap)) {
					button.performClick();
				}
			}
			ShadowLooper.idleMainLooper();
			if (ShadowToast.getLatestToast() != null) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
				// Reset so that the same toast is not printed again after later taps.
				ShadowToast.reset();
			}
		}
	}
}
