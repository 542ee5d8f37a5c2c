/*
 * Shows venue rows in a RecyclerView from a list of WPPlaceBean.RowsBean. setList replaces the
 * list and addList appends another page, and both then refresh every row. Each row is inflated
 * from item_wp_service and filled from its bean. Tapping a row opens WPPlaceDetailActivity with
 * that bean and the uid given through setUid.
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
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceDetailActivity;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WPPlaceAdapter extends RecyclerView.Adapter<WPPlaceAdapter.Holder> {

    List<WPPlaceBean.RowsBean> list;
    Context context;
    /**
     * Stays 0 until setUid is called. The detail screen receives whatever value it holds at the
     * moment of the tap.
     */
    long uid = 0;

    public void setList(List<WPPlaceBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * When a list already exists, the new rows are appended to it in place, so the list object
     * first passed to setList grows too. With no list yet, the argument itself becomes the list.
     */
    public void addList(List<WPPlaceBean.RowsBean> list) {
        if (this.list != null) {
            this.list.addAll(list);
        } else {
            this.list = list;
        }

        notifyDataSetChanged();
    }

    public WPPlaceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WPPlaceAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_wp_service, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // data
        final WPPlaceBean.RowsBean bean = list.get(position);
        holder.tvTitle.setText(bean.getPlaceName());
        holder.tvDes.setText(bean.getPlaceInfo());
        // The empty-string prefix turns the formatted money value into a String before it is set.
        holder.tvPrice.setText("" + StringUtils.formatMoney(bean.getPrice()));

        // init
        holder.tvPrice.setVisibility(View.INVISIBLE);
        holder.v_icon.setVisibility(View.INVISIBLE);



        //获取图片
        if (bean.getMedias() == null || bean.getMedias().isEmpty()) {
            Glide.with(context).load(R.mipmap.icon_noimage)
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.icon_noimage)).into(holder.ivIcon);
        } else {
            Glide.with(context).load(bean.getMedias().get(0).getUrl())
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.icon_noimage)).into(holder.ivIcon);
        }


        // The bean is final so the listener can capture the item of this bind. uid is read when
        // the tap happens, not when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WPPlaceDetailActivity.class)
                        .putExtra("bean", bean)
                        .putExtra("uid", uid)
                );
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached before setList or
        // addList supplies data.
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
        @BindView(R.id.v_icon)
        View v_icon;
        @BindView(R.id.tv_icon_coupon)
        TextView tvIconCoupon;
        @BindView(R.id.tv_coupon)
        TextView tvCoupon;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through WPPlaceAdapter$Holder_ViewBinding.
            // A missing id in item_wp_service fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
