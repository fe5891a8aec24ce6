/*
 * Checks the one-key phone setting. Unlike the other settings, it sends through SmsManager and
 * then shows a waiting dialog until the host replies or time runs out. send() drives the screen
 * and checks the outgoing text. pdu() builds an incoming message so that a reply can be broadcast
 * the way the phone delivers one.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Job 17: the one-key phone goes out as a queued SmsTask and waits for the host's reply. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyPhoneTest {

	private static SubSetting10 send() {
		SubSetting10 screen = setting(R.id.btn_setting10, SubSetting10.class);
		type(screen, R.id.et_phonenum, "5550001");
		click(screen, R.id.btn_ok);
		// The message is read from the SmsManager shadow, not from a started SMS intent as
		// Screens.sentSms does.
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals(NUMBER, sent.getDestinationAddress());
		assertEquals("One-key phone:5550001", sent.getText());
		assertEquals("5550001", storedHost().getOnecard());
		assertTrue(screen.dialog.isShowing());
		return screen;
	}

	/** A received GSM SMS-DELIVER PDU from the given number, with a UCS-2 body. */
	private static byte[] pdu(String from, String body) {
		boolean international = from.startsWith("+");
		from = from.replace("+", "");
		// Digits are packed two to a byte with each pair swapped, and an odd count is padded with
		// F. For example, 5550999 becomes 5550999F and then 550599F9, after length 07 and type 81.
		String digits = from.length() % 2 == 0 ? from : from + "F";
		StringBuilder hex = new StringBuilder("0004");
		hex.append(String.format("%02X", from.length())).append(international ? "91" : "81");
		for (int i = 0; i < digits.length(); i += 2) {
			hex.append(digits.charAt(i + 1)).append(digits.charAt(i));
		}
		hex.append("0008").append("62211790000000");
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		// The length counts UTF-16BE bytes, so "Set OK" gives 0C.
		hex.append(String.format("%02X", text.length));
		for (byte b : text) {
			hex.append(String.format("%02X", b));
		}
		// Turns each pair of hex digits into one byte.
		byte[] pdu = new byte[hex.length() / 2];
		for (int i = 0; i < pdu.length; i++) {
			pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return pdu;
	}

	@Test
	public void hostReplyStopsTheQueueAndIsShown() {
		SubSetting10 screen = send();
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
		// The sender is the host number with an international prefix, and the app still takes it
		// as the host's reply.
		sms.putExtra("pdus", new Object[] { pdu("+1" + NUMBER, "Set OK") });
		RuntimeEnvironment.getApplication().sendBroadcast(sms);
		idle();
		assertFalse(screen.dialog.isShowing());
		Dialog reply = ShadowDialog.getLatestDialog();
		// The reply appears in a new dialog that carries the body text.
		assertNotSame(screen.dialog, reply);
		assertTrue(reply.isShowing());
		assertEquals("Set OK", ((TextView) reply.findViewById(R.id.tv_message)).getText().toString());
	}

	@Test
	public void noReplyWithinThirtySecondsEndsTheQueue() {
		SubSetting10 screen = send();
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
		sms.putExtra("pdus", new Object[] { pdu("5550999", "Other") });
		RuntimeEnvironment.getApplication().sendBroadcast(sms);
		// A message from another number is ignored, so the wait runs out only on the thirtieth
		// second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
		assertTrue(screen.dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(screen.dialog.isShowing());
		// The waiting dialog closes, but no reply dialog was created.
		assertSame("no reply dialog", screen.dialog, ShadowDialog.getLatestDialog());
	}
}
