/*
 * Checks that MainHost's command buttons text their codes to the host and that its ten settings
 * buttons open their screens. The host is stored and opened by Screens.mainHost.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the host screen sends the host commands and opens the ten settings screens. */
@RunWith(RobolectricTestRunner.class)
public class MainHostTest {

	@Test
	public void commandButtonsSendTheirCodesToTheHost() {
		MainHost host = mainHost();
		int[] buttons = { R.id.btn_arm, R.id.btn_disarm, R.id.btn_athome, R.id.btn_query,
				R.id.btn_talk, R.id.btn_leavemessage, R.id.btn_deleterfid };
		// codes[i] is the SMS body expected for buttons[i]; for example, btn_query sends 00.
		// sentSms also checks that the message goes to the host number.
		String[] codes = { "1", "0", "2", "00", "3", "4", "22" };
		for (int i = 0; i < buttons.length; i++) {
			click(host, buttons[i]);
			assertEquals(codes[i], sentSms());
		}
	}

	@Test
	public void settingsButtonsOpenTheirScreens() {
		MainHost host = mainHost();
		int[] buttons = { R.id.btn_setting1, R.id.btn_setting2, R.id.btn_setting3,
				R.id.btn_setting4, R.id.btn_setting5, R.id.btn_setting6, R.id.btn_setting7,
				R.id.btn_setting8, R.id.btn_setting9, R.id.btn_setting10 };
		Class<?>[] screens = { SubSetting1.class, SubSetting2.class, SubSetting3.class,
				SubSetting4.class, SubSetting5.class, SubSetting6.class, SubSetting7.class,
				SubSetting8.class, SubSetting9.class, SubSetting10.class };
		// Each click must start the paired screen. openStarted consumes that intent, so the next
		// pass starts clean.
		for (int i = 0; i < buttons.length; i++) {
			click(host, buttons[i]);
			openStarted(screens[i].asSubclass(android.app.Activity.class));
		}
	}
}
