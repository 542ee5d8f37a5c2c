/*
 * Loads all of the user's orders into orders and shows a filtered list, shown, in a RecyclerView
 * under two tabs: purchases and points exchanges. Both selecting a tab and receiving a new list
 * refill shown from orders and notify the adapter. orders therefore stays the full set, while
 * shown matches the selected tab. Returning from request REQUEST_ORDER reloads everything from the
 * server.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.MyOrderFragmentAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：the user's orders in two tabs, purchases (coffee, kitchen, fitness, workplace ...) and
 * points exchanges ("BONUS"). The "currentPage" extra "bonus" opens on the exchanges. A row opens
 * the order to pay or view (MyOrderFragmentAdapter, request 999); coming back reloads the list.
 */
public class MyOrderActivity extends BaseStatusActivity {

    private static final int REQUEST_ORDER = 999;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private final List<ResponseOpenOrderJson> orders = new ArrayList<>();
    /**
     * shown is refilled in place rather than replaced, so it stays the same list object that was
     * passed to the adapter in onCreate.
     */
    private final List<ResponseOpenOrderJson> shown = new ArrayList<>();
    private MyOrderFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        setTitle(getString(R.string.mt2_my_order));
        setVerticalManager(rvOrder);
        adapter = new MyOrderFragmentAdapter(this, shown);
        rvOrder.setAdapter(adapter);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.mt2_order_buy));
        // The second argument selects the exchanges tab as it is added. This happens before the
        // selection listener exists, so no showTab runs here; the first showTab comes when the
        // orders arrive.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.user_center_score_dh),
                "bonus".equals(getIntent().getStringExtra("currentPage")));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        statusLayout.showLoading();
        BizDataRequest.requestUserOrder(this, new BizDataRequest.OnResponseMyOrderJson() {
            @Override
            public void onSuccess(List<ResponseOpenOrderJson> list) {
                orders.clear();
                // A null list is treated as no orders, so both tabs show the empty message.
                if (list != null) {
                    orders.addAll(list);
                }
                showTab();
            }

            @Override
            public void onError(DcnException e) {
                statusLayout.showError();
            }
        });
    }

    /**
     * Shows the orders of the selected tab: tab 1 the points exchanges, tab 0 everything else.
     */
    private void showTab() {
        boolean bonus = tabLayout.getSelectedTabPosition() == 1;
        shown.clear();
        for (ResponseOpenOrderJson order : orders) {
            // Comparing the BONUS test with the tab flag splits the orders into two sets with no
            // overlap. Tab 1 keeps orders of type "BONUS", and tab 0 keeps every other type,
            // including a null type.
            if ("BONUS".equals(order.getType()) == bonus) {
                shown.add(order);
            }
        }
        adapter.notifyDataSetChanged();
        // The tabs stay on screen, so an empty tab says so below them.
        tvEmpty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        statusLayout.showContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This reloads for any result code, so a cancelled return also fetches the orders again.
        if (requestCode == REQUEST_ORDER) {
            prepareActivityData();
        }
    }
}
