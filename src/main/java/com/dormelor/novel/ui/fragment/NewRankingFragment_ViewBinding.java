/*
 * Connects NewRankingFragment's annotated fields to views found under the given root view and
 * sends clicks on the three time headers to its onClick. The constructor looks up every view and
 * keeps the three clickable ones in its own fields. unbind later detaches their listeners and
 * nulls every field it set on the target. Binding and unbinding happen once each, and a second
 * unbind throws.
 */
package com.dormelor.novel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelor.novel.R;
import com.dormelor.novel.ui.view.screcyclerview.SCRecyclerView;

public class NewRankingFragment_ViewBinding implements Unbinder {
    private NewRankingFragment target;

    private View view7f090417;
    private View view7f090416;
    private View view7f090418;

    /**
     * Must run on the UI thread; a missing view, or one of the wrong type, fails with an exception
     * whose message uses the quoted field description.
     */
    @UiThread
    public NewRankingFragment_ViewBinding(final NewRankingFragment target, View source) {
        this.target = target;

        // view is reused for each clickable header: it is found, cast into the target field,
        // stored for unbind, then given a listener.
        View view;
        target.layout = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_layout, "field 'layout'", RelativeLayout.class);
        target.noResult = Utils.findRequiredViewAsType(source, R.id.fragment_option_noresult, "field 'noResult'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_right, "field 'recyclerView'", SCRecyclerView.class);
        target.fragment_fenglei_left = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_left, "field 'fragment_fenglei_left'", ListView.class);
        target.headLine = Utils.findRequiredView(source, R.id.public_list_line_id, "field 'headLine'");
        // The description names both the field and onClick, so a failure message points at either
        // use of this view.
        view = Utils.findRequiredView(source, R.id.fragment_fenglei_right_head_tips, "field 'fragment_fenglei_right_head_tips' and method 'onClick'");
        target.fragment_fenglei_right_head_tips = Utils.castView(view, R.id.fragment_fenglei_right_head_tips, "field 'fragment_fenglei_right_head_tips'", TextView.class);
        view7f090417 = view;
        // DebouncingOnClickListener adds ButterKnife's own filter for rapid repeat clicks ahead of
        // the 700 ms check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_fenglei_right_head_time, "field 'fragment_fenglei_right_head_time' and method 'onClick'");
        target.fragment_fenglei_right_head_time = Utils.castView(view, R.id.fragment_fenglei_right_head_time, "field 'fragment_fenglei_right_head_time'", TextView.class);
        view7f090416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_fenglei_right_head_total, "field 'fragment_fenglei_right_head_total' and method 'onClick'");
        target.fragment_fenglei_right_head_total = Utils.castView(view, R.id.fragment_fenglei_right_head_total, "field 'fragment_fenglei_right_head_total'", TextView.class);
        view7f090418 = view;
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
        NewRankingFragment target = this.target;
        // A second call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind hit the check above.
        this.target = null;

        // Nulling the fields leaves the fragment holding no references to these views.
        target.layout = null;
        target.noResult = null;
        target.recyclerView = null;
        target.fragment_fenglei_left = null;
        target.headLine = null;
        target.fragment_fenglei_right_head_tips = null;
        target.fragment_fenglei_right_head_time = null;
        target.fragment_fenglei_right_head_total = null;

        // Each listener holds target, so the listeners are removed and then the stored views are
        // dropped as well.
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
        view7f090416.setOnClickListener(null);
        view7f090416 = null;
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
    }
}
