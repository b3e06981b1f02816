/*
 * Adapts a caller-supplied list of fragments to a ViewPager as pages, in list order, and
 * optionally supplies tab titles from a parallel list of strings.
 */
package com.dormelor.novel.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> listfragment;
    private List<String> stringList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> listfragment) {
        super(fm);
        this.listfragment = listfragment;
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles it falls back to the superclass default; otherwise titles are read by the
        // same position as the fragments, so a title list shorter than the fragment list throws
        // for the later pages.
        if (stringList == null || stringList.isEmpty()) {
            return super.getPageTitle(position);
        } else {
            return stringList.get(position);
        }
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> listfragment, List<String> stringList) {
        super(fm);
        this.listfragment = listfragment;
        this.stringList = stringList;
    }
}
