/*
 * The list actually shown is a WrapAdapter around the caller's adapter: header views take
 * positions 0 to n-1, the caller's items follow, and the footer TextView may come last, with
 * positions shifted back by the header count before anything is delegated. The scroll check and
 * the wrapper share the isLoadingData flag: the check sets it when asking for more, and a full
 * data change in the wrapped adapter or setLoadingMoreEnabled clears it.
 */
package com.dormelor.novel.ui.view.screcyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.novel.ui.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views above the items and a footer text below them. When the list is
 * scrolled to its last row and comes to rest, the LoadingListener is asked for more, once until
 * the adapter's data changes. The footer shows only while loading more is off.
 */
public class SCRecyclerView extends RecyclerView {

    /**
     * Both types sit at the bottom of the int range, and header i gets TYPE_HEADER + i, so the
     * wrapped adapter's own view types must stay outside MIN_VALUE to MIN_VALUE plus the header
     * count or they would be taken for a header or the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final List<View> headerViews = new ArrayList<>();
    private final TextView footView;
    /**
     * Starts true, so a list with a listener can ask for more before setLoadingMoreEnabled is ever
     * called.
     */
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onLoadMore is called and cleared only by setLoadingMoreEnabled or onChanged from
     * the wrapped adapter, so staying at the end asks just once.
     */
    private boolean isLoadingData;
    private LoadingListener loadingListener;

    public interface LoadingListener {
        void onLoadMore();
    }

    public SCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built once and kept gone until loading more is turned off; with the one-argument
        // setAdapter it is never added as a row at all.
        footView = new TextView(context);
        footView.setGravity(Gravity.CENTER);
        int padding = ImageUtil.dp2px(context, 12);
        footView.setPadding(0, padding, 0, padding);
        footView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footView.setVisibility(GONE);
    }

    public void addHeaderView(View view) {
        // Each header fills the row's width, whatever layout params the view had before.
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerViews.add(view);
    }

    public void setFootViewText(String text) {
        footView.setText(text);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        // Passing false shows the footer text and true hides it; either way isLoadingData is
        // cleared, so the next rest at the end can ask again.
        loadingMoreEnabled = enabled;
        isLoadingData = false;
        footView.setVisibility(enabled ? GONE : VISIBLE);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, false);
    }

    /**
     * Wraps the adapter so the header views come first and, with showFootView, the footer last.
     */
    public void setAdapter(Adapter adapter, boolean showFootView) {
        // Every call builds a new wrapper, which registers its own observer on the given adapter.
        super.setAdapter(new WrapAdapter(adapter, showFootView));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager layoutManager = getLayoutManager();
        // Returns early while scrolling, with no listener, with loading more off or already asked
        // for, or with a non-linear layout manager; GridLayoutManager extends LinearLayoutManager,
        // so grids pass.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || isLoadingData || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Needs more rows than the headers plus one, and the last visible position within the
        // final two rows: with one header, ten items and the footer there are 12 rows, so loading
        // starts once position 10 or 11 is visible; without the footer, 11 rows, from position 9.
        if (layoutManager.getItemCount() > headerViews.size() + 1 && last >= layoutManager.getItemCount() - 2) {
            isLoadingData = true;
            loadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;
        private final boolean showFootView;

        WrapAdapter(Adapter adapter, boolean showFootView) {
            this.adapter = adapter;
            this.showFootView = showFootView;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Only onChanged from the wrapped adapter is passed on; it clears the loading
                    // flag so the next rest at the end can load again, and redraws every row of
                    // the wrapper.
                    isLoadingData = false;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Two headers, five items and the footer give 8 rows: items at 2 to 6 and the footer
            // at 7.
            return headerViews.size() + adapter.getItemCount() + (showFootView ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER + position;
            }
            int adapterPosition = position - headerViews.size();
            // Any position past the wrapped items is the footer, which exists only when
            // showFootView is set.
            return adapterPosition < adapter.getItemCount() ? adapter.getItemViewType(adapterPosition) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The empty anonymous subclasses are needed because ViewHolder is abstract; the
                // holder wraps the one footer view itself.
                return new ViewHolder(footView) {
                };
            }
            // viewType minus TYPE_HEADER recovers the header index, so TYPE_HEADER + 1 yields
            // headerViews.get(1).
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                return new ViewHolder(headerViews.get(viewType - TYPE_HEADER)) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int adapterPosition = position - headerViews.size();
            // Headers and the footer are fixed views needing no binding; only item positions,
            // shifted back by the header count, reach the wrapped adapter.
            if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adapterPosition);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Header and footer rows take a whole line of a grid.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // This runs only when the wrapper is attached, so a GridLayoutManager set after
                // setAdapter does not get full-width header and footer rows; any span lookup the
                // grid had is replaced.
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int adapterPosition = position - headerViews.size();
                        // Items take one span and everything else the whole row: with spanCount 3,
                        // a header gets all 3.
                        return adapterPosition >= 0 && adapterPosition < adapter.getItemCount() ? 1 : grid.getSpanCount();
                    }
                });
            }
        }
    }
}
