/*
 * Both values are kept through ShareUitls under the keys token and uid; getToken falls back to an
 * empty string, so isLogin is false when no token was ever stored and again after putToken with an
 * empty string.
 */
package com.dormelor.novel.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * The logged-in user's token and uid; logged in means a token is stored.
 */
public class UserUtils {

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    public static String getToken(Context context) {
        return ShareUitls.getString(context, "token", "");
    }

    public static void putToken(Context context, String token) {
        ShareUitls.putString(context, "token", token);
    }

    public static void putUID(Context context, String uid) {
        ShareUitls.putString(context, "uid", uid);
    }
}
