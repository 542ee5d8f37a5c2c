/*
 * Shows a list of image URLs as thumbnails that Glide loads and centre-crops into each cell. The
 * adapter keeps the list it was given and reads it both to bind rows and to count them. A tap
 * passes that whole list, plus the tapped index, to PreviewPhotosActivity under the "imgs" and
 * "position" extras, so the preview opens on the tapped photo.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.PreviewPhotosActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * A moment's photos (feed row, moment detail); tapping one previews them all from that one.
 */
public class MomentImagesAdapter extends RecyclerView.Adapter<MomentImagesAdapter.Holder> {

    /**
     * Typed as ArrayList rather than List because putStringArrayListExtra needs that type. It must
     * be non-null, since getItemCount reads its size.
     */
    private final ArrayList<String> images;

    public MomentImagesAdapter(ArrayList<String> images) {
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_moment_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The placeholder image shows in the cell until the picture has loaded.
        Glide.with(holder.itemView.getContext()).load(images.get(position))
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_noimage)).into(holder.ivImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // getAdapterPosition is read when the tap happens, not captured at bind time, so
                // the index follows the row even if rows moved after binding.
                context.startActivity(new Intent(context, PreviewPhotosActivity.class)
                        .putStringArrayListExtra("imgs", images)
                        .putExtra("position", holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        Holder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image_item);
        }
    }
}
