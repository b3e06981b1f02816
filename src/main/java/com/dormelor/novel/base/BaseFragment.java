/*
 * Gives every page one lifecycle: the view, its bindings and the first load are made in
 * onCreateView and released in onDestroyView. Paging runs through the shared page field. The
 * load-more set up by initRecyclerView raises it and calls initData again, so initData must read
 * page when it builds a request.
 */
package com.dormelor.novel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dormelor.novel.net.HttpUtils;
import com.dormelor.novel.net.ReaderParams;
import com.dormelor.novel.ui.view.screcyclerview.SCRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates initContentView(), binds it with ButterKnife, then runs initView() and initData().
 * Responses handed to callback go to initInfo() while the page is added. A page that sets useEventBus in
 * initContentView is registered on EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set from getActivity() at each onCreateView, so it is null before the first view is made.
     */
    public FragmentActivity context;
    /**
     * 1-based number of the page to ask for. Only load-more changes it here, so a refresh must set
     * it back to 1 itself.
     */
    public int page = 1;
    public int loadStage; // 0 until the first response has been handled
    public ReaderParams params;
    public long lastClickTime;
    protected boolean useEventBus;
    private Unbinder unbinder;

    /**
     * One listener is shared by all requests of a page, so a page with several kinds of request
     * must tell the answers apart inside initInfo.
     */
    public HttpUtils.ResponseListener callback = new HttpUtils.ResponseListener() {
        @Override
        public void onResponse(String response) {
            // A page taken away meanwhile, e.g. by a channel switch, has no views to fill.
            if (isAdded()) {
                initInfo(response);
            }
        }

        // HttpUtils has already shown the error as a toast, and pages get nothing more.
        @Override
        public void onErrorResponse(String ex) {
        }
    };

    public abstract int initContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initInfo(String json);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(initContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The isRegistered check keeps a fragment that makes a second view from registering twice,
        // which EventBus refuses with an exception.
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView runs first, so views are set up before initData starts a load that may use
        // them.
        initView();
        initData();
        return view;
    }

    /**
     * Told when the page is shown to the user or hidden again, once its view exists.
     */
    protected void onVisibleToUser(boolean isVisibleToUser) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers also call this before the view exists; without the check onVisibleToUser would
        // meet unbound fields.
        if (getView() != null) {
            onVisibleToUser(isVisibleToUser);
        }
    }

    /**
     * Lays the list out in the orientation given, as a grid when spanCount is above 0, and turns
     * its load-more into the next page.
     */
    public void initRecyclerView(SCRecyclerView recyclerView, int orientation, int spanCount) {
        // For example, spanCount 3 with VERTICAL gives three columns, while 0 or less gives a
        // plain one-column list.
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        }
        recyclerView.setLoadingListener(new SCRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Raised before initData so the request asks for the next page, e.g. page 2 after
                // the first.
                page++;
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus) {
            EventBus.getDefault().unregister(this);
        }
        // After this the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }
}
