/*
 * Home screen. It builds the two top-level pages once and hands them with their titles to a pager
 * adapter. It then ties the tab strip to the pager, so tapping and swiping stay in step. Both
 * lists must have the same order and length, since the adapter pairs them by index.
 */
package com.dormelor.novel.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dormelor.novel.R;
import com.dormelor.novel.ui.adapter.MyFragmentPagerAdapter;
import com.dormelor.novel.ui.fragment.MineFragment;
import com.dormelor.novel.ui.fragment.Public_main_fragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The app's start: the store page and the Mine page under a tab strip.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<Fragment> fragments = Arrays.<Fragment>asList(new Public_main_fragment(), new MineFragment());
        List<String> titles = Arrays.asList(getString(R.string.main_store), getString(R.string.main_mine));
        ViewPager viewPager = findViewById(R.id.main_view_pager);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        SmartTabLayout tabLayout = findViewById(R.id.main_tab_layout);
        // Must follow setAdapter, because the strip reads its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
    }
}
