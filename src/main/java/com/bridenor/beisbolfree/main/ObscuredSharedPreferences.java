/*
 * Stores typed values as encrypted, Base64-encoded strings in the private "license"
 * SharedPreferences file and reads them back. Each put method turns its value into text with the
 * wrapper type's toString, passes it through encrypt and commits synchronously. Each get method
 * reads the raw string, returns defValue when the key is absent, and otherwise decrypts and parses
 * it. encrypt and decrypt rebuild the key on every call from a fixed password, using the device's
 * ANDROID_ID as PBE salt with 20 iterations, so values read back only under the same password and
 * ANDROID_ID. The stored type is not recorded.
 */
package com.bridenor.beisbolfree.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Stores preference values encrypted so they are not kept in plain text.
 * The salt is the device's Android ID.
 */
public class ObscuredSharedPreferences {

    protected static final String UTF8 = "utf-8";
    /**
     * Password for key derivation in both encrypt and decrypt; values written under one password
     * do not decrypt to their text under another.
     */
    private static final char[] SEKRIT = {'c', 'h', 'a', 'n', 'g', 'e', '_', 'm', 'e'};
    protected SharedPreferences delegate;
    protected Context context;

    public static void putBoolean(Context context, String key, boolean value) {
        // This file name must match getPreferences, which every getter reads from.
        SharedPreferences sharedPrefs = context.getSharedPreferences("license", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        // Stored as encrypted "true" or "false"; commit writes synchronously before returning.
        prefsPrivateEditor.putString(key, encrypt(context, Boolean.toString(value)));
        prefsPrivateEditor.commit();
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("license", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, encrypt(context, Float.toString(value)));
        prefsPrivateEditor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("license", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, encrypt(context, Integer.toString(value)));
        prefsPrivateEditor.commit();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("license", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, encrypt(context, Long.toString(value)));
        prefsPrivateEditor.commit();
    }

    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException();
    }

    /**
     * Boolean.parseBoolean yields true only for "true" ignoring case, so decrypted text of any
     * other form returns false, not defValue.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        final String v = getPreferences(context).getString(key, null);
        return v != null ? Boolean.parseBoolean(decrypt(context, v)) : defValue;

    }

    public static float getFloat(Context context, String key, float defValue) {
        final String v = getPreferences(context).getString(key, null);
        return v != null ? Float.parseFloat(decrypt(context, v)) : defValue;
    }

    public static int getInt(Context context, String key, int defValue) {
        final String v = getPreferences(context).getString(key, null);
        // The stored type is not recorded, so a key written by putFloat with 1.5f is stored as
        // "1.5" and makes Integer.parseInt throw NumberFormatException here. A long beyond int
        // range does the same.
        return v != null ? Integer.parseInt(decrypt(context, v)) : defValue;
    }

    public static long getLong(Context context, String key, long defValue) {
        final String v = getPreferences(context).getString(key, null);
        return v != null ? Long.parseLong(decrypt(context, v)) : defValue;
    }

    public static String getString(Context context, String key, String defValue) {
        final String v = getPreferences(context).getString(key, null);
        return v != null ? decrypt(context, v) : defValue;
    }

    /**
     * Removes the key whatever type was stored under it; commit is synchronous.
     */
    public static void deleteKey(Context context, String key) {
        SharedPreferences.Editor v = getPreferences(context).edit();
        v.remove(key);
        v.commit();
    }

    /**
     * Writes through this editor bypass encrypt, so the getters cannot read such plain values
     * back: they Base64-decode and decrypt them first.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("license", Context.MODE_PRIVATE);
    }

    protected static String encrypt(Context context, String value) {
        try {
            // A null value encrypts as an empty byte array; other text becomes UTF-8 bytes.
            final byte[] bytes = value != null ? value.getBytes(UTF8) : new byte[0];
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey key = keyFactory.generateSecret(new PBEKeySpec(SEKRIT));
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
            // The ANDROID_ID bytes become the salt; if the lookup returned null, getBytes would
            // throw and the catch below wraps it.
            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            pbeCipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(androidId.getBytes(UTF8), 20));
            // NO_WRAP keeps the Base64 text on one line, and decrypt's DEFAULT decoding accepts
            // it.
            return new String(Base64.encode(pbeCipher.doFinal(bytes), Base64.NO_WRAP), UTF8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Must use the same algorithm, password, salt and iteration count as encrypt, or doFinal fails
     * or yields different bytes.
     */
    protected static String decrypt(Context context, String value) {
        try {
            final byte[] bytes = value != null ? Base64.decode(value, Base64.DEFAULT) : new byte[0];
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey key = keyFactory.generateSecret(new PBEKeySpec(SEKRIT));
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            pbeCipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(androidId.getBytes(UTF8), 20));
            return new String(pbeCipher.doFinal(bytes), UTF8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SharedPreferences.Editor putStringSet(String key, Set<String> value) {
        return null;
    }

}
