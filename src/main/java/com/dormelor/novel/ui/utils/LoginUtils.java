/*
 * Guards actions that need a logged-in user: a caller runs its action only when goToLogin returns
 * true, because on false the login screen has already been started and the caller should do
 * nothing more.
 */
package com.dormelor.novel.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.dormelor.novel.ui.activity.LoginActivity;
import com.dormelor.novel.utils.UserUtils;

public class LoginUtils {

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean goToLogin(Activity activity) {
        if (UserUtils.isLogin(activity)) {
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }
}
