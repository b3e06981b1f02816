/*
 * Binds the welfare code-entry screen's views to the activity's fields and routes the button's
 * clicks to onCodeClick, then clears all of it in unbind. The one-argument constructor searches
 * the window's decor view, while the two-argument one accepts any root view. unbind may run only
 * once, because it nulls the target and a second call throws.
 */
package com.dormelor.novel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelor.novel.R;

public class WelfareInputCodeActivity_ViewBinding implements Unbinder {
  private WelfareInputCodeActivity target;

  private View buttonView;

  @UiThread
  public WelfareInputCodeActivity_ViewBinding(WelfareInputCodeActivity target) {
    // Every bound id must already exist under the decor view, or the required-view lookup fails,
    // so the content layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareInputCodeActivity_ViewBinding(final WelfareInputCodeActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_welfare_input_code_layout, "field 'layout'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_back_img, "field 'backImg'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.welfare_input_code_edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.welfare_input_code_btn, "field 'button' and method 'onCodeClick'");
    target.button = Utils.castView(view, R.id.welfare_input_code_btn, "field 'button'", TextView.class);
    // The view is kept here so unbind can still detach its listener after the activity's button
    // field is nulled.
    buttonView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onCodeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick(p0);
      }
    });
    target.activity_welfare_input_code_des = Utils.findRequiredViewAsType(source, R.id.activity_welfare_input_code_des, "field 'activity_welfare_input_code_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareInputCodeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.backImg = null;
    target.editText = null;
    target.button = null;
    target.activity_welfare_input_code_des = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
