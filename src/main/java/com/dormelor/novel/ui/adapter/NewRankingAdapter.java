/*
 * Renders the left-hand column of ranking labels in a list, one string per row, and highlights the
 * row whose index matches choosePosition. Row views come from BaseListAdapter, which inflates
 * item_ranking_left and hands each row to getOwnView.
 */
package com.dormelor.novel.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormelor.novel.R;
import com.dormelor.novel.base.BaseListAdapter;
import com.dormelor.novel.ui.utils.ColorsUtil;

import java.util.List;

public class NewRankingAdapter extends BaseListAdapter<String> {

    /**
     * Index of the highlighted row, set directly by callers. It defaults to 0, so the first row is
     * highlighted until it is changed. Redrawing after a change is up to the caller.
     */
    public int choosePosition;

    public NewRankingAdapter(Activity activity, List<String> labels) {
        super(activity, labels);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_ranking_left;
    }

    @Override
    public View getOwnView(int position, String been, View convertView, ViewGroup parent) {

        RelativeLayout item_fenleipaihang_left_bg = convertView.findViewById(R.id.item_fenleipaihang_left_bg);
        View item_fenleipaihang_left_line = convertView.findViewById(R.id.item_fenleipaihang_left_line);
        TextView item_fenleipaihang_left_text = convertView.findViewById(R.id.item_fenleipaihang_left_text);

        // Both branches set the background, the indicator line and the text colour, so a recycled
        // row never keeps the highlight of the row it showed before.
        if (choosePosition == position) {
            item_fenleipaihang_left_bg.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
            item_fenleipaihang_left_line.setVisibility(View.VISIBLE);
            item_fenleipaihang_left_text.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
        } else {
            item_fenleipaihang_left_bg.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
            item_fenleipaihang_left_line.setVisibility(View.GONE);
            item_fenleipaihang_left_text.setTextColor(ContextCompat.getColor(activity, R.color.gray_6e));
        }
        item_fenleipaihang_left_text.setText(been);
        return convertView;
    }
}
