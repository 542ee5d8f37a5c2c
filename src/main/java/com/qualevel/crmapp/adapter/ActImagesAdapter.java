/*
 * Each row loads its media entry's url through Glide into one image view. The list is held by
 * reference, so the caller's changes appear only after it notifies the adapter.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ActivityJson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The horizontal strip of an activity's pictures on its detail screen.
 */
public class ActImagesAdapter extends RecyclerView.Adapter<ActImagesAdapter.Holder> {

    Context context;
    /**
     * Kept as given, not copied; a null list counts as empty in getItemCount.
     */
    List<ActivityJson.Media> list;

    public ActImagesAdapter(Context context, List<ActivityJson.Media> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_act_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The product drawable shows until the picture arrives. centerCrop fills the item without
        // stretching, cutting off the picture's edges.
        Glide.with(context).load(list.get(position).url)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.product)).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        Holder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image_item);
        }
    }
}
