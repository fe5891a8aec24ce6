package com.telrotor.smscmd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text to the phone's SMS app, addressed to the host.
 */
public class ContentUtil {

	public static void sendSmsWithBody(Context context, String number, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
		intent.putExtra("sms_body", body);
		// The callers pass the application context, which starts activities only in a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
