/*
 * Shows a ranked list of books and comics in a RecyclerView, where each entry is either a book row
 * or an embedded ad. onCreateHolder inflates item_ranking for every row, and BaseRecAdapter then
 * calls onHolder with each BaseBookComic, which decides per item whether the book layout or the ad
 * container is visible. A tap on a book row goes back to the caller through OnItemClick. The
 * productType passed in at construction only controls whether the ranking mark image is shown.
 */
package com.dormelor.novel.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormelor.novel.R;
import com.dormelor.novel.base.BaseRecAdapter;
import com.dormelor.novel.base.BaseRecViewHolder;
import com.dormelor.novel.model.BaseBookComic;
import com.dormelor.novel.model.BaseTag;
import com.dormelor.novel.ui.utils.ImageUtil;
import com.dormelor.novel.ui.utils.MyGlide;
import com.dormelor.novel.utils.Utility;

import java.util.List;

public class NewRankingListAdapter extends BaseRecAdapter<BaseBookComic, NewRankingListAdapter
        .ViewHolder> {

    /**
     * The ranking mark is visible only when this equals 2.
     */
    private int productType;

    private OnItemClick onItemClick;

    public NewRankingListAdapter(Activity activity, List<BaseBookComic> optionBeenList,
                                 int productType, OnItemClick onItemClick) {
        super(optionBeenList, activity);
        this.productType = productType;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateHolder() {
        // All rows share one layout, which holds both the book row and the ad container. Each bind
        // switches between them with visibility.
        return new ViewHolder(getViewByRes(R.layout.item_ranking));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHolder(ViewHolder viewHolder, BaseBookComic b, int position) {
        // There are three cases. If ad_type is 0, the item is shown as a book. If ad_type is
        // non-zero and ad_image or ad_android_key is non-empty, it is shown as an ad. If the item
        // is null or matches neither case, both containers are hidden, leaving an empty row.
        if (b != null && (b.ad_type == 0 || !TextUtils.isEmpty(b.ad_image) || !TextUtils.isEmpty
                (b.ad_android_key))) {
            if (b.ad_type == 0) {
                viewHolder.listAdLayout.setVisibility(View.GONE);
                viewHolder.item_layout.setVisibility(View.VISIBLE);
                // The listener captures the position and item of this bind. Rebinding replaces it,
                // so a recycled holder reports its current item.
                viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick.OnItemClick(position, b);
                    }
                });
                MyGlide.GlideImageNoSize(activity, b.getCover(), viewHolder.imageView);
                if (productType != 2) {
                    viewHolder.rankingMark.setVisibility(View.GONE);
                } else {
                    viewHolder.rankingMark.setVisibility(View.VISIBLE);
                }
                viewHolder.name.setText(b.getName());
                // Removes every "<br/>" and the "文案:" prefix so the description shows as plain
                // text.
                viewHolder.item_desc.setText(b.description.replaceAll("<br/>", "")
                        .replaceAll("文案:", ""));
                List<BaseTag> tag = b.tag;
                // With no tags, the word count is cleared and the label hidden, so nothing an
                // earlier item bound to this holder stays.
                if (tag != null && !tag.isEmpty()) {
                    BaseTag tag1 = tag.get(0);
                    // The word count is shown only when the item has at least one tag. total_words
                    // may carry HTML markup, which is rendered.
                    viewHolder.item_fenleipaihang_tag.setText(Html.fromHtml(b.total_words));
                    if (!Utility.isEmpty(tag1.getTab())) {
                        viewHolder.item_store_label.setVisibility(View.VISIBLE);
                        viewHolder.item_store_label.setText(tag1.getTab());
                        // setPadding takes raw pixels, whereas the corner radius below is
                        // converted from dp.
                        viewHolder.item_store_label.setPadding(10, 3, 10, 3);
                        // The tag colour is expected as "#RRGGBB". For example, "#ED79A5" sets the
                        // text colour, and the background below becomes "#1AED79A5".
                        viewHolder.item_store_label.setTextColor(Color.parseColor(tag1.getColor()));
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(ImageUtil.dp2px(activity, 10));
                        // Same tag color with a translucent (0x1A) alpha for the label background
                        gradientDrawable.setColor(Color.parseColor("#1A" + tag1.getColor()
                                .substring(1)));
                        viewHolder.item_store_label.setBackground(gradientDrawable);
                    } else {
                        viewHolder.item_store_label.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.item_fenleipaihang_tag.setText("");
                    viewHolder.item_store_label.setVisibility(View.GONE);
                }
                // display_no is shown as the rank number, while its colour is picked by the list
                // position: the first three rows get distinct colours and all others get gray. If
                // display_no and the position disagree, the colour follows the position.
                viewHolder.item_fenleipaihang_righttop_paihang.setText(b.display_no + "");
                if (position == 0) {
                    viewHolder.item_fenleipaihang_righttop_paihang.setTextColor(Color.parseColor
                            ("#ED79A5"));
                } else if (position == 1) {
                    viewHolder.item_fenleipaihang_righttop_paihang.setTextColor(Color.parseColor
                            ("#F6B054"));
                } else if (position == 2) {
                    viewHolder.item_fenleipaihang_righttop_paihang.setTextColor(Color.parseColor
                            ("#977FEB"));
                } else {
                    viewHolder.item_fenleipaihang_righttop_paihang.setTextColor(Color.parseColor
                            ("#AFAFAF"));
                }
                // With no author, this view is cleared of an earlier item's text and background.
                if (!TextUtils.isEmpty(b.author)) {
                    viewHolder.item_fenleipaihang_hot.setText(b.author + " 著");
                    viewHolder.item_fenleipaihang_hot.setBackgroundResource(R.drawable.shape_bg_top);
                    viewHolder.item_fenleipaihang_hot.setPadding(10, 2, 10, 2);
                    viewHolder.item_fenleipaihang_hot.setTextColor(Color.parseColor("#C3C2C7"));
                } else {
                    viewHolder.item_fenleipaihang_hot.setText("");
                    viewHolder.item_fenleipaihang_hot.setBackground(null);
                }
            } else {
                // The book row is hidden so that only the ad is visible. The item fills
                // listAdLayout itself through setAd.
                viewHolder.item_layout.setVisibility(View.GONE);
                viewHolder.listAdLayout.setVisibility(View.VISIBLE);
                b.setAd(activity, viewHolder.listAdLayout, 4);
            }
        } else {
            viewHolder.listAdLayout.setVisibility(View.GONE);
            viewHolder.item_layout.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends BaseRecViewHolder {

        @BindView(R.id.item_fenleipaihang_img)
        ImageView imageView;
        @BindView(R.id.item_new_ranking_mark)
        ImageView rankingMark;
        @BindView(R.id.item_fenleipaihang_name)
        TextView name;
        @BindView(R.id.item_fenleipaihang_tag)
        TextView item_fenleipaihang_tag;
        @BindView(R.id.item_fenleipaihang_righttop_paihang)
        TextView item_fenleipaihang_righttop_paihang;
        @BindView(R.id.item_fenleipaihang_hot)
        TextView item_fenleipaihang_hot;
        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.item_desc)
        TextView item_desc;
        @BindView(R.id.item_store_label)
        TextView item_store_label;
        @BindView(R.id.list_ad_view_layout)
        FrameLayout listAdLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the bound position and item when a book row is tapped. Ad rows and empty rows never
     * call it.
     */
    public interface OnItemClick {
        void OnItemClick(int position, BaseBookComic baseBookComic);
    }
}
