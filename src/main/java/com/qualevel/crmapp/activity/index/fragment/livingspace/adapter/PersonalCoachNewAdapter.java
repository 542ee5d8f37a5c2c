/*
 * Shows PersonalCoachBean.RowsBean rows with name, nickname, description and an avatar loaded by
 * Glide, centre-cropped, with pic_fitnessclass as placeholder. setList stores the list it is given
 * and redraws every row; onBindViewHolder reads it by position. A row tap hands that row's item to
 * the OnItemClicked listener when one has been set.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.PersonalCoachBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The coaches of a store (PersonalCoachNewActivity): avatar, name, nickname and introduction; a tap
 * goes to the listener.
 */
public class PersonalCoachNewAdapter extends RecyclerView.Adapter<PersonalCoachNewAdapter.Holder> {

    Context context;
    List<PersonalCoachBean.RowsBean> list = new ArrayList<>();
    private OnItemClicked onItemClicked;

    public PersonalCoachNewAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<PersonalCoachBean.RowsBean> list) {
        // The caller's list is kept, not copied, so later changes to it show here once the adapter
        // is notified; null becomes an empty list and getItemCount returns 0.
        this.list = list == null ? new ArrayList<PersonalCoachBean.RowsBean>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_personal_coach_new, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final PersonalCoachBean.RowsBean item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvNameEn.setText(item.getNickname());
        holder.tvDes.setText(item.getDescription());
        Glide.with(context).load(item.getAvatar())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_fitnessclass)).into(holder.ivCoach);
        // A new listener is set on each bind because holders are reused; onItemClicked is read at
        // tap time, so a listener set after binding still receives taps, and taps with none set
        // are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicked != null) {
                    onItemClicked.onClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the tapped coach's row object.
     */
    public interface OnItemClicked {
        void onClicked(PersonalCoachBean.RowsBean bean);
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivCoach;
        TextView tvName;
        TextView tvNameEn;
        TextView tvDes;

        Holder(View itemView) {
            super(itemView);
            ivCoach = (ImageView) itemView.findViewById(R.id.iv_coach);
            tvName = (TextView) itemView.findViewById(R.id.tv_coach_name);
            tvNameEn = (TextView) itemView.findViewById(R.id.tv_coach_name_en);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);
        }
    }
}
