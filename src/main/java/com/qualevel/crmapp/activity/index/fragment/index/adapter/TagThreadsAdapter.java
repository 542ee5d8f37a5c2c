/*
 * Renders VThreadsJson threads through BaseQuickAdapter, which owns the data list and calls
 * convert once per row with a view helper. Each row gets a title, a line with the follower and
 * comment counts, and a Glide thumbnail. A tap starts TagDetailActivity with the whole thread as
 * the "data" extra. lastId exposes the id of the last loaded thread so a caller can ask for the
 * next page.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.model.VThreadsJson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The threads of a topic (a tag's page, a circle): picture, title, followers and comments; a
 * thread opens its detail.
 */
public class TagThreadsAdapter extends BaseQuickAdapter<VThreadsJson, BaseViewHolder> {

    public TagThreadsAdapter() {
        // Passing null data makes the base adapter start with an empty list of its own.
        super(R.layout.item_active_tag, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VThreadsJson item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The follower part is dropped when the count is 0 or less. For example, 3 followers and 5
        // comments give "3人关注 5人评论 >>", while 0 followers and 5 comments give "5人评论 >>".
        String content = item.getFoucsCnt() > 0 ? item.getFoucsCnt() + "人关注 " : "";
        helper.setText(R.id.tv_content, content + item.getCommentCnt() + "人评论 >>");
        Glide.with(mContext).load(item.getThumbnail())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage))
                .into((ImageView) helper.getView(R.id.iv_tag));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TagDetailActivity.class).putExtra("data", item));
            }
        });
    }

    /**
     * The id below which the next page starts.
     */
    public long lastId() {
        // Returns 0 while nothing is loaded; otherwise it returns the id of the last row in the
        // adapter's data.
        return getData().isEmpty() ? 0 : getData().get(getData().size() - 1).getId();
    }
}
