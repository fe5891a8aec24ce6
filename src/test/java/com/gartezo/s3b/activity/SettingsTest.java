/*
 * Covers each settings screen opened from MainHost. Values typed in, or turned on wheels, are
 * texted to the host in Russian command texts and saved on the stored host. Where a screen refuses
 * input, the test checks that it shows a toast and sends nothing.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.wheel.widget.WheelView;

import org.gartezo.language.LanguageUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 8 to 13, 15 and 16: each settings screen saves its values and texts them to the host. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void defaultLanguage() {
		// the app's default language (Russian) when none is saved; a static another test may have changed
		LanguageUtil.setLanguage_type(2);
	}

	/**
	 * Uses the app's string for the toast, unlike the local text helper below, which reads a
	 * view's text.
	 */
	private static void assertToast(int message) {
		assertEquals(Screens.text(message), toast());
		assertNull("nothing is sent", nextStarted());
	}

	private static WheelView wheel(android.app.Activity screen, int id) {
		return screen.findViewById(id);
	}

	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void zoneNames() {
		SubSetting1 screen = setting(R.id.btn_setting1, SubSetting1.class);
		type(screen, R.id.et_zone1, "Door");
		type(screen, R.id.et_zone3, "Garage");
		click(screen, R.id.btn_ok);
		assertEquals("Названия зоны:\n1.Door\n3.Garage", sentSms());
		assertEquals("Door", storedHost().getZone1());
		assertEquals("", storedHost().getZone2());
		assertEquals("Garage", storedHost().getZone3());

		// A 26-character zone name is refused and not stored.
		type(screen, R.id.et_zone9, "12345678901234567890123456");
		click(screen, R.id.btn_ok);
		assertToast(R.string.zonenotice);
		assertEquals("", storedHost().getZone9());

		type(screen, R.id.et_zone1, "");
		type(screen, R.id.et_zone3, "");
		type(screen, R.id.et_zone9, "");
		click(screen, R.id.btn_ok);
		// With every zone empty, the body is just 9.
		assertEquals("9", sentSms());
		assertEquals("", storedHost().getZone1());
	}

	@Test
	public void rfidTexts() {
		SubSetting2 screen = setting(R.id.btn_setting2, SubSetting2.class);
		type(screen, R.id.et_item1, "Alice");
		type(screen, R.id.et_item2, "Bob");
		type(screen, R.id.et_item3, "Carol");
		type(screen, R.id.et_item4, "Dave");
		click(screen, R.id.btn_ok);
		// The heading ends with \r\n, while each item line ends with \n, including the last.
		assertEquals("Изменить название отметки RFID:\r\n1.Alice\n2.Bob\n3.Carol\n4.Dave\n", sentSms());
		HostInfo host = storedHost();
		assertEquals("Alice|Bob|Carol|Dave", host.getItem1() + "|" + host.getItem2() + "|" + host.getItem3() + "|" + host.getItem4());

		// A 21-character item is refused, and the stored fourth item stays Dave.
		type(screen, R.id.et_item4, "123456789012345678901");
		click(screen, R.id.btn_ok);
		assertToast(R.string.comment);
		assertEquals("Dave", storedHost().getItem4());
	}

	@Test
	public void entryAndExitDelay() {
		SubSetting3 screen = setting(R.id.btn_setting3, SubSetting3.class);
		// On these wheels the item index equals the seconds, so index 30 shows and sends 30.
		wheel(screen, R.id.wv_delaytime).setCurrentItem(30);
		wheel(screen, R.id.wv_exit).setCurrentItem(300);
		assertEquals("30 Seconds", text(screen, R.id.tv_delaytime));
		click(screen, R.id.btn_ok);
		assertEquals("Ожидание при входе(0-300сек.):30\nОжидание при выходе(0-300сек.):300", sentSms());
		assertEquals("30", storedHost().getDelaytime());
		assertEquals("300", storedHost().getExittime());
	}

	@Test
	public void sirenVolumeAndDuration() {
		SubSetting4 screen = setting(R.id.btn_setting4, SubSetting4.class);
		// defaults: High and 5 minutes
		assertEquals(1, wheel(screen, R.id.wv_vlounm).getCurrentItem());
		assertEquals("5 Minutes", text(screen, R.id.tv_ringtime));
		wheel(screen, R.id.wv_vlounm).setCurrentItem(0);
		// The ring-time wheel is offset by one: index 8 sends 9 minutes. Volume index 0 shows Mute
		// and sends 0.
		wheel(screen, R.id.wv_ringtime).setCurrentItem(8);
		assertEquals("Mute", text(screen, R.id.tv_ringlevel));
		click(screen, R.id.btn_ok);
		assertEquals("Громкость сирены(0=выкл.,1=громко):0\nПродолжит-ть сирены (1-9мин.):9", sentSms());
		assertEquals("0", storedHost().getVolunm());
		assertEquals("9", storedHost().getRingtime());
	}

	@Test
	public void disarmPassword() {
		SubSetting5 screen = setting(R.id.btn_setting5, SubSetting5.class);
		// Three digits and seven digits are both refused, so the host keeps no password and
		// getPassword stays null.
		for (String bad : new String[] { "123", "1234567" }) {
			type(screen, R.id.et_pwd, bad);
			click(screen, R.id.btn_ok);
			assertToast(R.string.rate);
		}
		assertNull(storedHost().getPassword());
		type(screen, R.id.et_pwd, "567890");
		click(screen, R.id.btn_ok);
		// Six digits are accepted and sent after the prefix.
		assertEquals("Пароль для выключения (4 цифр):567890", sentSms());
		assertEquals("567890", storedHost().getPassword());
	}

	@Test
	public void aloneDelay() {
		SubSetting6 screen = setting(R.id.btn_setting6, SubSetting6.class);
		// Index 45 means 45 seconds; the label is on the btn_alonedelay button.
		wheel(screen, R.id.wv_alonydelay).setCurrentItem(45);
		assertEquals("45 Seconds", text(screen, R.id.btn_alonedelay));
		click(screen, R.id.btn_ok);
		assertEquals("Alone delay:45", sentSms());
		assertEquals("45", storedHost().getAlonedely());
	}

	@Test
	public void alarmNumbersSendTheCheckedColumn() {
		SubSetting8 screen = setting(R.id.btn_setting8, SubSetting8.class);
		type(screen, R.id.et_num1, "111");
		type(screen, R.id.et_num3, "333");
		((CheckBox) screen.findViewById(R.id.cb_tel1)).setChecked(true);
		((CheckBox) screen.findViewById(R.id.cb_tel3)).setChecked(true);
		((CheckBox) screen.findViewById(R.id.cb_sms3)).setChecked(true);
		click(screen, R.id.btn_ok);
		// Every slot from 1 to 5 keeps its numbered line, empty ones included.
		assertEquals("Тел.:\n1.111\n2.\n3.333\n4.\n5.", sentSms());
		HostInfo host = storedHost();
		assertEquals("111", host.getNumber1());
		assertEquals("333", host.getNumber3());
		// Each flag reads 1 when its box is checked: number 1 has phone only, and number 3 has
		// both phone and SMS.
		assertEquals("1|0|1|1", host.getISNUM1() + "|" + host.getISMES1() + "|" + host.getISNUM3() + "|" + host.getISMES3());

		((RadioButton) screen.findViewById(R.id.sms1)).setChecked(true);
		// Choosing the SMS column lists only the numbers whose SMS box is checked, so 111 drops
		// out.
		click(screen, R.id.btn_ok);
		assertEquals("SMS:\n1.\n2.\n3.333\n4.\n5.", sentSms());
		// One press sends exactly one message.
		assertNull(nextStarted());
	}

	@Test
	public void rfidNotice() {
		SubSetting9 screen = setting(R.id.btn_setting9, SubSetting9.class);
		type(screen, R.id.et_rfidnum, "Card read");
		click(screen, R.id.btn_ok);
		assertEquals("RFID notice:Card read", sentSms());
		assertEquals("Card read", storedHost().getRfid());

		// A 21-character notice is refused, and the earlier notice stays stored.
		type(screen, R.id.et_rfidnum, "123456789012345678901");
		click(screen, R.id.btn_ok);
		assertToast(R.string.comment);
		assertEquals("Card read", storedHost().getRfid());
	}
}
