/*
 * setList replaces the rows with a copy of the first page, and addLit appends later pages to it.
 * Each bind writes the description, the creation time, and the bonus as a grouped number with its
 * sign, coloured by that sign.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ScoreDetailJson;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the miles log (MyScoreDetailActivity): what the miles were for, when, and the change,
 * "+10" in the add colour, "-500" in the normal text colour. setList replaces the rows of page 0,
 * addLit appends a later page.
 */
public class MyScoreDetailAdapter extends RecyclerView.Adapter<MyScoreDetailAdapter.Holder> {

    private Context mContext;
    /**
     * Never null: both setters only add to a list, so getItemCount needs no null check.
     */
    private List<ScoreDetailJson.RowsBean> list = new ArrayList<>();

    public MyScoreDetailAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<ScoreDetailJson.RowsBean> rows) {
        // A new list instead of clear, so the caller's rows are copied, not shared.
        list = new ArrayList<>();
        if (rows != null) {
            list.addAll(rows);
        }
        notifyDataSetChanged();
    }

    public void addLit(List<ScoreDetailJson.RowsBean> rows) {
        // A null page adds nothing but still triggers a redraw.
        if (rows != null) {
            list.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_score_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScoreDetailJson.RowsBean bean = list.get(position);
        holder.tvName.setText(bean.getDescription());
        holder.tvTime.setText(DateUtil.formatTime(bean.getCreatedTime(), "yyyy-MM-dd HH:mm"));
        // Math.abs drops the sign so the branch below can add its own; bonus -1500 formats as
        // 1,500 and shows as -1,500.
        String points = StringUtils.format(Math.abs(bean.getBonus()), "###,###,###");
        // Zero counts as a gain and shows as +0 in the add colour.
        if (bean.getBonus() >= 0) {
            holder.tvScore.setText("+" + points);
            holder.tvScore.setTextColor(mContext.getResources().getColor(R.color.score_add));
        } else {
            holder.tvScore.setText("-" + points);
            holder.tvScore.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvScore;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvScore = itemView.findViewById(R.id.tv_score);
        }
    }
}
