/*
 * Lists the kitchen, coffee and fitness activities in a pull-to-refresh list that loads further
 * pages on demand. onCreate finds the city of the current centre in the global centre list, wires
 * SpringView's refresh and load-more callbacks, then loads page 0. getActivities is the single
 * loader for every request. Page 0 replaces the list and installs a new footer, later pages append
 * to it, and the page counter moves only when a request succeeds.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 生活空间: all activities of the living-space services (kitchen, coffee, fitness) in the city of
 * the current centre, paged; "title" names the screen. An activity opens its detail.
 */
public class LivingAllActivity extends BaseStatusActivity {

    /**
     * These comma-separated business codes are sent as one filter in every request.
     */
    private static final String BIZ = "kitchen,coffee,fitness";

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    IndexActivitesAdapter adapter;
    RefreshFootViewLine refreshFootView;
    /**
     * Stays 0 when no centre in the list matches the current atlas id, and requests are then made
     * with city 0.
     */
    long cityId;
    /**
     * Index of the last page that loaded successfully; load-more asks for page + 1.
     */
    int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycler);
        setTitle(getIntent().getStringExtra("title"));
        // Walks every city's centres looking for the one whose id equals the current atlas id, and
        // keeps that city's id. If several centres match, the last match wins.
        for (CityCenterJson json : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean centre : json.getCenters()) {
                if (centre.getId() == getGlobalParams().getAtlasId()) {
                    cityId = json.getCity().getId();
                }
            }
        }
        adapter = new IndexActivitesAdapter(this);
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);
        refreshFootView = new RefreshFootViewLine(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getActivities(0);
            }

            @Override
            public void onLoadmore() {
                getActivities(page + 1);
            }
        });
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        getActivities(0);
    }

    private void getActivities(final int index) {
        // Only page 0 passes the status layout, so the full-screen loading state covers the first
        // load and each refresh, while load-more leaves the list on screen.
        BizDataRequest.requestGetVisibleActivitys(this, cityId, index, BIZ, false, index == 0 ? statusLayout : null,
                new BizDataRequest.OnVisibleActivities() {
                    @Override
                    public void onSuccess(VisibleActivitiesJson json) {
                        // Set only in onSuccess, so a failed load-more asks for the same page
                        // again next time.
                        page = index;
                        if (index == 0) {
                            // A fresh footer replaces one that may have been marked finished, so
                            // load-more works again after a refresh.
                            refreshFootView = new RefreshFootViewLine(LivingAllActivity.this);
                            springView.setFooter(refreshFootView);
                            adapter.setNewData(json.rows);
                            if (json.rows == null || json.rows.isEmpty()) {
                                statusLayout.showEmpty();
                            }
                        } else if (json.rows == null || json.rows.isEmpty()) {
                            refreshFootView.setLoadingFinish();
                        } else {
                            adapter.getData().addAll(json.rows);
                            adapter.notifyDataSetChanged();
                        }
                        // Runs after every successful outcome, and onError does the same, so the
                        // spinner always stops.
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                        springView.onFinishFreshAndLoad();
                    }
                });
    }
}
