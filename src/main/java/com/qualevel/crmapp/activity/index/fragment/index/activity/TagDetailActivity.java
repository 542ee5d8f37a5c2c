/*
 * Resolves the thread id from either the serialized thread or the string id extra and builds a
 * header only from the full thread. Replies are paged through the injected presenter, using the
 * number of replies already loaded as the offset. Results come back through setReplies, which
 * replaces the list and resets the footer, and addReplies, which appends or ends the paging.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerTagDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.index.TagDetailActivityModule;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.presenter.TagDetailActivityPresenter;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RefreshFootView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

/**
 * 话题详情: a thread and its replies, most liked first, paged. Opened with the thread itself
 * ("data", a topic of the community tab or of a tag, shown as the header, whose tag opens the tag's
 * page) or only its id (ActionUriUtils.id, the discussion of an activity).
 */
public class TagDetailActivity extends BaseStatusActivity {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    TagDetailActivityPresenter presenter;

    long threadId;
    RepliesAdapter adapter;
    RefreshFootView refreshFootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_detail);
        DaggerTagDetailActivityComponent.builder()
                .tagDetailActivityModule(new TagDetailActivityModule(this))
                .build()
                .inject(this);
        VThreadsJson thread = (VThreadsJson) getIntent().getSerializableExtra("data");
        // With no "data" extra, the id comes from the ActionUriUtils.id string extra through
        // StringUtils.toLong.
        threadId = thread != null ? thread.getId() : StringUtils.toLong(getIntent().getStringExtra(ActionUriUtils.id));
        // The title falls back to the index_tag_detail string when there is no thread or its title
        // is empty.
        setTitle(thread != null && StringUtils.isNotEmpty(thread.getTitle()) ? thread.getTitle() : getString(R.string.index_tag_detail));

        adapter = new RepliesAdapter();
        // Only the serialized thread has the fields the header shows, so a launch with only an id
        // has no header.
        if (thread != null) {
            adapter.addHeaderView(header(thread));
        }
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);
        refreshFootView = new RefreshFootView(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                presenter.getReplies(threadId, 0);
            }

            @Override
            public void onLoadmore() {
                // Offset paging: with 20 replies loaded, the next request asks from offset 20.
                // getData() holds only the replies and not the header view, so the header does not
                // shift the offset.
                presenter.getReplies(threadId, adapter.getData().size());
            }
        });
        presenter.getReplies(threadId, 0);
    }

    private View header(final VThreadsJson thread) {
        // Inflated with a null parent because the adapter attaches it as a header view.
        View header = LayoutInflater.from(this).inflate(R.layout.header_tag_detail, null);
        Glide.with(this).load(thread.getThumbnail()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage))
                .into((ImageView) header.findViewById(R.id.iv_tag));
        ((TextView) header.findViewById(R.id.tv_title)).setText(thread.getTitle());
        ((TextView) header.findViewById(R.id.tv_content)).setText(thread.getContent());
        // The follow part shows only when it is positive: 3 follows and 5 comments read "3人关注
        // 5人评论", while 0 follows reads "5人评论".
        String count = "";
        if (thread.getFoucsCnt() > 0) {
            count = thread.getFoucsCnt() + "人关注 ";
        }
        ((TextView) header.findViewById(R.id.tv_count)).setText(count + thread.getCommentCnt() + "人评论");
        TextView tag = header.findViewById(R.id.tv_tag);
        // A tag id above 0 shows the link, which opens TagCentreActivity with that id as its "id"
        // extra.
        tag.setVisibility(thread.getTagId() > 0 ? View.VISIBLE : View.GONE);
        tag.setText("#" + thread.getTagName() + "#");
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TagDetailActivity.this, TagCentreActivity.class).putExtra("id", thread.getTagId()));
            }
        });
        return header;
    }

    public void setReplies(List<VThreadsJson> list) {
        // A fresh footer clears the finished state left by an earlier addReplies, so paging starts
        // again after a refresh.
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        adapter.setNewData(list);
        springView.onFinishFreshAndLoad();
    }

    /**
     * An empty or missing page ends the paging.
     */
    public void addReplies(List<VThreadsJson> list) {
        if (list == null || list.isEmpty()) {
            refreshFootView.setLoadingFinish();
        } else {
            // Appends straight into the adapter's backing list, so the count used as the next
            // offset grows with it.
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
        springView.onFinishFreshAndLoad();
    }

    /**
     * One reply: the author's picture, name and company, its text and age (also the replies of
     * TopicDetailActivity).
     */
    public static class RepliesAdapter extends BaseQuickAdapter<VThreadsJson, BaseViewHolder> {

        public RepliesAdapter() {
            // Passes a null initial list; BaseQuickAdapter then starts with an empty one.
            super(R.layout.item_new_activity_comment, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, VThreadsJson item) {
            // Replies without an author still bind fully: the else branch clears any Glide load
            // left by a recycled row and sets the default avatar and empty texts, so no other
            // author's data shows.
            if (item.getAppUser() != null) {
                Glide.with(mContext).load(item.getAppUser().getAvatar())
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.icon_informationheard))
                        .into((ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.getAppUser().getNick());
                helper.setText(R.id.tv_company, item.getAppUser().getCompany());
            } else {
                Glide.with(mContext).clear((View) helper.getView(R.id.iv_icon));
                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_informationheard);
                helper.setText(R.id.tv_name, "");
                helper.setText(R.id.tv_company, "");
            }
            helper.setText(R.id.tv_comment, item.getContent());
            // A create time of 0 or less shows no age instead of being passed to
            // DateUtil.dateToNow.
            helper.setText(R.id.tv_time, item.getCreateTime() > 0 ? DateUtil.dateToNow(item.getCreateTime()) : "");
        }
    }
}
