/*
 * Every call opens the private preferences file named novel and reads or writes one key; writes
 * use apply, so the new value is readable at once in this process while the disk write happens
 * later.
 */
package com.dormelor.novel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and values.
 */
public class ShareUitls {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("novel", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key that was stored with another type, such as a string, throws
        // ClassCastException instead of returning defValue.
        return preferences(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }
}
