/*
 * Shows FitnessCardBean rows with name, description and price followed by the coins label. A
 * tapped card opens FitnessCardDetailActivity with its row as the "data" extra. setList replaces
 * the rows, for a first page or a refresh, and addList appends a further page. Both redraw the
 * whole list.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.FitnessCardDetailActivity;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fitness cards on sale (FitnessCardActivity): name and price; a tap opens the card's detail.
 */
public class FitnessCardAdapter extends RecyclerView.Adapter<FitnessCardAdapter.Holder> {

    Context context;
    /**
     * Starts empty and is never null after setList, which turns null into an empty list.
     */
    List<FitnessCardBean.RowsBean> list = new ArrayList<>();

    public FitnessCardAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<FitnessCardBean.RowsBean> list) {
        // The given list is kept itself rather than copied, so later addList calls append into the
        // caller's list.
        this.list = list == null ? new ArrayList<FitnessCardBean.RowsBean>() : list;
        notifyDataSetChanged();
    }

    public void addList(List<FitnessCardBean.RowsBean> list) {
        // A null page is ignored and nothing is redrawn.
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_fitness_card_new, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Captured for the listener, so a tap opens the card that was bound to this row most
        // recently.
        final FitnessCardBean.RowsBean item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvContent.setText(item.getDescription());
        // Produces "<amount> <coins label>", with the amount text coming from
        // StringUtils.formatMoneyKeep0.
        holder.tvPrice.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(item.getPrice()), context.getString(R.string.text_coins)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, FitnessCardDetailActivity.class).putExtra("data", item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvPrice;

        Holder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
