/*
 * Shows coach cards with name, nickname and avatar. A tap on one of the first five rows sends a
 * tracking event. The tap then either passes the coach to the listener set through
 * setOnItemClicked or, when none is set, opens the coach detail screen directly.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachDetailNewActivity;
import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.util.MTAUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SportCoachListAdapter extends BaseQuickAdapter<PersonalCoachBean.RowsBean, BaseViewHolder> {

    /**
     * Set only by the first constructor; the second leaves it null.
     */
    SportFragment fragment;
    private OnItemClicked onItemClicked;

    public SportCoachListAdapter(SportFragment fragment) {
        super(R.layout.item_fitness_index_coach, null);
        this.fragment = fragment;
    }

    public SportCoachListAdapter(int layoutResId, @Nullable List<PersonalCoachBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalCoachBean.RowsBean item) {
        Holder holder = new Holder(helper.itemView);
        holder.tvCoachName.setText(item.getName());
        holder.tvCoachNameEn.setText(item.getNickname());
        // The image is first set to icon_noimage. Glide then shows pic_fitnessclass as its
        // placeholder while the avatar loads, center-cropped.
        holder.ivCoach.setImageResource(R.mipmap.icon_noimage);
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_fitnessclass)).into(holder.ivCoach);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMTA(helper.getPosition());
                // A set listener takes over the tap completely, and the detail screen is then not
                // opened here.
                if (onItemClicked != null) {
                    onItemClicked.onClicked(item);
                } else {
                    PersonalCoachDetailNewActivity.newInstance(mContext, item);
                }
            }
        });
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public interface OnItemClicked {
        void onClicked(PersonalCoachBean.RowsBean item);
    }

    private void setMTA(int index) {
        // Positions 0 to 4 are tracked with one-based names: position 2 sends fitness_fitness_jl3,
        // and position 5 sends nothing.
        if (index + 1 > 5) {
            return;
        }
        MTAUtils.trackCustomEvent(mContext, "fitness_fitness_jl" + (index + 1));
    }

    /**
     * A plain lookup holder, rebuilt on each convert call.
     */
    class Holder {
        ImageView ivCoach;
        TextView tvCoachName;
        TextView tvCoachNameEn;

        public Holder(View itemView) {
            ivCoach = itemView.findViewById(R.id.iv_coach);
            tvCoachName = itemView.findViewById(R.id.tv_coach_name);
            tvCoachNameEn = itemView.findViewById(R.id.tv_coach_name_en);
        }
    }
}
