/*
 * Checks every choice on the language screen, and the language maps used for later commands. Three
 * parallel arrays pair each radio button with the code texted to the host and stored on it, and
 * with the type saved in preferences. LanguageFactory turns that type into a map of command
 * prefixes.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;

import android.widget.RadioButton;

import com.gartezo.language.factory.LanguageFactory;
import com.telrotor.data.TelroTorPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Job 14: the language screen and the languages behind the host's command prefixes. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	/**
	 * The arrays must stay aligned index by index. The types skip 11 to 14, and the codes skip
	 * 0012 and 0013.
	 */
	private static final int[] RADIOS = { R.id.rdb1, R.id.rdb2, R.id.rdb3, R.id.rdb4, R.id.rdb5,
			R.id.rdb6, R.id.rdb7, R.id.rdb8, R.id.rdb9, R.id.rdb10, R.id.rdb11, R.id.rdb12, R.id.rdb13 };
	private static final String[] CODES = { "0001", "0002", "0003", "0004", "0005", "0006", "0007",
			"0008", "0009", "0010", "0011", "0014", "0015" };
	private static final int[] TYPES = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 16 };

	@Test
	public void everyChoiceIsSentStoredAndUsedForLaterCommands() {
		SubSetting7 screen = setting(R.id.btn_setting7, SubSetting7.class);
		for (int i = 0; i < RADIOS.length; i++) {
			((RadioButton) screen.findViewById(RADIOS[i])).setChecked(true);
			click(screen, R.id.btn_ok);
			// Each press sends one SMS, stores the code on the host and saves the matching type.
			// After the loop, the last radio's choice is the one in force.
			assertEquals(CODES[i], sentSms());
			assertEquals(CODES[i], storedHost().getLanguage());
			assertEquals(String.valueOf(TYPES[i]),
					TelroTorPreference.getStr(RuntimeEnvironment.getApplication(), "Language_Lable", "languagetype"));
		}

		// Polish is saved last: a later setting goes out with its prefix
		SubSetting5 password = open(SubSetting5.class, null);
		type(password, R.id.et_pwd, "4321");
		click(password, R.id.btn_ok);
		assertEquals("Hasło rozbrojenia (4 cyfry):4321", sentSms());
	}

	@Test
	public void factoryGivesAFullMapForEverySavedType() {
		String[] keys = { "cmd_tel", "cmd_sms", "cmd_change_zones", "cmd_change_rfidsms",
				"cmd_volumn", "cmd_ringtime", "cmd_deleytime", "cmd_exittime", "cmd_password" };
		for (int type : TYPES) {
			Map<String, String> texts = LanguageFactory.createLanguage(type).getLanguage();
			assertEquals(keys.length, texts.size());
			for (String key : keys) {
				assertTrue(type + " " + key, texts.get(key).endsWith(":"));
			}
		}
		// Type 11, one of the gaps in TYPES, has no map.
		assertNull(LanguageFactory.createLanguage(11));
	}
}
