/*
 * Lists delivery addresses as text rows and keeps the tapped row's index in p, highlighting that
 * row on every bind. Callers read the choice back through getP and getList, and setList clears it.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.KitchenAddressCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery points of a kitchen; a tap selects one (getP, -1 while none is selected).
 */
public class KitchenAddressAdapter extends RecyclerView.Adapter<KitchenAddressAdapter.Holder> {

    Context context;
    List<KitchenAddressCityBean.AddrDataBean> list = new ArrayList<>();
    /**
     * -1 means nothing is selected, so a caller must check for it before indexing getList.
     */
    int p = -1;

    public KitchenAddressAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<KitchenAddressCityBean.AddrDataBean> list) {
        this.list = list == null ? new ArrayList<KitchenAddressCityBean.AddrDataBean>() : list;
        // Cleared because an index into the old list would point at an unrelated address in the
        // new one.
        p = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so indexing it with getP gives exactly the row on screen.
     */
    public List<KitchenAddressCityBean.AddrDataBean> getList() {
        return list;
    }

    public int getP() {
        return p;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_kitchen_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.tvAddress.setText(list.get(position).getFoodAddress());
        holder.tvAddress.setSelected(position == p);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time, so the index matches the row's current place. The full redraw
                // then leaves only this row highlighted.
                p = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvAddress;

        Holder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
