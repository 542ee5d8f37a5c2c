/*
 * Lists MineVipBean entries as a center-cropped image with a name; tapping one starts
 * MineVipDetailActivity with the bean's id in the "id" extra. Rows come from setList, which stores
 * the given list reference and redraws everything; a list that is null or not yet set shows no
 * rows.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.MineVipDetailActivity;
import com.qualevel.crmapp.bean.MineVipBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MineVipAdapter extends RecyclerView.Adapter<MineVipAdapter.Holder> {
    Context context;
    private List<MineVipBean> list;

    public MineVipAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mine_vip, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MineVipBean bean = list.get(position);
        Glide.with(context).load(bean.getThumbnail()).apply(new RequestOptions().centerCrop()).into(holder.iv_bg);
        holder.tv_name.setText(bean.getName());
        // A new listener on each bind ties the tap to the bean this row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MineVipDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_bg;
        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_bg = itemView.findViewById(R.id.iv_bg);
        }
    }

    /**
     * Returns the same list setList stored, so changes made through it need a notify call to
     * appear.
     */
    public List<MineVipBean> getList() {
        return list;
    }

    public void setList(List<MineVipBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
