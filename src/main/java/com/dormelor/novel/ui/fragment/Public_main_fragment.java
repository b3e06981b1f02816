/*
 * Store page made of three ranking pages, one per product type 0 to 2, rebuilt whenever the
 * channel changes. initView both marks the chosen channel button and rebuilds the pages, and
 * setSex reruns it after taking the old pages off the child fragment manager. The top button
 * scrolls the current ranking page back to its start.
 */
package com.dormelor.novel.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelor.novel.R;
import com.dormelor.novel.base.BaseFragment;
import com.dormelor.novel.ui.activity.SearchActivity;
import com.dormelor.novel.ui.adapter.MyFragmentPagerAdapter;
import com.dormelor.novel.utils.LanguageUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store page: rankings of books, comics and audio in a pager under a tab strip, on the
 * channel chosen with the man-or-woman views (sex 1 or 2).
 */
@SuppressLint("NonConstantResourceId")
public class Public_main_fragment extends BaseFragment {

    @BindView(R.id.fragment_pubic_main_layout)
    FrameLayout frameLayout;
    @BindView(R.id.fragment_store_XTabLayout)
    SmartTabLayout publicSelectionXTabLayout;
    @BindView(R.id.fragment_pubic_main_ViewPager)
    ViewPager fragmentPubicMainViewPager;
    @BindView(R.id.fragment_top_search_bar_layout)
    LinearLayout mHeadFragmentBookStoreLayout;
    @BindView(R.id.fragment_store_search_Bookname)
    TextView mFragmentStoreSearchBookname;
    @BindView(R.id.fragment_store_search_img)
    ImageView mFragmentStoreSearchImg;
    @BindView(R.id.fragment_store_search)
    RelativeLayout mFragmentStoreSearch;
    @BindView(R.id.fragment_store_sex)
    ImageView mFragmentStoreSex;
    @BindView(R.id.fragment_store_top)
    View fragment_store_top;
    @BindView(R.id.fragment_store_manorwoman)
    View fragment_store_manorwoman;
    @BindView(R.id.fragment_store_manorwoman1)
    View fragment_store_manorwoman1;

    /**
     * Rebuilt by initView; the pager position indexes into it, so its order must match the tab
     * titles.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 1 or 2, kept across rebuilds so initView selects the right button and passes it to each new
     * page.
     */
    private int sex = 1;

    @OnClick({R.id.fragment_store_search, R.id.fragment_store_top,
            R.id.fragment_store_manorwoman, R.id.fragment_store_manorwoman1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_store_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.fragment_store_top:
                ((NewRankingFragment) fragmentList.get(fragmentPubicMainViewPager.getCurrentItem())).recyclerView.scrollToPosition(0);
                break;
            case R.id.fragment_store_manorwoman:
                // Choosing the channel already shown still rebuilds all three pages, since setSex
                // makes no comparison.
                setSex(1);
                break;
            case R.id.fragment_store_manorwoman1:
                setSex(2);
                break;
        }
    }

    // The old pages are removed first, or the pager would take them back by their tags.
    private void setSex(int sex) {
        this.sex = sex;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.remove(fragment);
        }
        // commitNow applies the removal at once, before the new adapter asks the manager for its
        // pages.
        transaction.commitNow();
        initView();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_public_main;
    }

    @Override
    public void initView() {
        fragment_store_manorwoman.setSelected(sex == 1);
        fragment_store_manorwoman1.setSelected(sex == 2);
        // Cleared first so the repeated calls from setSex do not pile up pages.
        fragmentList.clear();
        for (int productType = 0; productType < 3; productType++) {
            // With sex 2 this makes (0,2), (1,2), (2,2). Titles pair by index, so type 0 shows
            // under the book tab, 1 under comic and 2 under audio.
            fragmentList.add(new NewRankingFragment(productType, sex));
        }
        List<String> titles = Arrays.asList(LanguageUtil.getString(context, R.string.store_book),
                LanguageUtil.getString(context, R.string.store_comic), LanguageUtil.getString(context, R.string.store_audio));
        // A new adapter each time, on the child manager because these pages live inside this
        // fragment.
        fragmentPubicMainViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        publicSelectionXTabLayout.setViewPager(fragmentPubicMainViewPager);
    }

    // The pages load their own rankings.
    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String json) {
    }
}
