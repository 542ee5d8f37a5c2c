/*
 * Lists office services for the selected centre in a pull-to-refresh RecyclerView, fetching pages
 * through an injected presenter. The centre starts as the global atlas id. Tapping the right-hand
 * text opens CityCenterActivity, and when a different centre comes back, paging resets to page 0
 * and the list reloads. The refresh listener and the result handler share the page and id fields.
 * setList and addList take a fetched page, replace or extend the list with it, and end the refresh
 * animation.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPServiceAdapter;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPServiceActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPServiceActivityModule;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.presenter.WPServiceActivityPresenter;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

public class WPServiceActivity extends BaseStatusActivity {

    /**
     * Injected in onCreate by a Dagger component whose module receives this activity; injection
     * runs before initData, which uses the presenter straight away.
     */
    @Inject
    WPServiceActivityPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    WPServiceAdapter adapter;
    /**
     * Selected centre id; it starts as the global atlas id and changes only when the picker
     * returns a different one.
     */
    long id = 0;
    int page = 0;
    private RefreshFootView refreshFootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_service);
        ButterKnife.bind(this);
        DaggerWPServiceActivityComponent.builder().
                wPServiceActivityModule(new WPServiceActivityModule(this)).build().inject(this);
        initViews();
        initData();
    }

    private void initViews() {
        initToolbar();
        setTitle("办公服务");
        setCenterName();
        setVerticalManager(recyclerView);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 256 is matched in onActivityResult together with a result code of
                // the same value.
                startActivityForResult(new Intent(getContext(), CityCenterActivity.class)
                        .putExtra("from", "WP"), 256);
            }
        });
        refreshFootView = new RefreshFootView(this);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setFooter(refreshFootView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                presenter.getData(id, page);
            }

            @Override
            public void onLoadmore() {
                page++;
                presenter.getData(id, page);
            }
        });
    }

    private void initData() {
        id = getGlobalParams().getAtlasId();
        // The adapter is created and attached here, just before the first request.
        adapter = new WPServiceAdapter(this);
        recyclerView.setAdapter(adapter);
        page = 0;
        presenter.getData(id, page);
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a reply with 256 as both codes is handled; its "from" extra supplies the name
        // shown, and "id" supplies the centre id, defaulting to 0.
        if (requestCode == 256 && resultCode == 256) {
            if (data == null) return;
            tvRight.setText(data.getStringExtra("from"));
            long eid = data.getLongExtra("id", 0);
            // The same centre keeps the current list; a different one restarts from page 0.
            if (id != eid) {
                page = 0;
                id = eid;
                presenter.getData(id, page);
            }
        }
    }

    public void setList(WPServiceBean bean) {
        if (bean != null) adapter.setList(bean.getRows());
        // A fresh footer replaces one that addList may have marked finished, so pulling up works
        // again after a reload.
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        springView.onFinishFreshAndLoad();
    }

    public void addList(WPServiceBean bean) {
        if (bean != null) {
            // A null or empty page means there is nothing more to load, so the footer is marked
            // finished; the rows are still passed to the adapter.
            if (bean.getRows() == null || bean.getRows().isEmpty()) {
                refreshFootView.setLoadingFinish();
            }
            adapter.addList(bean.getRows());
        }
        springView.onFinishFreshAndLoad();
    }

    /**
     * Shows the name of the centre whose id equals the global atlas id, searching every city's
     * centres; with no list or no match, it falls back to the global atlas name.
     */
    public void setCenterName() {
        List<CityCenterJson> list = getGlobalParams().getCenterListJsons();
        if (list != null) {
            for (CityCenterJson json : list) {
                for (CityCenterJson.CentersBean b : json.getCenters()) {
                    if (getGlobalParams().getAtlasId() == b.getId()) {
                        tvRight.setText(b.getName());
                        return;
                    }

                }
            }
        }

        tvRight.setText(getGlobalParams().getAtlasName());
    }
}
