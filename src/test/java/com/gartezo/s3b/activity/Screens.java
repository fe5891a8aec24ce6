package com.gartezo.s3b.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens under Robolectric as a user would. */
final class Screens {
	static final String NUMBER = "5551234";

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The activity the app started last, which must be the given screen. */
	static <T extends Activity> T openStarted(Class<T> screen) {
		Intent intent = nextStarted();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** HostList's list, laid out with a row for each host. */
	static ListView list(HostList screen) {
		ListView view = screen.findViewById(R.id.lv_host);
		shadowOf(view).populateItems();
		return view;
	}

	/** Stores a host, taps it in HostList and returns the MainHost screen that opens. */
	static MainHost mainHost() {
		BSystemDB db = new BSystemDB(RuntimeEnvironment.getApplication());
		db.AddHostInfo("Home", NUMBER);
		db.Close();
		shadowOf(list(open(HostList.class, null))).performItemClick(0);
		return openStarted(MainHost.class);
	}

	/** Opens a settings screen from MainHost with its button. */
	static <T extends Activity> T setting(int button, Class<T> screen) {
		click(mainHost(), button);
		return openStarted(screen);
	}

	/** The text the app handed to the phone's SMS app: it must be addressed to the host. */
	static String sentSms() {
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("smsto:" + NUMBER, intent.getDataString());
		return intent.getStringExtra("sms_body");
	}

	static HostInfo storedHost() {
		BSystemDB db = new BSystemDB(RuntimeEnvironment.getApplication());
		HostInfo host = db.QueryHostByNumber(NUMBER);
		db.Close();
		return host;
	}
}
