/*
 * Reads and writes single values in the one private SharedPreferences file named by PREF_NAME.
 * Every call opens the preferences again from the given Context. Each write commits synchronously,
 * so the value is on disk before the method returns.
 */
package com.bridenor.beisbolfree.main;

import android.content.Context;
import android.content.SharedPreferences;

/** Static reads and writes of the game's plain shared preferences (the game in progress). */
public class PreferenceConnector {
	static final String PREF_NAME = "bbl";

	static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static void writeBoolean(Context context, String key, boolean value) {
		// commit blocks on the file write; its success result is not used.
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	public static void writeInteger(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}

	public static int readInteger(Context context, String key, int defValue) {
		return getPreferences(context).getInt(key, defValue);
	}

	public static void writeString(Context context, String key, String value) {
		getPreferences(context).edit().putString(key, value).commit();
	}

	/**
	 * Returns defValue when the key is absent; a key stored under another type makes
	 * SharedPreferences throw ClassCastException.
	 */
	public static String readString(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	/**
	 * Removing a key that isn't there changes nothing.
	 */
	public static void deleteKey(Context context, String key) {
		getPreferences(context).edit().remove(key).commit();
	}
}
