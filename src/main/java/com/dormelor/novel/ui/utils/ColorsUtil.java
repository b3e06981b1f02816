/*
 * Each getter resolves one colour resource through ContextCompat for the given context and returns
 * a packed ARGB int, not a resource id, so the result can go straight to setters such as
 * setBackgroundColor.
 */
package com.dormelor.novel.ui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dormelor.novel.R;

/**
 * The current theme's colours: the day colours, or values-night's in night mode.
 */
public class ColorsUtil {

    public static int getAppBgWhiteOrBlackColor(Context context) {
        return ContextCompat.getColor(context, R.color.app_bg_white_or_black);
    }

    public static int getAppBackGroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.app_background);
    }

    public static int getAppLineBgColor(Context context) {
        return ContextCompat.getColor(context, R.color.app_line);
    }
}
