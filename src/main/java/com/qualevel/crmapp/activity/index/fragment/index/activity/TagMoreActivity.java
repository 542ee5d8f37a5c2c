package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

/**
 * 热门话题: all hot topics of the current centre (the community tab shows the first few), paged
 * by how many are already listed. A topic opens its detail.
 */
public class TagMoreActivity extends BaseStatusActivity {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    TagsAdapter adapter;
    RefreshFootView refreshFootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_more);
        setTitle(getString(R.string.index_tag_more));
        adapter = new TagsAdapter();
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);
        refreshFootView = new RefreshFootView(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getTags(0);
            }

            @Override
            public void onLoadmore() {
                getTags(adapter.getData().size());
            }
        });
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        getTags(0);
    }

    private void getTags(final int skip) {
        BizDataRequest.requestHotThreads(this, getGlobalParams().getAtlasId(), skip, false, skip == 0 ? statusLayout : null,
                new BizDataRequest.OnVisibleThreads() {
                    @Override
                    public void onSuccess(VisibleThreadsJson json) {
                        List<VThreadsJson> rows = json.rows;
                        if (skip == 0) {
                            refreshFootView = new RefreshFootView(TagMoreActivity.this);
                            springView.setFooter(refreshFootView);
                            adapter.setNewData(rows);
                            if (rows == null || rows.isEmpty()) {
                                statusLayout.showEmpty();
                            }
                        } else if (rows == null || rows.isEmpty()) {
                            refreshFootView.setLoadingFinish();
                        } else {
                            adapter.getData().addAll(rows);
                            adapter.notifyDataSetChanged();
                        }
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onError(DcnException exception) {
                        showToast(exception.getDescription());
                        springView.onFinishFreshAndLoad();
                    }
                });
    }

    /**
     * A topic: its picture, title, followers and comments.
     */
    class TagsAdapter extends BaseQuickAdapter<VThreadsJson, BaseViewHolder> {

        TagsAdapter() {
            super(R.layout.item_active_tag, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final VThreadsJson item) {
            helper.setText(R.id.tv_title, item.getTitle());
            String content = item.getFoucsCnt() > 0 ? item.getFoucsCnt() + "人关注 " : "";
            helper.setText(R.id.tv_content, content + item.getCommentCnt() + "人评论 >>");
            Glide.with(mContext).load(item.getThumbnail())
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage))
                    .into((ImageView) helper.getView(R.id.iv_tag));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(TagMoreActivity.this, TagDetailActivity.class).putExtra("data", item));
                }
            });
        }
    }
}
