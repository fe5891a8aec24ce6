package com.telrotor.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings stored as strings; each group is a preferences file of its own.
 */
public class TelroTorPreference {

	public static void save(Context context, String group, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(group, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * The stored string, or "" when nothing is stored.
	 */
	public static String getStr(Context context, String group, String key) {
		return context.getSharedPreferences(group, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * True when the stored string is "1".
	 */
	public static boolean getBoolean(Context context, String group, String key) {
		return "1".equals(getStr(context, group, key));
	}
}
