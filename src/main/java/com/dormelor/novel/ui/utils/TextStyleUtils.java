/*
 * Holds the text as a SpannableString until setSpanner; setSizeSpan calls can be chained because
 * each returns this, and only setSpanner hands the result to the TextView, so it is called after
 * the spans are set.
 */
package com.dormelor.novel.ui.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * Styles parts of a text, then setSpanner() puts it in the TextView.
 */
public class TextStyleUtils {

    private final SpannableString spannableString;
    private final TextView textView;

    public TextStyleUtils(Context context, String text, TextView textView) {
        this.spannableString = new SpannableString(text);
        this.textView = textView;
    }

    /**
     * Sets the characters from start to end to size dp.
     */
    public TextStyleUtils setSizeSpan(int size, int start, int end) {
        // start is inclusive and end exclusive, both indexes into the text, and a range outside it
        // makes SpannableString throw; the true flag reads size as dp, so size 18, start 0, end 2
        // makes the first two characters 18 dp.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void setSpanner() {
        textView.setText(spannableString);
    }
}
