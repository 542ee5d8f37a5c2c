/*
 * Shows facility entries as a name beside a thumbnail icon, loaded through Glide with the context
 * from the one-argument constructor, and never displays more than twelve.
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

public class WPContractServiceAdapter extends BaseQuickAdapter<WPFacilityModel, BaseViewHolder> {
    Context mContext;

    public WPContractServiceAdapter(Context mContext){
        super(R.layout.item_wp_contract_service,null);
        this.mContext=mContext;

    }

    public WPContractServiceAdapter(int layoutResId, @Nullable List<WPFacilityModel> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // Caps at twelve: twenty facilities show the first twelve; fewer show all of them.
        return getData().size()<=12?getData().size():12;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WPFacilityModel item) {
        // Views are looked up anew on each bind through a throwaway Holder.
        Holder holder=new Holder(baseViewHolder.itemView);
        holder.tvService.setText(item.getName());
        // dontAnimate makes the thumbnail appear without Glide's transition, and centerCrop fills
        // the icon view.
        RequestOptions options=new RequestOptions().centerCrop().dontAnimate();
        Glide.with(mContext).load(item.getThumbnail()).apply(options).into(holder.ivIcon);
    }

    class Holder{
        public Holder(View itemView) {
            this.tvService = (TextView)itemView.findViewById(R.id.tv_service);
            this.ivIcon = (ImageView)itemView.findViewById(R.id.iv_icon);
        }

        TextView tvService;
        ImageView ivIcon;
    }
}
