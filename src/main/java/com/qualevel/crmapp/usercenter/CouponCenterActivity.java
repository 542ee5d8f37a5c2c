/*
 * Builds a three-tab pager of coupon lists, with one MyCouponFragment per state in STATES and the
 * tab titles added in the same order. Pages and titles go to the adapter as two parallel lists, so
 * STATES and the titles must keep the same order and length.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.ViewPagerAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.usercenter.fragment.MyCouponFragment;

import java.util.ArrayList;

/**
 * 我的优惠券: the user's coupons in three tabs by state, unused, used and expired, each a
 * MyCouponFragment.
 */
public class CouponCenterActivity extends BaseStatusActivity {

    /**
     * State names handed to the fragments; their order is the tab order and must match the three
     * title strings below.
     */
    static final String[] STATES = {"UNUSED", "USED", "EXPIRED"};

    @BindView(R.id.tab_layout)
    TabLayout mTablayout;
    @BindView(R.id.coupon_center_viewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
        setTitle(getString(R.string.mt2_my_coupon));
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.mineextra_coupon_unused));
        titles.add(getString(R.string.mineextra_coupon_used));
        titles.add(getString(R.string.mineextra_coupon_expired));
        ArrayList<Fragment> pages = new ArrayList<>();
        for (String state : STATES) {
            pages.add(MyCouponFragment.newInstance(state));
        }
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(STATES.length);
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), pages, titles));
        mTablayout.setupWithViewPager(mViewPager);
        // Reuses MyCouponActivity's indicator styling for this tab layout, with the values 20 and
        // 20.
        MyCouponActivity.setIndicator(this, mTablayout, 20, 20);
    }
}
