/*
 * Binds trending topic rows, each showing a title, a line of follower and comment counts, and a
 * thumbnail loaded through Glide with a placeholder. Tapping a row records an analytics event for
 * the first three positions, then opens the topic detail screen with the whole item as an extra.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndexActiveTagAdapter extends BaseQuickAdapter<VThreadsJson, BaseViewHolder> {

    /**
     * Taken from the fragment in the first constructor; Glide, the tracking call and startActivity
     * all use it.
     */
    Context mContext;
    IndexCommunityFragment fragment;

    public IndexActiveTagAdapter(IndexCommunityFragment fragment) {
        super(R.layout.item_active_tag, null);
        this.fragment = fragment;
        this.mContext = fragment.getContext();
    }

    public IndexActiveTagAdapter(int layoutResId, @Nullable List<VThreadsJson> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, VThreadsJson item) {
        final Holder holder = new Holder(helper.itemView);
        holder.tvTitle.setText(item.getTitle());
        String content = "";
        // The follower part appears only for a positive count: 0 followers and 5 comments give
        // "5人评论 >>", while 2 and 5 give "2人关注 5人评论 >>".
        if (item.getFoucsCnt() > 0) {
            content = content + item.getFoucsCnt() + "人关注" + " ";
        }
        content = content + item.getCommentCnt() + "人评论" + " >>";
        holder.tvContent.setText(content);

        Glide.with(mContext).load(item.getThumbnail())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage))
                .into(holder.ivTag);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound.
                setMTA(helper.getPosition());
                mContext.startActivity(new Intent(mContext, TagDetailActivity.class)
                        .putExtra("data", item));
            }
        });
    }

    private void setMTA(int position) {
        // Only positions 0 to 2 are tracked, with a one-based suffix: position 0 sends
        // "sy_community_ryht1", and position 3 sends nothing.
        if (position + 1 > 3) return;
        MTAUtils.trackCustomEvent(mContext, "sy_community_ryht" + (position + 1));
    }

    class Holder {
        TextView tvTitle;
        TextView tvContent;
        RoundImageView ivTag;

        public Holder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            ivTag = view.findViewById(R.id.iv_tag);
        }
    }
}
