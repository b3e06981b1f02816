/*
 * Resolves a string resource through the given context, so that context's locale picks the
 * translation.
 */
package com.dormelor.novel.utils;

import android.content.Context;

public class LanguageUtil {

    /**
     * The string in the language the device shows.
     */
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
