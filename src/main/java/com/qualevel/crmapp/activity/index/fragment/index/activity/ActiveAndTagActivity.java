/*
 * Puts two fragments into a ViewPager with a TabLayout above it, one tab for activities and one
 * for hot topics. The page list and the title list are matched by index.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagNewFragment;
import com.qualevel.crmapp.adapter.ViewPagerAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.ecosphere.fragments.ActivitiesFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activities and topics on two tabs: the activities of every business in the city of the current
 * centre, and the hot topics with their threads.
 */
public class ActiveAndTagActivity extends BaseStatusActivity {

    TabLayout mTabLayout;
    ViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_tag_new);
        setTitle(getString(R.string.legacy_active_and_tag));
        // This order must match the title list below: index 0 is the activities page and index 1
        // is the hot-topics page.
        ArrayList<Fragment> pages = new ArrayList<Fragment>(Arrays.asList(ActivitiesFragment.newInstance(""), new AATagNewFragment()));
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(getString(R.string.e1), getString(R.string.index_hot_tags)));
        mViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), pages, titles));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        mTabLayout.setupWithViewPager(mViewpager);
    }
}
