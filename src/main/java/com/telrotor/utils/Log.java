package com.telrotor.utils;

/**
 * Writes the app's messages to the system log under one tag.
 */
public class Log {
	private static final String TAG = "S3B";

	public static void i(String msg) {
		android.util.Log.i(TAG, msg);
	}
}
