/*
 * Shows the current centre's name above a paged list of that centre's activities, and routes the
 * taps in its top bar. The presenter is injected in initFragmentViews before the first request for
 * page 0. Pages of results go to setActivities, which either replaces the list or appends to it
 * and keeps the page counter that the spring view's load-more listener reads. Scanner results are
 * offered to ScanRouter before the superclass sees them.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexTopAllActivity;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.MineExpressListActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexFragmentComponent;
import com.qualevel.crmapp.dagger.module.index.IndexFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.presenter.IndexFragmentPresenter;
import com.qualevel.crmapp.util.ScanRouter;
import com.qualevel.crmapp.view.MSpringView;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

/**
 * The older home: the current centre's name, the entry to all the entries of the top menu, the
 * activities around the centre page by page; the parcels, the member code and the scanner in its
 * top bar.
 */
public class IndexFragment extends BaseFragment {

    RecyclerView recyclerViewIndex;
    MSpringView springView;
    TextView textView;
    LottieAnimationView anim_plus;

    @Inject
    IndexFragmentPresenter presenter;

    IndexActivitesAdapter adapter;
    RefreshFootViewLine refreshFootView;
    /**
     * Index of the last page whose rows were added. It is reset to 0 by page 0 and advanced only
     * by a non-empty later page. For example, after pages 0 and 1 it is 1 and load-more asks for
     * page 2; if page 2 comes back empty it stays 1, so the next load-more asks for 2 again.
     */
    int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_old;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        // Injection has to run before any presenter call, including the first load at the end of
        // this method.
        DaggerIndexFragmentComponent.builder()
                .appComponent(getHoldingActivity().getAppComponent())
                .indexFragmentModule(new IndexFragmentModule(this))
                .build()
                .inject(this);
        textView.setText(getGlobalParams().getAtlasName());
        anim_plus.setImageResource(R.drawable.legacy_plus);
        adapter = new IndexActivitesAdapter(context);
        recyclerViewIndex.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewIndex.setAdapter(adapter);
        refreshFootView = new RefreshFootViewLine(context);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 0, which replaces the whole list in
                // setActivities.
                presenter.getActivities(getGlobalParams().getAtlasId(), 0);
            }

            @Override
            public void onLoadmore() {
                presenter.getActivities(getGlobalParams().getAtlasId(), page + 1);
            }
        });
        presenter.getActivities(getGlobalParams().getAtlasId(), 0);
    }

    /**
     * Page 0 replaces the list; an empty later page ends the paging.
     */
    public void setActivities(List<ActivityJson> activities, int page) {
        // Page 0 resets the counter even when its list is null or empty, so a later load-more
        // starts again from page 1.
        if (page == 0) {
            this.page = 0;
            adapter.setNewData(activities);
        } else if (activities == null || activities.isEmpty()) {
            refreshFootView.setLoadingFinish();
        } else {
            this.page = page;
            adapter.addData(activities);
        }
        // Runs in every branch, so the refresh or load animation also stops when a page is empty.
        springView.onFinishFreshAndLoad();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_box:
                // The parcel list needs a signed-in user; guests only get the login prompt.
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog(context);
                    return;
                }
                skipToActivity(MineExpressListActivity.class);
                break;
            case R.id.iv_scan_to_scan:
                ScanRouter.scan(this);
                break;
            case R.id.iv_code:
                ScanRouter.showCode(this);
                break;
            case R.id.ll_all:
                skipToActivity(IndexTopAllActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return means ScanRouter took this result; only other results go on to the
        // superclass.
        if (!ScanRouter.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
