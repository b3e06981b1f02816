/*
 * Connects the MineFragment header holder to its inflated view. The constructor looks up each
 * required view by id and stores it in the holder's fields. It also attaches debouncing click
 * listeners to four views, and all four call the holder's single onClick. The four view fields
 * keep those clicked views so unbind can detach their listeners later. unbind must follow the
 * constructor exactly once: it clears the holder's fields and the listeners, and a second call
 * throws.
 */
package com.dormelor.novel.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelor.novel.R;
import com.dormelor.novel.ui.view.RoundImageView;

public class MineFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment.ViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * fields below.
   */
  private View view7f090427;

  private View view7f090624;

  private View view7f09042b;

  private View view7f090769;

  @UiThread
  public MineFragment$ViewHolder_ViewBinding(final MineFragment.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails with an exception naming the field when the id is absent from
    // source or the view has another type, so a layout change breaks binding here rather than
    // later.
    target.mine_avatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mine_avatar'", RoundImageView.class);
    target.mine_login_register = Utils.findRequiredViewAsType(source, R.id.mine_login_register, "field 'mine_login_register'", TextView.class);
    target.mine_login = Utils.findRequiredViewAsType(source, R.id.mine_login, "field 'mine_login'", RelativeLayout.class);
    target.mine_user_id = Utils.findRequiredViewAsType(source, R.id.mine_user_id, "field 'mine_user_id'", TextView.class);
    // text_login is both a field and a click target, so the view is found once, cast for the
    // field, then stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.text_login, "field 'text_login' and method 'onClick'");
    target.text_login = Utils.castView(view, R.id.text_login, "field 'text_login'", TextView.class);
    view7f090769 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then forwards to onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_LinearLayout, "field 'mine_login_LinearLayout' and method 'onClick'");
    target.mine_login_LinearLayout = Utils.castView(view, R.id.mine_login_LinearLayout, "field 'mine_login_LinearLayout'", RelativeLayout.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment_mine_head_vip_layout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_vip_layout, "field 'fragment_mine_head_vip_layout'", LinearLayout.class);
    target.messageImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_message, "field 'messageImg'", ImageView.class);
    // Plain View with no cast, matching the View type of the holder's field.
    target.fragment_mine_message_monitor = Utils.findRequiredView(source, R.id.fragment_mine_message_monitor, "field 'fragment_mine_message_monitor'");
    target.fragment_vip_bg = Utils.findRequiredViewAsType(source, R.id.fragment_vip_bg, "field 'fragment_vip_bg'", ImageView.class);
    target.mine_vip_icon = Utils.findRequiredViewAsType(source, R.id.mine_vip_icon, "field 'mine_vip_icon'", ImageView.class);
    target.fragment_mine_vip_tv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_vip_tv, "field 'fragment_mine_vip_tv'", TextView.class);
    target.headAssetLayout = Utils.findRequiredViewAsType(source, R.id.item_head_asset, "field 'headAssetLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Click-only bindings: these views have no holder field, so the field kept for unbind is their
    // only stored reference here.
    view = Utils.findRequiredView(source, R.id.fragment_mine_message_layout, "method 'onClick'");
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_vip_layout, "method 'onClick'");
    view7f09042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of reaching the listener
    // removal on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_avatar = null;
    target.mine_login_register = null;
    target.mine_login = null;
    target.mine_user_id = null;
    target.text_login = null;
    target.mine_login_LinearLayout = null;
    target.fragment_mine_head_vip_layout = null;
    target.messageImg = null;
    target.fragment_mine_message_monitor = null;
    target.fragment_vip_bg = null;
    target.mine_vip_icon = null;
    target.fragment_mine_vip_tv = null;
    target.headAssetLayout = null;
    target.recyclerView = null;

    // Removing listeners matters because each anonymous listener holds the final target captured
    // in the constructor; clearing them lets the views drop the holder.
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09042b.setOnClickListener(null);
    view7f09042b = null;
  }
}
