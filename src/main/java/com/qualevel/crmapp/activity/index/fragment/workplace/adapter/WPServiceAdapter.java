/*
 * Shows service rows in a RecyclerView from a list of WPServiceBean.RowsBean. setList replaces the
 * list and addList appends another page, and both then refresh all rows. Each row shows name,
 * description, default-SKU price and a thumbnail. A tap opens WPServiceDetailActivity with the
 * bean and the uid set through setUid.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPServiceDetailActivity;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WPServiceAdapter extends RecyclerView.Adapter<WPServiceAdapter.Holder> {

    List<WPServiceBean.RowsBean> list;
    Context context;
    /**
     * Stays 0 until setUid is called. It is read at tap time and passed to the detail screen.
     */
    long uid = 0;

    public void setList(List<WPServiceBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<WPServiceBean.RowsBean> list) {
        if (this.list != null) {
            // Appends to the existing list object in place. With no list yet, the argument itself
            // becomes the list.
            this.list.addAll(list);
        } else {
            this.list = list;
        }

        notifyDataSetChanged();
    }

    public WPServiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wp_service, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // data
        final WPServiceBean.RowsBean bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvDes.setText(bean.getDescription());
        // A service without a default SKU shows the formatted value of 0.0. Otherwise the SKU's
        // price is formatted, and appending an empty string makes the result a String.
        holder.tvPrice.setText(StringUtils.formatMoney(bean.getDefaultSku() == null ? 0.0 : bean.getDefaultSku().getPrice()) + "");

        //获取图片
        Glide.with(context).load(bean.getThumbnail())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.icon_noimage)).into(holder.ivIcon);

        // Captures this bind's bean; uid is read only when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WPServiceDetailActivity.class)
                        .putExtra("bean", bean)
                        .putExtra("uid", uid)
                );
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so rows are bound only after setList or addList.
        return list == null ? 0 : list.size();
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_btn)
        TextView tvBtn;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_icon_coupon)
        TextView tvIconCoupon;
        @BindView(R.id.tv_coupon)
        TextView tvCoupon;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through WPServiceAdapter$Holder_ViewBinding, which fails
            // if item_wp_service lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
