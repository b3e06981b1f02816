/*
 * Feature switches and shared flags read by the pages. VIP and recharge always report on and
 * withdrawal always off, while USER_IS_VIP starts false.
 */
package com.dormelor.novel.constant;

import android.content.Context;

import com.dormelor.novel.utils.ShareUitls;

/**
 * Which features this build has, and state shared between pages.
 */
public class Constant {

    public static boolean USER_IS_VIP;

    public static boolean USE_VIP() {
        return true;
    }

    public static boolean USE_Recharge() {
        return true;
    }

    public static boolean USE_WithDraw() {
        return false;
    }

    /**
     * The stored check switch: while on, entries such as tasks and comments are hidden.
     */
    public static boolean isCheck_status(Context context) {
        // Off when nothing has been stored yet.
        return ShareUitls.getBoolean(context, "check_status", false);
    }
}
