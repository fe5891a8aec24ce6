/*
 * Exercises the host list: adding hosts through HostAdd, opening a host, and editing or deleting
 * one from the long-press dialog. Each result is checked two ways: in the database, re-read
 * through BSystemDB by stored(), and in the ListView rows, read by row() after Screens.list lays
 * them out. Robolectric does not deliver activity results by itself, so add() hands HostAdd's
 * result back to HostList by hand before the list can show a new row.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Jobs 3 to 6: list, open, add, edit and delete hosts. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {

	/**
	 * Opens a fresh BSystemDB for each read and closes it, so every call sees what the screens
	 * have saved so far. The tests rely on index 0 being the first host added.
	 */
	private static List<HostInfo> stored() {
		BSystemDB db = new BSystemDB(RuntimeEnvironment.getApplication());
		List<HostInfo> hosts = db.QueryHostList();
		db.Close();
		return hosts;
	}

	private static String row(HostList screen, int index) {
		return ((TextView) list(screen).getChildAt(index).findViewById(R.id.tv_hostname)).getText().toString();
	}

	/** Fills HostAdd, presses OK and hands its result back to HostList as the system would. */
	private static void add(HostList screen, String name, String number) {
		click(screen, R.id.btn_adduser);
		HostAdd add = openStarted(HostAdd.class);
		type(add, R.id.et_hostname, name);
		type(add, R.id.et_hostnum, number);
		click(add, R.id.btn_ok);
		// A refused entry leaves HostAdd open, so there is no result to hand back and HostList
		// stays as it was.
		if (add.isFinishing()) {
			shadowOf(screen).receiveResult(add.getIntent(), shadowOf(add).getResultCode(),
					shadowOf(add).getResultIntent());
			idle();
		}
	}

	@Test
	public void addedHostsAreListedAndBadEntriesRefused() {
		HostList screen = open(HostList.class, null);
		add(screen, "Home", NUMBER);
		add(screen, "Shop", "5559876");
		assertEquals(2, list(screen).getChildCount());
		assertEquals("Home", row(screen, 0));
		assertEquals("Shop", row(screen, 1));

		// Each refusal is told apart by its toast: an empty name, then an empty number, then a
		// number Home already uses.
		add(screen, "", "5550000");
		assertEquals(text(R.string.enterhost), toast());
		add(screen, "Office", "");
		assertEquals(text(R.string.enterhostno), toast());
		add(screen, "Office", NUMBER);
		assertEquals(text(R.string.hostnoexists), toast());
		// Counting the database rows, not the list rows, shows that none of the refused entries
		// was saved.
		assertEquals(2, stored().size());
	}

	@Test
	public void tappingAHostOpensItsScreen() {
		MainHost host = mainHost();
		// Tapping the first row puts that host's database id, as a string, in MyApp.m_HostId and
		// shows the host's name as the title.
		assertEquals(String.valueOf(stored().get(0).getId()), ((MyApp) host.getApplication()).m_HostId);
		assertEquals("Home", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
	}

	private static AlertDialog longPress(HostList screen, int index) {
		ListView view = list(screen);
		// Calls the long-press listener directly instead of simulating a touch, then idles so the
		// dialog it shows becomes the latest one.
		view.getOnItemLongClickListener().onItemLongClick(view, view.getChildAt(index), index, 0);
		idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void editStoresTheNewNameAndNumber() {
		HostList screen = open(HostList.class, null);
		add(screen, "Home", NUMBER);
		add(screen, "Shop", "5559876");
		save(longPress(screen, 0), "Cottage", "5557777");
		HostInfo host = stored().get(0);
		assertEquals("Cottage", host.getHost_name());
		assertEquals("5557777", host.getHost_number());
		assertEquals("Cottage", row(screen, 0));

		// Robolectric keeps the dialog it prepared, so HostList's removeDialog does not drop it.
		screen.removeDialog(2);
		// Reusing Shop's number is refused as a duplicate, so the first host keeps the number from
		// the first edit.
		save(longPress(screen, 0), "Cottage", "5559876");
		assertEquals(text(R.string.hostnoexists), toast());
		assertEquals("5557777", stored().get(0).getHost_number());
	}

	private static void save(AlertDialog dialog, String name, String number) {
		((EditText) dialog.findViewById(R.id.et_hostname)).setText(name);
		((EditText) dialog.findViewById(R.id.et_hostnum)).setText(number);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void deleteRemovesTheRowFromDatabaseAndList() {
		HostList screen = open(HostList.class, null);
		add(screen, "Home", NUMBER);
		add(screen, "Shop", "5559876");
		// The neutral button deletes the host; after that, both the database and the re-laid-out
		// list hold only Shop.
		longPress(screen, 0).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals(1, stored().size());
		assertEquals("Shop", stored().get(0).getHost_name());
		assertEquals(1, list(screen).getChildCount());
		assertEquals("Shop", row(screen, 0));
	}
}
