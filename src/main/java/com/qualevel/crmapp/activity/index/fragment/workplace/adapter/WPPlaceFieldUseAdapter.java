/*
 * Lists facility entries, each shown as a name and a thumbnail, using BaseQuickAdapter with the
 * item_wp_plase_field_use layout and no data at first. getItemCount caps the number of rows at
 * fifteen, however many entries the data holds.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.WPFacilityModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WPPlaceFieldUseAdapter extends BaseQuickAdapter<WPFacilityModel, BaseViewHolder> {

    Context mContext;

    @Override
    public int getItemCount() {
        // Caps the count at 15. For example, 20 entries give 15 rows and 7 entries give 7.
        return getData().size()<=15?getData().size():15;
    }

    public WPPlaceFieldUseAdapter(Context context) {
        super(R.layout.item_wp_plase_field_use, null);
        mContext = context;
    }

    public WPPlaceFieldUseAdapter(int layoutResId, @Nullable List<WPFacilityModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WPFacilityModel item) {
        // A new Holder looks up both views on every convert call; it is not stored with the row.
        Holder holder = new Holder(helper.itemView);
        holder.tvName.setText(item.getName());
        // centerCrop fills the icon view. dontAnimate shows the loaded thumbnail without a
        // fade-in.
        Glide.with(mContext).load(item.getThumbnail())
                .apply(new RequestOptions().
                        centerCrop().dontAnimate())
                .into(holder.ivIcon);
    }

    class Holder {
        TextView tvName;
        ImageView ivIcon;

        public Holder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            ivIcon = view.findViewById(R.id.iv_icon);
        }
    }
}
