/*
 * Binds the views of a main fragment layout to fields on a Public_main_fragment, in the Butter
 * Knife view-binding style. The constructor looks up each view by id in the given root view and
 * assigns it to the fragment. Four of those views also get a click listener that forwards to the
 * fragment's onClick. Those four views are kept here so that unbind can clear the fragment's
 * fields and remove the listeners, and unbind works only once.
 */
package com.dormelor.novel.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelor.novel.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class Public_main_fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the binding as already
   * cleared.
   */
  private Public_main_fragment target;

  /**
   * Each of these four fields holds a clickable view only so unbind can detach its listener after
   * the fragment's own field has been nulled.
   */
  private View fragmentStoreSearchView;

  private View fragmentStoreTopView;

  private View fragmentStoreManorwomanView;

  private View fragmentStoreManorwoman1View;

  @UiThread
  public Public_main_fragment_ViewBinding(final Public_main_fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is of another type; the quoted string
    // names the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_pubic_main_layout, "field 'frameLayout'", FrameLayout.class);
    target.publicSelectionXTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_store_XTabLayout, "field 'publicSelectionXTabLayout'", SmartTabLayout.class);
    target.fragmentPubicMainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_pubic_main_ViewPager, "field 'fragmentPubicMainViewPager'", ViewPager.class);
    target.mHeadFragmentBookStoreLayout = Utils.findRequiredViewAsType(source, R.id.fragment_top_search_bar_layout, "field 'mHeadFragmentBookStoreLayout'", LinearLayout.class);
    target.mFragmentStoreSearchBookname = Utils.findRequiredViewAsType(source, R.id.fragment_store_search_Bookname, "field 'mFragmentStoreSearchBookname'", TextView.class);
    target.mFragmentStoreSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_store_search_img, "field 'mFragmentStoreSearchImg'", ImageView.class);
    // Looks up the raw view first, because the same view is both cast for the typed field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_store_search, "field 'mFragmentStoreSearch' and method 'onClick'");
    target.mFragmentStoreSearch = Utils.castView(view, R.id.fragment_store_search, "field 'mFragmentStoreSearch'", RelativeLayout.class);
    fragmentStoreSearchView = view;
    // Debouncing drops repeat clicks that arrive before the first one has been handled; every
    // listener here calls the same onClick, so it must tell views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFragmentStoreSex = Utils.findRequiredViewAsType(source, R.id.fragment_store_sex, "field 'mFragmentStoreSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_store_top, "field 'fragment_store_top' and method 'onClick'");
    // Unlike the search view, the fragment's field takes the plain View, so no cast is done.
    target.fragment_store_top = view;
    fragmentStoreTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_store_manorwoman, "field 'fragment_store_manorwoman' and method 'onClick'");
    target.fragment_store_manorwoman = view;
    fragmentStoreManorwomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_store_manorwoman1, "field 'fragment_store_manorwoman1' and method 'onClick'");
    target.fragment_store_manorwoman1 = view;
    fragmentStoreManorwoman1View = view;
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
    Public_main_fragment target = this.target;
    // A second call to unbind, or a call after the target was cleared, fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.publicSelectionXTabLayout = null;
    target.fragmentPubicMainViewPager = null;
    target.mHeadFragmentBookStoreLayout = null;
    target.mFragmentStoreSearchBookname = null;
    target.mFragmentStoreSearchImg = null;
    target.mFragmentStoreSearch = null;
    target.mFragmentStoreSex = null;
    target.fragment_store_top = null;
    target.fragment_store_manorwoman = null;
    target.fragment_store_manorwoman1 = null;

    // Each anonymous listener captures the fragment, so detaching it lets the views stop
    // referencing the fragment.
    fragmentStoreSearchView.setOnClickListener(null);
    fragmentStoreSearchView = null;
    fragmentStoreTopView.setOnClickListener(null);
    fragmentStoreTopView = null;
    fragmentStoreManorwomanView.setOnClickListener(null);
    fragmentStoreManorwomanView = null;
    fragmentStoreManorwoman1View.setOnClickListener(null);
    fragmentStoreManorwoman1View = null;
  }
}
