/*
 * Shows IndexTopBean entries in a RecyclerView, with one item_index_top_all row per entry. setList
 * swaps in a new list and redraws everything. onBindViewHolder reads the entry at the row's
 * position and puts its icon and name into the two views that the Holder looked up once, when the
 * row was created.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.IndexTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-menu entries (IndexTopAllActivity), one row each: its icon and its name.
 */
public class IndexTopAllAdapter extends RecyclerView.Adapter<IndexTopAllAdapter.Holder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any setList call. It is never null
     * afterwards, because setList turns null into a new empty list.
     */
    private List<IndexTopBean> list = new ArrayList<>();

    public IndexTopAllAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<IndexTopBean> list) {
        this.list = list == null ? new ArrayList<IndexTopBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_index_top_all, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IndexTopBean bean = list.get(position);
        // The bean's id is passed straight to setImageResource, so it must be a drawable resource
        // id.
        holder.ivIcon.setImageResource(bean.getId());
        holder.tvName.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
