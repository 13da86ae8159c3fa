/*
 * A ContentProvider that answers every query, whatever its URI, projection or selection, with the
 * same rows: each PEOPLE entry as a contact with a phone number. The tests register it under the
 * contacts authority so the team builder can pick players from it. Inserts, updates and deletes
 * change nothing.
 */
package com.bridenor.beisbolfree;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

/** The phone's contacts, as a phone holding these people answers the screens' queries. */
public class ContactsProvider extends ContentProvider {
	/**
	 * One entry is a single word; the lineup picker leaves it out, and ScreensTest counts on
	 * exactly one such entry.
	 */
	static final String[] PEOPLE = { "John Smith", "Cher", "Mary Jones", "Ann Lee", "Bob Stone", "Ted Brown",
			"Amy Clark", "Lou Hart", "Joe Wood", "Kim Ford", "Sam Reed", "Eve Hall", "Ray Cole", "Ida Moss",
			"Max Dunn" };

	@Override
	public boolean onCreate() {
		// true reports the provider as loaded.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(new String[] { Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER });
		for (int i = 0; i < PEOPLE.length; i++) {
			// Ids start at 100, so the entry at index 3 gets id 103; HAS_PHONE_NUMBER is the
			// string 1 in every row.
			cursor.addRow(new Object[] { 100 + i, PEOPLE[i], "1" });
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
