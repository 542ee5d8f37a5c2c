/*
 * Shows the current centre's service products in two tabs, each a ServiceProductListFragment of
 * its own kind, WORK first and PLACE second. Titles and fragments are added in pairs, so index i
 * of both lists is one tab, and the tab layout takes its tabs from the pager's adapter.
 */
package com.qualevel.crmapp.workplace;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.ViewPagerAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.workplace.fragment.ServiceProductListFragment;

import java.util.ArrayList;

/**
 * 预约服务: the services of the current centre in two tabs, desk services and venue rental; a row
 * opens its detail, from where a visit or consultation is booked.
 */
public class ServiceActivity extends BaseStatusActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected int setTopBar() {
        // Supplies the normal title bar layout, where the invite and calendar screens return -1
        // instead.
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        setTitle(getString(R.string.reserve_server));
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add(getString(R.string.text_gwfw));
        fragments.add(ServiceProductListFragment.newInstance(ServiceProductListFragment.WORK));
        titles.add(getString(R.string.text_cdzl));
        fragments.add(ServiceProductListFragment.newInstance(ServiceProductListFragment.PLACE));
        mViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count, two here, keeps both lists alive, so switching tabs
        // does not recreate either one.
        mViewpager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setupWithViewPager(mViewpager);
    }
}
