/*
 * Loads an image from a URL into an ImageView with Glide, tying the request to the activity's
 * lifecycle so it stops when the activity is destroyed; neither method sets a size, so Glide sizes
 * the image to the view.
 */
package com.dormelor.novel.ui.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormelor.novel.R;

public class MyGlide {

    public static void GlideImageNoSize(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }

    /**
     * A user's head: the default head shows until the image has come, and when it can't.
     */
    public static void GlideImageHeadNoSize(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).placeholder(R.mipmap.icon_def_head).error(R.mipmap.icon_def_head).into(imageView);
    }
}
