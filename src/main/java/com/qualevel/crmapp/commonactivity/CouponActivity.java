/*
 * Two RecyclerView pages are built in code, each bound to its own CouponListRvAdapter, and shown
 * in a ViewPager whose tabs take their names from titles. Each page is filled by its own
 * requestMyCouponList call with a state string. Only the usable adapter gets a click listener, so
 * only unused coupons can be chosen. chosen is the one piece of state and is read by
 * onConfirmClick. The two loads run independently, so either tab can fill or fail on its own.
 */
package com.qualevel.crmapp.commonactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.CouponListRvAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

/**
 * 选择优惠券: the user's usable (unused) coupons and, in the second tab, the unusable (expired)
 * ones. Tapping a usable coupon chooses it (again: no coupon); confirm returns the choice as the
 * "coupon" extra of RESULT_OK (none chosen: no extra).
 */
public class CouponActivity extends BaseStatusActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private final CouponListRvAdapter usable = new CouponListRvAdapter();
    private final CouponListRvAdapter unusable = new CouponListRvAdapter();
    /**
     * Null while nothing is chosen; compared by reference, so it matches only the same object the
     * adapter passed in.
     */
    private CouponListModel chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        final String[] titles = {getString(R.string.mineextra_coupon_usable), getString(R.string.mineextra_coupon_unusable)};
        // Both pages are created once; the pager adds and removes these same views instead of
        // making new ones.
        final RecyclerView[] pages = {list(usable), list(unusable)};
        usable.setOnItemClickListener(new CouponListRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CouponListModel coupon) {
                // Tapping the chosen coupon again clears the choice, tapping another replaces it;
                // e.g. tap A gives A, tap B gives B, tap B again gives null.
                chosen = coupon == chosen ? null : coupon;
                usable.setSelected(chosen);
            }
        });
        mViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so key and view are the
                // same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view stays in pages, so instantiateItem can add it back when the page
                // returns.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter so the tabs are built from getPageTitle.
        mTabLayout.setupWithViewPager(mViewpager);
        load("UNUSED", usable);
        load("EXPIRED", unusable);
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    private RecyclerView list(CouponListRvAdapter adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }

    private void load(String state, final CouponListRvAdapter adapter) {
        BizDataRequest.requestMyCouponList(this, state, null, new BizDataRequest.OnResponseCouponList() {
            @Override
            public void onSuccess(List<CouponListModel> list) {
                adapter.setData(list);
            }

            @Override
            public void onError(DcnException e) {
                // A failed load only shows a toast; that tab keeps whatever it already showed.
                showToast(e.getDescription());
            }
        });
    }

    void onBackClick() {
        finish();
    }

    void onConfirmClick() {
        Intent result = new Intent();
        if (chosen != null) {
            result.putExtra("coupon", chosen);
        }
        // RESULT_OK is sent even with nothing chosen, so only the presence of the extra tells the
        // caller whether a coupon was picked.
        setResult(RESULT_OK, result);
        finish();
    }
}
