package com.qualevel.crmapp.common.commonadapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A fragment pager with one page per title; subclasses give the fragment of each page.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
