/*
 * Draws a seven-day step chart as vertical bars whose heights are scaled against a ceiling rounded
 * up to a multiple of 10000 steps. setList stores the records, recomputes that ceiling and may
 * supply the chart height; setRvHeight supplies the height only while none is known, and bars are
 * sized only once it is positive. The adapter always reports seven rows, and rows past the end of
 * the list show 0. Tapping a bar makes its step label the only visible one.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.StepBean;
import com.qualevel.crmapp.util.DateUtil;

import java.util.List;

public class MineStepVerticalAdapter extends RecyclerView.Adapter<MineStepVerticalAdapter.Holder> {
    private Context context;
    List<StepBean> list;
    /**
     * Position whose step label is visible; -1 shows none.
     */
    int clickP = -1;
    int rvHeight = 0;
    /**
     * Ceiling for scaling bars; it keeps its last value when setList finds no positive count.
     */
    long max = 10000;

    public MineStepVerticalAdapter(Context c) {
        this.context = c;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_act_step_vertical, parent, false));
    }

    public void setClickP(int clickP) {
        this.clickP = clickP;
    }

    public void setRvHeight(int rvHeight) {
        // Once a positive height is held, further calls are ignored, so the first measurement
        // sticks unless setList passes a new one.
        if (this.rvHeight > 0) {
            return;
        }
        this.rvHeight = rvHeight;
        notifyDataSetChanged();
    }

    public void setList(List<StepBean> list, int rvHeight) {
        this.list = list;
        if (rvHeight > 0) this.rvHeight = rvHeight;
        if (list != null) {
            long m = 0;
            for (StepBean bean : list) {
                if (bean.getTotalSteps() > m) {
                    m = bean.getTotalSteps();
                }
            }
            // Rounds the largest count up to whole 10000s: 23456 gives n = 2, the remainder raises
            // it to 3, so max is 30000; exactly 20000 stays 20000.
            if (m != 0) {
                int n = (int) (m / 10000);
                if (m % 10000 != 0) n = n + 1;
                max = 10000L * n;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        long totalSteps = 0;
        if (position % 2 == 0) {
            holder.v_yellow_bg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_step_vetical_lower_yellow));
        } else {
            holder.v_yellow_bg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_step_vetical_higher_yellow));
        }
        if (position == clickP) {
            holder.tv_step.setVisibility(View.VISIBLE);
        } else {
            holder.tv_step.setVisibility(View.INVISIBLE);
        }
        // A null list or a position past its end shows 0 steps, which scales to a zero-height bar.
        if (list != null && position < list.size()) {
            totalSteps = list.get(position).getTotalSteps();
        }
        holder.tv_step.setText(totalSteps + "");
        if (rvHeight > 0) {
            setHeight(holder.v_yellow_bg, holder.tv_date, holder.tv_step, totalSteps + "");
        }
        holder.tv_date.setText(getDate(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selected one, and every row is
                // redrawn so the label moves.
                clickP = position;
                notifyDataSetChanged();
            }
        });
    }

    int maxBarHeightDp = 49;

    private void setHeight(View v, TextView tv_date, TextView tv_step, String step) {
        long stepLong = Long.valueOf(step);
        int dateH = (int) (tv_date.getPaint().getFontMetrics().bottom - tv_date.getPaint().getFontMetrics().top);
        int stepH = (int) (tv_step.getPaint().getFontMetrics().bottom - tv_step.getPaint().getFontMetrics().top);
        // Available height is the chart height minus 49dp and both text line heights; counts below
        // max scale linearly in long arithmetic, e.g. 150 px and 15000 of 30000 steps give 75 px,
        // while counts at or above max take the full height.
        int barH = (int) (rvHeight - context.getResources().getDisplayMetrics().density * maxBarHeightDp - dateH - stepH);
        if (stepLong < max) {
            barH = (int) (stepLong * barH / max);
        }
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = barH;
        v.setLayoutParams(params);
    }

    /**
     * 根据索引获取时间
     * position为数据源集合的索引。
     * 按照这里的获取最新七天的步数，缺值补充为0
     *
     * @param position 数据源索引
     * @return 该索引记录的时间
     */
    private String getDate(int position) {
        // Position 0 maps to seven days before now and position 6 to yesterday; only the day of
        // month is formatted.
        int p = 7 - position;
        long l = 1000 * 24 * 60 * 60;
        l = System.currentTimeMillis() - l * p;
        return DateUtil.formatTime(l, "d");
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_step;
        View v_yellow_bg;

        public Holder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_step = itemView.findViewById(R.id.tv_step);
            v_yellow_bg = itemView.findViewById(R.id.v_yellow_bg);
        }
    }
}
