/*
 * Activity results are dropped here; the real SDK forwards them to share callbacks.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the share and sign-in SDK's UMShareAPI, which is not rebuilt here: it only lets
 * the app's code run. With no share or sign-in flow started, an activity result is no one's.
 */
public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
