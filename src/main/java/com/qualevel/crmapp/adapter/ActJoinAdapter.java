/*
 * Shows one round avatar per participant in a RecyclerView, using the same item layout for every
 * view type. Each row loads the user's small avatar, with header_icon as the placeholder. Tapping
 * any avatar opens ParticipantsActivity for the one id given to the constructor, not for the
 * tapped user. The list is held by reference, so rows follow later changes to it once the adapter
 * is notified.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.commonadapter.BaseRvAdapter;
import com.qualevel.crmapp.common.commonadapter.BaseRvViewHolder;
import com.qualevel.crmapp.ecosphere.ParticipantsActivity;
import com.qualevel.crmapp.model.ActivityUserJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.widget.CircleImageView;

import java.util.List;

/**
 * 参与人 adapter
 */

public class ActJoinAdapter extends BaseRvAdapter<ActJoinAdapter.ViewHolder> {
    private Context mContext;
    private List<ActivityUserJson> userList;
    /**
     * Id passed to ParticipantsActivity on every click. It is the same for all rows.
     */
    private long id;

    /**
     * userList must be non-null, because getItemCount and onBindViewHolder read it without a
     * check.
     */
    public ActJoinAdapter(Context mContext, List<ActivityUserJson> userList,long id) {
        this.mContext = mContext;
        this.userList = userList;
        this.id=id;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_corporation_wp_fragment;
    }

    @Override
    protected ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // model.appUser must be set, since its avatar is read without a null check.
        ActivityUserJson model = userList.get(position);
        GlideUtils.loadCustomImageView(mContext, R.drawable.header_icon, LoadImageUtils
                .loadSmallImage(model.appUser.getAvatar()), viewHolder.ivLogo);
        // A new listener is set on each bind, replacing the one from the holder's previous
        // position.
        viewHolder.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转参与人
                ParticipantsActivity.startActivity(mContext,id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public class ViewHolder extends BaseRvViewHolder {
        @BindView(R.id.iv_logo)
        CircleImageView ivLogo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
