/*
 * Shows a pull-to-refresh, load-more list of fitness cards fetched one page at a time. The page
 * field tracks the last page requested: refresh resets it to 0, load-more increments it, and
 * getData sends that number to BizDataRequest.getFitnessCard together with the atlas id. On
 * success, page 0 replaces the adapter's rows through setList and any other page is appended
 * through addList. On error the counter is stepped back so the next load-more asks for the same
 * page again.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.FitnessCardAdapter;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

public class FitnessCardActivity extends BaseStatusActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    /**
     * Zero-based. It is shared between the refresh listener and the request callbacks below.
     */
    int page = 0;
    FitnessCardAdapter adapter;
    private RefreshFootView refreshFootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycler);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        initToolbar();
        setTitle(getString(R.string.text_hjcp));
        setVerticalManager(recyclerView);
        adapter = new FitnessCardAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        refreshFootView = new RefreshFootView(this);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setFooter(refreshFootView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData(page);
            }

            @Override
            public void onLoadmore() {
                page++;
                getData(page);
            }
        });
    }

    private void initData() {
        getData(page);
    }

    private void getData(int page) {
        BizDataRequest.getFitnessCard(getContext(), getGlobalParams().getAtlasId(), page, new BizDataRequest.OnResponseFitnessProduct() {
            @Override
            public void onSuccess(FitnessCardBean result) {
                // This page is the parameter captured when the request was made, not the field. A
                // reply is therefore routed by the page it asked for, even if the field has
                // changed since.
                if (page == 0)
                    setList(result);
                else addList(result);
            }

            @Override
            public void onError(DcnException ex) {
                // The counter steps back only when the failed request is still the latest one.
                // Example: load-more raises page to 3, the call fails, page returns to 2, and the
                // next load-more asks for 3 again. A failed page 0 is never decremented.
                if (page > 0 && FitnessCardActivity.this.page == page)
                    FitnessCardActivity.this.page--;
                springView.onFinishFreshAndLoad();
            }

        });
    }

    public void setList(FitnessCardBean list) {
        if (list != null) adapter.setList(list.getRows());
        // A new footer replaces the old one, which addList may have switched to its finished
        // state, so load-more works again after a refresh.
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        springView.onFinishFreshAndLoad();
    }

    public void addList(FitnessCardBean list) {
        if (list != null) {
            // An empty or missing page of rows means there is nothing more to load, so the footer
            // is switched to its finished state.
            if (list.getRows() == null || list.getRows().isEmpty())
                refreshFootView.setLoadingFinish();
            adapter.addList(list.getRows());
        }
        springView.onFinishFreshAndLoad();
    }

}
