/*
 * Shows a list of rule strings in a RecyclerView, one item_mine_firends row per rule with a
 * 1-based number and the rule text. setList swaps in a new list and refreshes every row.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;

import java.util.List;

public class MineFriendsAdapter extends RecyclerView.Adapter<MineFriendsAdapter.Holder> {

    private List<String> list;
    private Context c;

    public MineFriendsAdapter(Context c) {
        this.c = c;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(c).inflate(R.layout.item_mine_firends, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Numbering comes from the position; for example, position 0 shows "1.".
        holder.tv_num.setText((position + 1) + ".");
        // Removes every full-width semicolon from the rule before showing it. The pattern has no
        // regex special characters, so it matches literally.
        holder.tv_rules.setText(list.get(position).replaceAll("；",""));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList is called with a non-null list.
        return list == null ? 0 : list.size();
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {

        public Holder(View view) {
            super(view);

            tv_rules = (TextView) view.findViewById(R.id.tv_rules);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
        }

        TextView tv_rules;
        TextView tv_num;

    }

}
