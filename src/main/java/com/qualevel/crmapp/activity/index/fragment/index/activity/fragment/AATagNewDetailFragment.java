/*
 * Builds the list and the pull-to-refresh in initFragmentViews, then loads threads directly
 * through BizDataRequest.requestVisibleThreads. Each request uses the tag set by setTagBean and
 * the atlas id from the global params. One callback serves both loads: a max id of 0 replaces the
 * list, and any other value appends rows or ends the paging. setTagBean has to be called before
 * the views are created, or the first load finds no tag and stops.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.TagThreadsAdapter;
import com.qualevel.crmapp.bean.TagBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

/**
 * One tag's page of AATagNewFragment: the tag's threads at the current centre, newest first, page
 * by page below the last one shown.
 */
public class AATagNewDetailFragment extends BaseFragment {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from outside through setTagBean, and null until then.
     */
    TagBean tagBean;
    TagThreadsAdapter adapter;
    RefreshFootView refreshFootView;

    public void setTagBean(TagBean tagBean) {
        this.tagBean = tagBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected boolean setStatusView() {
        return false;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        adapter = new TagThreadsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshFootView = new RefreshFootView(context);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getThreads(0);
            }

            @Override
            public void onLoadmore() {
                // Load-more passes the adapter's lastId as the max id; refresh and the first load
                // pass 0, which the callback treats as a first page.
                getThreads(adapter.lastId());
            }
        });
        getThreads(0);
    }

    private void getThreads(final long maxId) {
        // Without a tag there is nothing to request, but the spinner is still stopped so a pull
        // does not hang.
        if (tagBean == null) {
            springView.onFinishFreshAndLoad();
            return;
        }
        BizDataRequest.requestVisibleThreads(context, tagBean.getId(), getGlobalParams().getAtlasId(), maxId, false, null,
                new BizDataRequest.OnVisibleThreads() {
                    @Override
                    public void onSuccess(VisibleThreadsJson json) {
                        List<VThreadsJson> rows = json.rows;
                        // A first page also installs a new footer, which clears any finished state
                        // from earlier paging.
                        if (maxId == 0) {
                            refreshFootView = new RefreshFootView(context);
                            springView.setFooter(refreshFootView);
                            adapter.setNewData(rows);
                        } else if (rows == null || rows.isEmpty()) {
                            refreshFootView.setLoadingFinish();
                        } else {
                            adapter.addData(rows);
                        }
                        // Runs after every success branch, so the spinner stops whether rows came
                        // back or not.
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onError(DcnException e) {
                        // An error only shows its description as a toast, and the list keeps what
                        // it had.
                        Toast.makeText(context, e.getDescription(), Toast.LENGTH_SHORT).show();
                        springView.onFinishFreshAndLoad();
                    }
                });
    }
}
