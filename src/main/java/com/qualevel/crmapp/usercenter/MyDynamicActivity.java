/*
 * Lists the user's own moments in a RecyclerView inside a SpringView, loaded through the injected
 * MyDynamicActivityPresenter. Results come back to the activity through setMoments, onLoadFailed
 * and removeMoment. Paging is keyed by time: 0 asks for the first page, and loading more passes
 * the createTime of the last row shown. Each row's delete link asks for confirmation before the
 * presenter is told to delete the moment. The status layout moves between loading, content, empty
 * and error as these callbacks arrive.
 */
package com.qualevel.crmapp.usercenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerMyDynamicActivityComponent;
import com.qualevel.crmapp.dagger.module.index.MyDynamicActivityModule;
import com.qualevel.crmapp.presenter.MyDynamicActivityPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的动态：the moments the user posted, newest first, with pull to refresh, load more and delete.
 */
public class MyDynamicActivity extends BaseStatusActivity {

    @Inject
    MyDynamicActivityPresenter presenter;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RefreshFootViewLine footView;
    private BaseQuickAdapter<IndexMomentBean.RowsBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic);
        // Injection must come before prepareActivityData at the end of onCreate and before any
        // refresh, since both call presenter.
        DaggerMyDynamicActivityComponent.builder().myDynamicActivityModule(new MyDynamicActivityModule(this))
                .build().inject(this);
        setTitle(getString(R.string.mt2_my_dynamic));
        setVerticalManager(recyclerView);
        adapter = new BaseQuickAdapter<IndexMomentBean.RowsBean, BaseViewHolder>(R.layout.item_mt2_dynamic) {
            @Override
            protected void convert(BaseViewHolder helper, final IndexMomentBean.RowsBean item) {
                // A null image list counts as zero images, and zero leaves the images label blank
                // instead of formatting a count; 3 images fill mt2_dynamic_images with 3.
                int images = item.getImgs() == null ? 0 : item.getImgs().size();
                helper.setText(R.id.tv_time, DateUtil.timesMin(item.getCreateTime()))
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_images, images == 0 ? "" : getString(R.string.mt2_dynamic_images, images));
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete(item);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        footView = new RefreshFootViewLine(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setFooter(footView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                presenter.getMoments(0);
            }

            @Override
            public void onLoadmore() {
                List<IndexMomentBean.RowsBean> data = adapter.getData();
                // With nothing loaded there is no last row to page from, so loading more falls
                // back to the first page.
                if (data.isEmpty()) {
                    presenter.getMoments(0);
                } else {
                    // The cursor is the last row's createTime: if the oldest moment shown was
                    // created at time T, the presenter gets T for the next page.
                    presenter.getMoments(data.get(data.size() - 1).getCreateTime());
                }
            }
        });
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        statusLayout.showLoading();
        presenter.getMoments(0);
    }

    /**
     * A first page replaces the list, a later one is appended; an empty later page ends loading.
     */
    public void setMoments(List<IndexMomentBean.RowsBean> moments, boolean first) {
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        if (first) {
            // A fresh footer drops the "no more" state an earlier end of the feed left.
            footView = new RefreshFootViewLine(this);
            springView.setFooter(footView);
            adapter.setNewData(moments);
        } else if (moments.isEmpty()) {
            footView.setLoadingFinish();
        } else {
            // New rows are appended to the adapter's own list and the whole set is notified. This
            // keeps adapter.getData() the single source for the next cursor in onLoadmore.
            adapter.getData().addAll(moments);
            adapter.notifyDataSetChanged();
        }
        // This check runs after every branch. An empty first page therefore shows the empty state,
        // and any data shows content, which also replaces the loading state set in
        // prepareActivityData.
        if (adapter.getData().isEmpty()) {
            statusLayout.showEmpty();
        } else {
            statusLayout.showContent();
        }
    }

    public void onLoadFailed(String message) {
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        // If the list is still empty, the error screen is shown. If rows are already on screen,
        // they stay, and only a toast reports the message.
        if (adapter.getData().isEmpty()) {
            statusLayout.showError();
        } else {
            showToast(message);
        }
    }

    private void confirmDelete(final IndexMomentBean.RowsBean moment) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.mt2_dynamic_delete_ask)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.mt2_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteMoment(moment);
                    }
                }).show();
    }

    /**
     * Removes the moment from the adapter's list by equality and shows the empty state when it was
     * the last one; nothing is reloaded from the server.
     */
    public void removeMoment(IndexMomentBean.RowsBean moment) {
        adapter.getData().remove(moment);
        adapter.notifyDataSetChanged();
        if (adapter.getData().isEmpty()) {
            statusLayout.showEmpty();
        }
    }
}
