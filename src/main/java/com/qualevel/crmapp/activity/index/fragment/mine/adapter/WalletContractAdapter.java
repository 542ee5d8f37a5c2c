/*
 * Shows contract entries in a RecyclerView, with each row giving a company name and a start-to-end
 * date range, and opens MyCompany_Activity for the tapped row. The owner passes data in through
 * setList. onCreateViewHolder inflates item_wallet_contract, the Holder binds its views with
 * ButterKnife, and onBindViewHolder then fills them from the entry at that position.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ContractJson;
import com.qualevel.crmapp.usercenter.MyCompany_Activity;
import com.qualevel.crmapp.util.DateUtil;

import java.util.List;

public class WalletContractAdapter extends RecyclerView.Adapter<WalletContractAdapter.Holder> {
    Context mContext;
    List<ContractJson> list;

    /**
     * Stores the caller's list reference, not a copy, and redraws every row. Passing null is
     * allowed and yields zero rows.
     */
    public void setList(List<ContractJson> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public WalletContractAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ContractJson bean = list.get(position);
        holder.tvName.setText(bean.companyName);
        // Both ends use the same dotted year.month.day pattern and are joined by a spaced dash.
        // tvCity is bound but not written here.
        holder.tvTime.setText(DateUtil.formatTime(bean.startTime,"yyyy.MM.dd") + " - " + DateUtil.formatTime(bean.endTime,"yyyy.MM.dd"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final so the anonymous listener can capture it, and each row's listener
                // carries its own companyId as the id extra.
                Intent intent = new Intent(mContext, MyCompany_Activity.class).putExtra("id", bean.companyId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // While no list has been set the count is zero, so onBindViewHolder is not called against
        // a null list.
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
