/*
 * Shows a row of daily check-in cells followed by one extra calendar cell at the end. setData
 * stores the rules, sets the item count to the number of rules plus one (or zero when there are
 * none), computes a right padding and refreshes the list. onBindViewHolder shows one of three
 * backgrounds for each position. Only the trailing cell responds to taps, by opening the check-in
 * calendar. Nothing appears until setData is called, because count starts at 0.
 */
package com.qualevel.crmapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.MyScoreClockInCalendarActivity;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.bean.ClockInRuleBean;
import com.qualevel.crmapp.util.DensityUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyScoreClockInAdapter extends RecyclerView.Adapter<MyScoreClockInAdapter.Holder> {

    private Context mContext;
    private List<ClockInRuleBean> data = new ArrayList<>();
    //计算右padding
    private int paddingRight;
    /**
     * Returned by getItemCount. Positions 0 to size-1 are rules, and position size is the calendar
     * cell.
     */
    private int count;

    public void setData(List<ClockInRuleBean> data) {
        this.data = data;
        int margin = 8;
        if (data.size() == 0) {
            count = 0;
            paddingRight = 0;
        } else {
            count = data.size() + 1;
            // Spreads 8dp across the cells: n rules give dip2px(8) * n / (n + 1). For example, if
            // 8dp is 16px, 7 rules give 16*7/8 = 14; the integer division drops any remainder.
            paddingRight = DensityUtil.dip2px(mContext, margin) * data.size() / count;
        }
        notifyDataSetChanged();
    }

    private MyScoreMainActivity mActivity;

    public MyScoreClockInAdapter(MyScoreMainActivity activity) {
        mActivity = activity;
        mContext = activity;
    }


    @Override
    public MyScoreClockInAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_clock_in, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, @SuppressLint("RecyclerView") final int position) {
        // All three backgrounds are hidden first, so a recycled cell shows only the one chosen
        // below.
        holder.llBGCalendar.setVisibility(View.GONE);
        holder.llBgSel.setVisibility(View.GONE);
        holder.rlBGUnsel.setVisibility(View.GONE);
        if (position == data.size()) {
            holder.llBGCalendar.setVisibility(View.VISIBLE);

        } else {
            // A gained day shows its gained bonus. An ungained last rule shows the special icon
            // with no text, and other ungained days show the unselected icon with their bonus.
            if (data.get(position).isGain()) {
                holder.llBgSel.setVisibility(View.VISIBLE);
                holder.tvScoreSel.setText(String.format(mContext.getResources().getString(R.string.add_score), data.get(position).getGainBonus()));
            } else {
                if (position == data.size() - 1) {
                    holder.rlBGUnsel.setVisibility(View.VISIBLE);
                    holder.ivUnsel.setImageResource(R.mipmap.icon_score_special);
                    holder.tvScoreUnsel.setText("");
                } else {
                    holder.rlBGUnsel.setVisibility(View.VISIBLE);
                    holder.ivUnsel.setImageResource(R.mipmap.icon_score_sign_unsel);
                    holder.tvScoreUnsel.setText(String.format(mContext.getResources().getString(R.string.add_score), data.get(position).getBonus()));

                }
            }
        }

        // Every cell gets a listener, but only the trailing calendar cell acts on taps. It records
        // the event key through the activity and then opens the calendar.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == data.size()) {
                    mActivity.setMTA("grzx_mymiles_calendar");
                    Intent intent = new Intent(mContext, MyScoreClockInCalendarActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Built on the adapter library's BaseViewHolder; ButterKnife fills the annotated fields from
     * itemView.
     */
    class Holder extends BaseViewHolder {
        @BindView(R.id.ll_bg_sel)
        LinearLayout llBgSel;
        @BindView(R.id.rl_bg_unsel)
        RelativeLayout rlBGUnsel;
        @BindView(R.id.iv_unsel)
        ImageView ivUnsel;
        @BindView(R.id.ll_bg_calendar)
        LinearLayout llBGCalendar;
        @BindView(R.id.tv_score_sel)
        TextView tvScoreSel;
        @BindView(R.id.tv_score_unsel)
        TextView tvScoreUnsel;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }


}
