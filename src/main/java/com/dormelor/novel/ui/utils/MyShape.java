/*
 * Builds a new GradientDrawable on every call, so each view gets its own and recolouring one
 * leaves the others alone; radius is raw pixels and color an ARGB int, not resource ids.
 */
package com.dormelor.novel.ui.utils;

import android.graphics.drawable.GradientDrawable;

public class MyShape {

    /**
     * A filled rectangle in the colour given, its corners rounded by radius pixels.
     */
    public static GradientDrawable setMyshape(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
