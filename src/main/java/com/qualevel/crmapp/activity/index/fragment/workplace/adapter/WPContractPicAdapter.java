/*
 * Shows images from a list of URL strings and reports taps by position to an optional listener.
 * setList replaces the whole list and redraws; until it is called the adapter reports zero items.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.listeners.OnRVItemClickedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WPContractPicAdapter extends RecyclerView.Adapter<WPContractPicAdapter.Holder>{
    List<String> list;
    Context mContext;
    private OnRVItemClickedListener onRvItemClickedListener;

    public void setList(List<String> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public WPContractPicAdapter(Context mContext){
        this.mContext=mContext;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wp_contract_pic,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Glide loads each URL centre-cropped, showing the product_null drawable until the image
        // arrives.
        Glide.with(mContext)
                .load(list.get(position))
                .apply(new RequestOptions().centerCrop()
                .placeholder(mContext.getResources().getDrawable(R.drawable.product_null)))
                .into(holder.imageView);
        // The position captured at bind time is the one passed to the listener; with no listener
        // set, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onRvItemClickedListener != null) {
                onRvItemClickedListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return list!=null?list.size():0;
    }

    public void setOnRvItemClickListener(OnRVItemClickedListener onRvItemClickListener) {
        this.onRvItemClickedListener = onRvItemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public Holder(View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.iv_act);
        }
    }
}
