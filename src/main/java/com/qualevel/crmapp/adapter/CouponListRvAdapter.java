/*
 * setData copies the given coupons into the adapter's own list and redraws. Each bind fills a row
 * from the coupon inside its list entry, dims it unless the state is UNUSED, and marks it chosen
 * when it is the very object given to setSelected. Taps go to the listener, if one is set.
 */
package com.qualevel.crmapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.model.CouponModel;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon rows: name, what it takes off, last valid day and state. A row tap goes to the listener;
 * a row marked with setSelected shows as chosen.
 */
public class CouponListRvAdapter extends RecyclerView.Adapter<CouponListRvAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(CouponListModel coupon);
    }

    /**
     * Owned by the adapter: setData copies into it, so later edits to the caller's list don't
     * reach it. getData returns this live list.
     */
    private final List<CouponListModel> data = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Compared by identity (==), so only the same object held in data shows as chosen, never an
     * equal copy; null marks no row.
     */
    private CouponListModel selected;

    public void setData(List<CouponListModel> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A full redraw, since any part of the list may have changed.
        notifyDataSetChanged();
    }

    public List<CouponListModel> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelected(CouponListModel selected) {
        this.selected = selected;
        // Every row is redrawn because the positions of the old and new chosen rows are not
        // tracked.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CouponListModel item = data.get(position);
        CouponModel coupon = item.coupon;
        holder.tvName.setText(coupon.name);
        // A zero or negative amount leaves the value blank. For example, amount 5 fills
        // mineextra_coupon_amount with 5 formatted as money.
        holder.tvValue.setText(coupon.amount > 0
                ? holder.itemView.getContext().getString(R.string.mineextra_coupon_amount, StringUtils.formatMoney(coupon.amount))
                : "");
        holder.tvDate.setText(holder.itemView.getContext().getString(R.string.mineextra_coupon_valid_end, coupon.validEnd));
        holder.tvState.setText(stateText(holder.itemView, coupon.state));
        holder.itemView.setSelected(item == selected);
        // Any state other than UNUSED, including USED, EXPIRED or null, shows the row at half
        // opacity.
        holder.itemView.setAlpha("UNUSED".equals(coupon.state) ? 1f : 0.5f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    /**
     * 未使用, 已使用 or 已过期.
     */
    public static String stateText(View view, String state) {
        // A null or unknown state falls through to the unused text, while the row above is still
        // dimmed for it.
        if ("USED".equals(state)) {
            return view.getContext().getString(R.string.mineextra_coupon_used);
        }
        if ("EXPIRED".equals(state)) {
            return view.getContext().getString(R.string.mineextra_coupon_expired);
        }
        return view.getContext().getString(R.string.mineextra_coupon_unused);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvValue;
        final TextView tvDate;
        final TextView tvState;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_coupon_name);
            tvValue = itemView.findViewById(R.id.tv_coupon_value);
            tvDate = itemView.findViewById(R.id.tv_valid_date);
            tvState = itemView.findViewById(R.id.tv_coupon_state);
        }
    }
}
