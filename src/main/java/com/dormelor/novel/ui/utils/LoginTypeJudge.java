/*
 * Starts the login activity from the given activity with a plain intent, without first checking
 * whether a token is already stored as LoginUtils.goToLogin does.
 */
package com.dormelor.novel.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.dormelor.novel.ui.activity.LoginActivity;

public class LoginTypeJudge {

    /**
     * Opens the login screen, where the user picks another way to log in.
     */
    public static void gotoLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
