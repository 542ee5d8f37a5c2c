/*
 * Lists the user's coupons for one state in a RecyclerView. newInstance puts the state in the
 * arguments. initFragmentViews sets up the layout manager and adapter, then calls onRefresh, which
 * requests the list for that state with statusLayout and hands the result to the adapter. Tapping
 * a row starts CouponDetailActivity with the tapped item under "coupon".
 */
package com.qualevel.crmapp.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.CouponListRvAdapter;
import com.qualevel.crmapp.commonactivity.CouponDetailActivity;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

/**
 * One tab of my coupons: the user's coupons in the state of the "state" argument (UNUSED, USED,
 * EXPIRED); a row opens the coupon's detail.
 */
public class MyCouponFragment extends BaseFragment {

    @BindView(R.id.my_coupon_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_main)
    RelativeLayout vMain;

    CouponListRvAdapter adapter;

    /**
     * Use this factory rather than the constructor: onRefresh reads "state" from the arguments,
     * and getArguments() would be null without them.
     */
    public static MyCouponFragment newInstance(String state) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        // The adapter must exist before onRefresh runs, since the request callback writes into it.
        adapter = new CouponListRvAdapter();
        adapter.setOnItemClickListener(new CouponListRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CouponListModel coupon) {
                startActivity(new Intent(getHoldingActivity(), CouponDetailActivity.class).putExtra("coupon", coupon));
            }
        });
        recyclerView.setAdapter(adapter);
        onRefresh(inflatedView, 0);
    }

    /**
     * Loads the list; also what the error view's retry runs.
     */
    @Override
    protected void onRefresh(View v, int flag) {
        BizDataRequest.requestMyCouponList(getHoldingActivity(), getArguments().getString("state"), statusLayout,
                new BizDataRequest.OnResponseCouponList() {
                    @Override
                    public void onSuccess(List<CouponListModel> list) {
                        // The list goes to the adapter first; then a null or empty list switches
                        // statusLayout to its empty view.
                        adapter.setData(list);
                        if (list == null || list.isEmpty()) {
                            statusLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(DcnException e) {
                        // A failure only shows the server's description as a toast; the adapter
                        // keeps its previous rows.
                        showToast(e.getDescription());
                    }
                });
    }
}
