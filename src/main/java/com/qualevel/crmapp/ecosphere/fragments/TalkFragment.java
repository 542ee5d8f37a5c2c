/*
 * Shows the hot threads for the global atlas id in a list paged by offset. getThreads asks for
 * threads after skip items. A skip of 0 replaces the list, a later empty result marks the footer
 * finished, and any other result is appended. Every reply that arrives while the view is still
 * bound ends the spring view's loading state. Pulling down reloads from 0, and pulling up
 * continues from the current item count.
 */
package com.qualevel.crmapp.ecosphere.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.TagThreadsAdapter;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

/**
 * The hot topics of the current centre, paged by pulling up; a topic opens its discussion.
 */
public class TalkFragment extends Fragment {

    RecyclerView recyclerView;
    SpringView springView;

    Unbinder unbinder;
    TagThreadsAdapter adapter;
    RefreshFootViewLine refreshFootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycler, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new TagThreadsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshFootView = new RefreshFootViewLine(getContext());
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getThreads(0);
            }

            @Override
            public void onLoadmore() {
                // The offset is the number of rows already shown, so 20 loaded rows ask for
                // threads from offset 20; no page number is kept.
                getThreads(adapter.getData().size());
            }
        });
        getThreads(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * skip is final so the callbacks can tell a reload (0) from a continuation.
     */
    private void getThreads(final int skip) {
        BizDataRequest.requestHotThreads(getContext(), GlobalParams.getInstance().getAtlasId(), skip, false, null,
                new BizDataRequest.OnVisibleThreads() {
                    @Override
                    public void onSuccess(VisibleThreadsJson json) {
                        // unbind in onDestroyView sets springView to null, so a late reply does
                        // nothing.
                        if (springView == null) {
                            return;
                        }
                        if (skip == 0) {
                            adapter.setNewData(json.rows);
                        } else if (json.rows == null || json.rows.isEmpty()) {
                            refreshFootView.setLoadingFinish();
                        } else {
                            // Appended after the current rows, which also moves the next load-more
                            // offset forward by the number received.
                            adapter.addData(json.rows);
                        }
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onError(DcnException e) {
                        // On failure the rows are kept and only the loading state ends, so pulling
                        // up again retries the same offset.
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }
                    }
                });
    }
}
