/*
 * Shows a coupon list in a vertical RecyclerView, bound by Butter Knife from the layout returned
 * by getLayoutId. The adapter is created empty, and no data is loaded here.
 */
package com.qualevel.crmapp.coffee.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.CouponListRvAdapter;
import com.qualevel.crmapp.fragment.base.BaseFragment;

/**
 * Description:  优惠券列表
 */
public class CouponListFragment extends BaseFragment {

    @BindView(R.id.rv_coffee_product)
    RecyclerView mRv;

    public static CouponListFragment newInstance() {
        return new CouponListFragment();
    }

    @Override
    protected void initFragmentViews(View mContentView, Bundle savedInstanceState) {
        // The RecyclerView's own size does not depend on adapter content, so item changes need not
        // trigger a full relayout.
        mRv.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(getHoldingActivity());
        mRv.setLayoutManager(manager);
        final CouponListRvAdapter mAdapter = new CouponListRvAdapter();
        mRv.setAdapter(mAdapter);

    }

    /**
     * Nothing is loaded, so the adapter keeps whatever its no-argument constructor gives it.
     */
    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coffee_product_list;
    }
}
