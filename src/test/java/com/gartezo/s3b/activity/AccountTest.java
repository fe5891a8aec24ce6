/*
 * Checks registration and login on the real screens under Robolectric, using the Screens helpers
 * to type, click, read toasts and take started intents. The account is written to shared
 * preferences and read back with TelroTorPreference. A login counts as successful only when
 * HostList is the next activity the login screen starts.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telrotor.data.TelroTorPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 1 and 2: register an account and log in with it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Follows the user's path from LoginActivity to ReglistActivity. openStarted fails the test if
	 * the reglist button did not start ReglistActivity.
	 */
	private void register(String name, String password) {
		LoginActivity login = open(LoginActivity.class, null);
		click(login, R.id.reglist);
		ReglistActivity reglist = openStarted(ReglistActivity.class);
		type(reglist, R.id.username, name);
		type(reglist, R.id.password, password);
		click(reglist, R.id.register);
	}

	@Test
	public void registerStoresTheAccountAndRefusesAnEmptyField() {
		// An empty password is refused with the same toast the login screen uses, and nothing is
		// saved, so the stored name reads back empty.
		register("alice", "");
		assertEquals(text(R.string.account_password_no), toast());
		assertEquals("", TelroTorPreference.getStr(RuntimeEnvironment.getApplication(), "account_number", "account"));

		register("alice", "secret");
		assertEquals("alice", TelroTorPreference.getStr(RuntimeEnvironment.getApplication(), "account_number", "account"));
		assertEquals("secret", TelroTorPreference.getStr(RuntimeEnvironment.getApplication(), "account_number", "password"));
	}

	@Test
	public void loginOpensHostListOnlyForTheStoredAccount() {
		register("alice", "secret");
		LoginActivity login = open(LoginActivity.class, null);
		// containsAll lets the screen ask for more permissions than these three.
		assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
				.containsAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS)));
		// Drops intents queued while the screen opened, so nextStarted below only sees what the
		// login button starts.
		shadowOf(login).clearNextStartedActivities();

		type(login, R.id.username, "alice");
		click(login, R.id.login);
		assertEquals(text(R.string.account_password_no), toast());

		type(login, R.id.password, "wrong");
		click(login, R.id.login);
		// A wrong password gives its own toast and starts nothing; assertNull(nextStarted()) is
		// what tells a refusal apart from a login.
		assertEquals(text(R.string.AccountPadError), toast());
		assertNull(nextStarted());

		// Ticking register_bt_treaty before logging in is what makes the next start refill both
		// fields.
		type(login, R.id.password, "secret");
		((CheckBox) login.findViewById(R.id.register_bt_treaty)).setChecked(true);
		click(login, R.id.login);
		openStarted(HostList.class);
		assertTrue(login.isFinishing());

		// the remembered account comes back on the next start
		LoginActivity again = open(LoginActivity.class, null);
		assertEquals("alice", ((EditText) again.findViewById(R.id.username)).getText().toString());
		assertEquals("secret", ((EditText) again.findViewById(R.id.password)).getText().toString());
		assertTrue(((CheckBox) again.findViewById(R.id.register_bt_treaty)).isChecked());
	}

	@Test
	public void loginWithoutRememberKeepsTheRegisteredAccount() {
		register("alice", "secret");
		LoginActivity login = open(LoginActivity.class, null);
		type(login, R.id.username, "alice");
		type(login, R.id.password, "secret");
		click(login, R.id.login);
		openStarted(HostList.class);

		LoginActivity again = open(LoginActivity.class, null);
		// Without the tick the fields come back empty, yet the registered account still logs in.
		assertEquals("", ((EditText) again.findViewById(R.id.username)).getText().toString());
		type(again, R.id.username, "alice");
		type(again, R.id.password, "secret");
		click(again, R.id.login);
		openStarted(HostList.class);
	}
}
