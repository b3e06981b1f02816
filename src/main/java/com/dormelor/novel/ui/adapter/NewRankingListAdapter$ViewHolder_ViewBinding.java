/*
 * Fills each view field of NewRankingListAdapter.ViewHolder from an inflated item view and nulls
 * those fields again on unbind. The constructor looks up every field once, by resource id. unbind
 * releases the holder and must run only once per binding.
 */
package com.dormelor.novel.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelor.novel.R;

public class NewRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewRankingListAdapter.ViewHolder target;

  @UiThread
  public NewRankingListAdapter$ViewHolder_ViewBinding(NewRankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the requested class. The quoted field description goes into that exception's
    // message, so a layout change that drops or retypes any of these ids fails here when the
    // holder is created rather than later with a null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_fenleipaihang_img, "field 'imageView'", ImageView.class);
    target.rankingMark = Utils.findRequiredViewAsType(source, R.id.item_new_ranking_mark, "field 'rankingMark'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_fenleipaihang_name, "field 'name'", TextView.class);
    target.item_fenleipaihang_tag = Utils.findRequiredViewAsType(source, R.id.item_fenleipaihang_tag, "field 'item_fenleipaihang_tag'", TextView.class);
    target.item_fenleipaihang_righttop_paihang = Utils.findRequiredViewAsType(source, R.id.item_fenleipaihang_righttop_paihang, "field 'item_fenleipaihang_righttop_paihang'", TextView.class);
    target.item_fenleipaihang_hot = Utils.findRequiredViewAsType(source, R.id.item_fenleipaihang_hot, "field 'item_fenleipaihang_hot'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.item_desc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'item_desc'", TextView.class);
    target.item_store_label = Utils.findRequiredViewAsType(source, R.id.item_store_label, "field 'item_store_label'", TextView.class);
    target.listAdLayout = Utils.findRequiredViewAsType(source, R.id.list_ad_view_layout, "field 'listAdLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRankingListAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder as well as nulling the holder's view
    // fields, so neither object keeps the item views alive after unbinding.
    this.target = null;

    target.imageView = null;
    target.rankingMark = null;
    target.name = null;
    target.item_fenleipaihang_tag = null;
    target.item_fenleipaihang_righttop_paihang = null;
    target.item_fenleipaihang_hot = null;
    target.item_layout = null;
    target.item_desc = null;
    target.item_store_label = null;
    target.listAdLayout = null;
  }
}
