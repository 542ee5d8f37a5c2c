/*
 * Shows cubicle rows for one chosen date, each with image, name, address and a booking status.
 * setDate supplies the date and setList supplies the rows together with a holiday flag, and
 * onBindViewHolder reads both to decide per row whether booking is open. The booking card forwards
 * taps to the listener from setItemClickListener, passing the row position.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WPWorkBean;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WPWorkListAdapter extends RecyclerView.Adapter<WPWorkListAdapter.Holder> {

    Context mContext;
    private List<WPWorkBean.Cubicle> mList;
    /**
     * Receives the bound position when a row's booking card is tapped.
     */
    private OnRecyclerViewItemClickListener listener;

    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The day being shown, as a string to which " 12:00" is appended to form the booking cutoff.
     */
    private String date;

    public WPWorkListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_wp_view without a parent, so the row is not attached to the RecyclerView
        // here.
        return new WPWorkListAdapter.Holder(LayoutInflater.from(mContext).inflate(R.layout.item_wp_work, null));
    }

    /**
     * One flag for the whole list, replaced together with the rows in setList.
     */
    private boolean isHoliday = false;

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getThumbnail())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(mContext.getResources().getDrawable(R.drawable.product)))
                .into(holder.ivImage);
        holder.tvName.setText(mList.get(position).getCubicleName());
        holder.tvAddress.setText(mList.get(position).getAddress());

        //当前时间超过 date 当天中午12点则不可预约，节假日也不可预约
        long dataOne = DateUtil.dataOne(date + " 12:00");
        if (!isHoliday) {
            if (System.currentTimeMillis() > dataOne) {
                holder.tvAppointmentStatus.setText(R.string.appointment_unable);
                // The selected state is false for unavailable and true for available, so
                // selected-state styling can tell the two apart.
                holder.tvAppointmentStatus.setSelected(false);
                holder.cardViewAppointment.setVisibility(View.GONE);
            } else {
                holder.tvAppointmentStatus.setText(R.string.appointment_able);
                holder.tvAppointmentStatus.setSelected(true);
                holder.cardViewAppointment.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvAppointmentStatus.setText(R.string.appointment_unable);
            holder.tvAppointmentStatus.setSelected(false);
            holder.cardViewAppointment.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time, and that index is what the listener
        // receives.
        holder.cardViewAppointment.setOnClickListener(view -> listener.onItemClick(position));

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the rows and the holiday flag together, then rebinds every row. setDate does not
     * refresh, so a new date appears only after the next refresh such as this one.
     */
    public void setList(List<WPWorkBean.Cubicle> list,boolean isHoliday) {
        mList = list;
        this.isHoliday  =isHoliday;
        notifyDataSetChanged();
    }

    public List<WPWorkBean.Cubicle> getList() {
        return mList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Extends BaseViewHolder but looks up its own views once, when the holder is created.
     */
    class Holder extends BaseViewHolder {

        RoundImageView ivImage;
        TextView tvName;
        TextView tvAddress;
        TextView tvAppointmentStatus;
        CardView cardViewAppointment;
        TextView tvApponitment;

        public Holder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            tvAppointmentStatus = view.findViewById(R.id.tv_appointment_status);
            cardViewAppointment = view.findViewById(R.id.cardview_appointment);
            tvApponitment = view.findViewById(R.id.tv_appointment);
        }
    }

}
