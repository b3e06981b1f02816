/*
 * Connects MineFragment's annotated fields to the views of its inflated layout and releases them
 * again. The constructor fails at once, naming the field, when an id is missing or has another
 * type. A layout that drops either view therefore breaks creation rather than a later use.
 */
package com.dormelor.novel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelor.novel.R;
import com.dormelor.novel.ui.view.screcyclerview.SCRecyclerView;

/**
 * Binds the fragment's two view fields by id. unbind() clears them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mineFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_layout, "field 'mineFragmentLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_recyclerView, "field 'recyclerView'", SCRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineFragmentLayout = null;
    target.recyclerView = null;
  }
}
