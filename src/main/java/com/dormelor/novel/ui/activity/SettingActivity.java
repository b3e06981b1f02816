/*
 * Settings screen. Its static exitUser lets any code log the user out without opening it.
 */
package com.dormelor.novel.ui.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dormelor.novel.eventbus.RefreshLogin;
import com.dormelor.novel.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened from the pages of this app; its content is not part of it.
 */
public class SettingActivity extends FragmentActivity {

    /**
     * Logs out: the stored token and uid are cleared and the pages are told.
     */
    public static void exitUser(Activity activity) {
        UserUtils.putToken(activity, "");
        UserUtils.putUID(activity, "");
        // Posted after both values are cleared, so a page that reloads on type 1 already sends an
        // empty token.
        EventBus.getDefault().post(new RefreshLogin(1));
    }
}
