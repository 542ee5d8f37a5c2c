/*
 * Lists visible activities for the global atlas id in a paged list with pull-down refresh and
 * pull-up load-more. getData always asks for the page held in the page field. updateView either
 * replaces or extends the shared activities list the adapter was built with, then notifies the
 * adapter. page counts the pages received: refresh resets it to 0, and each non-empty response
 * advances it by one.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.ActAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */

public class ActivityMoreActivity extends BaseStatusActivity {
    /**
     * Sent as the category code on every request and never changed here.
     */
    private String mBizcode = "";
    private ActAdapter adapter;
    /**
     * The same list instance the adapter displays, so updateView changes it in place rather than
     * replacing it.
     */
    private ArrayList<ActivityJson> activities = new ArrayList<>();
    @BindView(R.id.rv_act)
    RecyclerView mRvAct;
    @BindView(R.id.springview)
    SpringView springView;
    private RefreshFootView refreshFootView;
    /**
     * Passed to the request: false for refresh and the first load, true for load-more.
     */
    private boolean isShowDialog;
    /**
     * Never set here, so the adapter always gets false.
     */
    private boolean displayTitleBar;
    @BindView(R.id.include_title)
    ViewGroup titleView;
    private TextView tvTitle;
    private int page=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activities);
        ButterKnife.bind(this);
        setTitle(getString(R.string.e1));
        adapter = new ActAdapter(getContext(), activities, displayTitleBar);
        mRvAct.setLayoutManager(new LinearLayoutManager(this));
        mRvAct.setAdapter(adapter);

        springView.setHeader(new RefreshHeaderView(this));
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Starting over from page 0 makes updateView clear the list before adding fresh
                // rows. The status layout stays hidden until this request succeeds.
                page = 0;
                isShowDialog = false;
                statusLayout.setShowStatusLayout(false);
                getData();
                // Ends the pull animation right after sending the request, without waiting for the
                // response.
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }

            @Override
            public void onLoadmore() {
                isShowDialog = true;
                // page already points at the next page after a successful load
                getData();
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }
        });
        getData();

    }

    @OnClick(R.id.ibBack)
    public void backToHome() {
        finish();
    }

    protected void getData() {
        BizDataRequest.requestGetVisibleActivitysForVisitor(getContext(), getGlobalParams().getAtlasId(), page, mBizcode, isShowDialog, statusLayout, new BizDataRequest.OnVisibleActivities() {
            @Override
            public void onSuccess(VisibleActivitiesJson json) {
                statusLayout.setShowStatusLayout(true);
                updateView(json);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }


    private void updateView(VisibleActivitiesJson json) {
        List<ActivityJson> activitiesJsonList = json.rows;
        // Page 0 replaces the list, and any later page appends to it.
        if (page == 0) {
            activities.clear();
        }

        if (activitiesJsonList != null && activitiesJsonList.size() > 0) {
            // Only a non-empty page advances the counter, so after an empty answer load-more asks
            // for the same page again. Example: page 0 returns 10 rows, page becomes 1, and the
            // next pull-up requests page 1.
            page++;
            activities.addAll(activitiesJsonList);
        } else {
            if (refreshFootView != null) {
                refreshFootView.setLoadingFinish();
            }

        }
        // With nothing to show at all, pulling is disabled and the empty layout is shown in place
        // of the list.
        if (activities.size() == 0) {
            springView.setEnable(false);
            adapter.setEmptyView(R.layout.view_product_null, mRvAct);

        }
        adapter.notifyDataSetChanged();
    }

}
