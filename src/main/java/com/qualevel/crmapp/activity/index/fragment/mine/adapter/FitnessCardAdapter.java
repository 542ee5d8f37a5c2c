/*
 * Lists the user's fitness membership cards in a RecyclerView and builds one wallet-card style row
 * per card. setList replaces the data and addList appends to it, and both redraw every row.
 * Tapping a row copies the card's store name and start and end dates into a WPCardBean of type
 * FITNESS, then opens WalletCarDetailActivity with it.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.WalletCarDetailActivity;
import com.qualevel.crmapp.bean.MyFitnessCardBean;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.TextTriangleView;

import java.util.List;

public class FitnessCardAdapter extends RecyclerView.Adapter<FitnessCardAdapter.Holder> {
    Context mContext;
    /**
     * May be null before setList; getItemCount then reports 0.
     */
    List<MyFitnessCardBean.RowsBean> list;

    public void setList(List<MyFitnessCardBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object already held, so a list given earlier to setList grows too;
     * when none is held, the argument is adopted as it is.
     */
    public void addList(List<MyFitnessCardBean.RowsBean> list) {
        if (this.list != null) {
            this.list.addAll(list);
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public FitnessCardAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        MyFitnessCardBean.RowsBean bean = list.get(i);
        // Holders are reused, so each bind sets the same image, black background and hidden views
        // again instead of relying on an earlier state.
        holder.ivBg.setVisibility(View.VISIBLE);
        holder.ivBg.setBackgroundResource(R.mipmap.bg_sprot_card);
        holder.rlBg.setBackgroundColor(Color.parseColor("#000000"));
        holder.tvCityBg.setVisibility(View.GONE);
        holder.ttv.setVisibility(View.GONE);
        // The listener is replaced on every bind, so it always opens the card at the position now
        // shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WPCardBean.RowsBean cardBean = new WPCardBean.RowsBean();
                cardBean.setCenterName(bean.getStoreName());
                cardBean.setType("FITNESS");
                cardBean.setState("NORMAL");
                // The start and end strings are read as yyyy-MM-dd and turned into timestamps for
                // the detail page.
                cardBean.setStartTime(DateUtil.dateToStamp_long(bean.getStartAt(), "yyyy-MM-dd"));
                cardBean.setEndTime(DateUtil.dateToStamp_long(bean.getEndAt(), "yyyy-MM-dd"));

                // The card passes under key "bean" and the label under "from", and that label
                // matches the title shown in tvName.
                mContext.startActivity(new Intent(mContext, WalletCarDetailActivity.class).putExtra("bean", cardBean).putExtra("from", "Fitness 会籍卡"));
            }
        });
        holder.tvCity.setText(bean.getStoreName());
        holder.tvName2.setText(bean.getCardName());
        holder.tvState.setText(bean.getValidity());
        holder.tvName.setText("Fitness 会籍卡");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be shown before any data arrives.
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_bg)
        TextView tvCityBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_2)
        TextView tvName2;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.v_space)
        View vSpace;
        @BindView(R.id.ttv)
        TextTriangleView ttv;

        public Holder(View itemView) {
            super(itemView);
            // Binds the annotated fields to views in the inflated row, so every field is set
            // before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
