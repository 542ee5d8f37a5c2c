/*
 * The food page of the current centre: a banner, a recommendation pager, a list of food
 * activities, and entries to the coffee bar and kitchen menus. Each menu entry shows only when the
 * centre's global params give a nonzero unit id for it. Both media blocks come from resource
 * requests keyed by the centre id, and only the first returned row is shown. The banner timer
 * starts again each time the view is created and stops when it is destroyed. openList stores the
 * chosen unit as the current business in GlobalParams before it starts the menu screen.
 */
package com.qualevel.crmapp.coffee.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMoreActivity;
import com.qualevel.crmapp.adapter.ActListAdapter;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.common.BizCode;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.widget.MyListView;

/**
 * The older food page: the food banner, ordering at the coffee bar and the kitchen of the current
 * centre (each shown only where the centre has it), the month's picks and the food activities.
 */
public class CoffeeFragment extends BaseFragment {

    MyListView listViewRecommend;
    TitleAndMoreView vTitleMoreMonth;
    TitleAndMoreView vTitleMoreActivity;
    ViewPagerIndicatorOnBottomView vpRecommd;
    TextView mTvTitle;
    RelativeLayout rlOnlineClock;
    RelativeLayout rlOnlineClockKitchen;
    ViewPagerIndicatorOnBottomView_ pager;

    /**
     * Fills the recommendation list with activities of both food businesses.
     */
    ActListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coffee;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        mTvTitle.setText(R.string.text_index_food);
        // A coffee id of 0 means the centre has no coffee bar, so its entry is hidden; the kitchen
        // line below works the same way.
        rlOnlineClock.setVisibility(getGlobalParams().getCoffeeId() == 0 ? View.GONE : View.VISIBLE);
        rlOnlineClockKitchen.setVisibility(getGlobalParams().getKitchenId() == 0 ? View.GONE : View.VISIBLE);
        vTitleMoreMonth.updateViews(getString(R.string.legacy_month_recommend));
        vTitleMoreActivity.updateViews(getString(R.string.legacy_activities));
        vTitleMoreActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToActivity(ActivityMoreActivity.class);
            }
        });
        adapter = new ActListAdapter(context);
        listViewRecommend.setAdapter(adapter);
        // Both business codes go in a single comma-separated string, so one load covers coffee and
        // kitchen.
        adapter.load("coffee,kitchen");
        // The centre id as a string, shared by both resource requests below.
        String centre = String.valueOf(getGlobalParams().getAtlasId());
        BizDataRequest.requestResource(context, centre, "app/v3/food/banner", new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                // The reply can arrive after the view is gone. getView() is then null, so the
                // timer starts only while the page is shown.
                if (pager != null && json.rows != null && !json.rows.isEmpty()) {
                    // Only the first row's media fill the banner; any further rows are ignored.
                    pager.updateViews(json.rows.get(0).resourceMedias);
                    if (getView() != null) pager.startTimer();
                }
            }

            // A failed banner request leaves the banner empty and shows no message; the recommend
            // request below does the same.
            @Override
            public void onError(DcnException e) {
            }
        });
        BizDataRequest.requestResource(context, centre, "app/v3/food/recommend", new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                if (json.rows != null && !json.rows.isEmpty()) {
                    // Like the banner, only the first row's media are shown.
                    vpRecommd.updateViews(json.rows.get(0).resourceMedias);
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager.startTimer(); // restarts what onDestroyView cancelled; a no-op before the banner is loaded
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before super tears the view down; onViewCreated starts it again.
        pager.cancel();
        super.onDestroyView();
    }

    void back() {
        // Closes the hosting activity as a whole, not just this fragment.
        getActivity().finish();
    }

    /**
     * Opens the coffee bar menu with the code, id and name held for the current centre.
     */
    void onClickToCoffeeList() {
        GlobalParams params = getGlobalParams();
        openList(context, params.getCoffeeCode(), params.getCoffeeId(), params.getCoffeeName());
    }

    void onClickToKitchenList() {
        GlobalParams params = getGlobalParams();
        openList(context, params.getKitchenCode(), params.getKitchenId(), params.getKitchenName());
    }

    /**
     * The menu of a business unit of the current centre (coffee bar or kitchen), which becomes the
     * current business.
     */
    public static void openList(Context context, String bizCode, long unitId, String name) {
        // The BizCode is stored before startActivity, so it is already the current business when
        // the menu screen is created.
        BizCode current = new BizCode();
        current.setUnitId(unitId);
        current.setBizCode(bizCode);
        current.setBizName(name);
        GlobalParams.getInstance().setCurrentBizCode(current);
        // parentUnitId carries the centre id from the global params, next to the unit's own id.
        context.startActivity(new Intent(context, CoffeeListActivity.class)
                .putExtra("type", bizCode)
                .putExtra("unitId", unitId)
                .putExtra("parentUnitId", GlobalParams.getInstance().getAtlasId())
                .putExtra("name", name));
    }
}
