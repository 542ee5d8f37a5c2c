/*
 * Adapter holding its own copy of the system conversations: setConversationList replaces the copy
 * and redraws, and onBindViewHolder fills each row from the conversation's system bean and latest
 * notice. It also sets a click that marks the conversation read and starts the screen chosen by
 * identify.
 */
package com.qualevel.crmapp.tim.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity;
import com.qualevel.crmapp.bean.LatestNoticeBean;
import com.qualevel.crmapp.tim.model.SystemConversation;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.UserNotificationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The system accounts of the messages screen: icon, name, latest notice, its time and the unread
 * count. A row marks its notices read and opens them (the moments account in ChatDynamicActivity).
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {

    private final Context context;
    /**
     * Owned list: the caller's list is copied, not kept, so later changes to it show only after
     * another setConversationList.
     */
    private final List<SystemConversation> conversationList = new ArrayList<>();

    public ConversationAdapter(Context context) {
        this.context = context;
    }

    public void setConversationList(ArrayList<SystemConversation> list) {
        conversationList.clear();
        // A null list throws here, after the old rows were already cleared.
        conversationList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final SystemConversation conversation = conversationList.get(position);
        LatestNoticeBean notice = conversation.getLatestNotice();
        holder.ivIcon.setImageResource(conversation.getSystemBean().getIcon());
        holder.tvName.setText(conversation.getSystemBean().getName());
        // A notice id of 0 is taken as no notice, showing the placeholder text instead of a title.
        holder.tvContent.setText(notice.getId() == 0 ? context.getString(R.string.chat_no_notice) : notice.getTitle());
        // Likewise a create time of 0 leaves the time blank.
        holder.tvTime.setText(notice.getCreateTime() == 0 ? "" : DateUtil.formatTime(notice.getCreateTime(), "MM-dd HH:mm"));
        int unread = conversation.getUnreadNum();
        holder.tvUnread.setVisibility(unread == 0 ? View.GONE : View.VISIBLE);
        // Counts above 99 show as "99": 150 unread gives "99", 7 gives "7"; with 0 the badge is
        // hidden.
        holder.tvUnread.setText(unread > 99 ? "99" : "" + unread);
        holder.itemView.setOnClickListener(v -> {
            // The conversation is marked read when tapped, before the next screen opens.
            UserNotificationUtil.getInstance().markUnreadNotice(context, conversation);
            String identify = conversation.getSystemBean().getIdentify();
            // Only identify "dynamic_admin" opens ChatDynamicActivity; every other account,
            // including a null identify, opens ChatNoticeActivity.
            Class<?> screen = "dynamic_admin".equals(identify) ? ChatDynamicActivity.class : ChatNoticeActivity.class;
            context.startActivity(new Intent(context, screen)
                    .putExtra("identify", identify)
                    .putExtra("name", conversation.getSystemBean().getName()));
        });
    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvUnread;

        Holder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            tvUnread = view.findViewById(R.id.tv_unread);
        }
    }
}
