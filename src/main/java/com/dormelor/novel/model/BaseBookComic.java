/*
 * Row model that Gson fills from list answers. setAd builds the ad's view in code rather than from
 * a layout, and replaces whatever its container held.
 */
package com.dormelor.novel.model;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelor.novel.ui.utils.ImageUtil;
import com.dormelor.novel.ui.utils.MyGlide;

import java.util.List;

/**
 * A book, comic or audio row of a list, or an ad placed among them (ad_type other than 0).
 */
public class BaseBookComic {

    public long book_id;
    public long comic_id;
    public long audio_id;
    private String name;
    private String cover;
    public String author;
    public String description;
    public String total_words;
    public List<BaseTag> tag;
    public int display_no;

    public int ad_type;
    public String ad_title;
    public String ad_image;
    public String ad_android_key;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Shows this ad in the layout: its title above its image, which is 1/flag of the width high.
     */
    public void setAd(Activity activity, FrameLayout layout, int flag) {
        // A recycled container may still hold an earlier row's ad, so it is emptied first.
        layout.removeAllViews();
        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        // 10 dp becomes pixels for this screen's density, e.g. 30 px at density 3.
        int padding = ImageUtil.dp2px(activity, 10);
        adLayout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(ad_title);
        adLayout.addView(title);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Uses the screen width less both side paddings, not the container's width. For example,
        // at 1080 px wide with 30 px padding and flag 2, the height is (1080 - 60) / 2 = 510 px.
        // flag must not be 0.
        int height = (activity.getResources().getDisplayMetrics().widthPixels - 2 * padding) / flag;
        adLayout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        MyGlide.GlideImageNoSize(activity, ad_image, image);
        layout.addView(adLayout);
    }
}
