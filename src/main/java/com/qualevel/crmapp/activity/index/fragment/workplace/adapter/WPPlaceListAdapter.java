/*
 * Lists venues in a BaseQuickAdapter using the item_wp_place layout. Each row shows a thumbnail,
 * name, address, formatted price and a flow of facility-name tags. Tapping a row opens
 * WPPlaceAppointmentActivity with the venue id and the whole item. The WPPlaceActivity passed to
 * the first constructor is used for images, resources, inflation and navigation.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceAppointmentActivity;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.model.WPFacilityModel;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RoundImageView;
import com.qualevel.crmapp.view.flowlayout.FlowLayout;
import com.qualevel.crmapp.view.flowlayout.TagAdapter;
import com.qualevel.crmapp.view.flowlayout.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WPPlaceListAdapter extends BaseQuickAdapter<WPPlaceBean.RowsBean, BaseViewHolder> {


    /**
     * Set only by the first constructor. convert uses it for image loading, resources, tag
     * inflation and starting the booking screen.
     */
    WPPlaceActivity activity;

    public WPPlaceListAdapter(WPPlaceActivity activity) {
        super(R.layout.item_wp_place, null);
        this.activity = activity;
    }

    public WPPlaceListAdapter(int layoutResId, @Nullable List<WPPlaceBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WPPlaceBean.RowsBean item) {
        Holder holder = new Holder(helper.itemView);
        // Shows the product drawable as placeholder until the thumbnail has loaded, cropped to
        // fill the view.
        Glide.with(activity).load(item.getThumbnail())
                .apply(new RequestOptions().
                        centerCrop().
                        placeholder(activity.getResources().getDrawable(R.drawable.product)))
                .into(holder.ivImage);
        holder.tvName.setText(item.getPlaceName());
        holder.tvAddress.setText(item.getAddress());
        holder.tvPrice.setText(StringUtils.formatMoney(item.getPrice()));
        // If the facilities list is null, the tags are cleared. An empty list gives an adapter with
        // no tags.
        if (item.getVenueRentalFacilities() != null) {
            // Collects one tag string per facility name, in list order. The cast reads each
            // element as a WPFacilityModel.
            List<String> tagList = new ArrayList<>();
            for (int i = 0; i < item.getVenueRentalFacilities().size(); i++) {
                tagList.add(((WPFacilityModel) item.getVenueRentalFacilities().get(i)).getName());
            }
            // Each tag is a TextView inflated from item_contract_tag. It gets 5 dp of horizontal
            // and 2 dp of vertical padding converted to pixels, 12 sp text, a fixed text colour
            // and the bg_tag_2_f3ecd3 background.
            TagAdapter tagAdapter = new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_contract_tag, null);
                    tv.setPadding(DisplayUtil.dipToPix(activity, 5), DisplayUtil.dipToPix(activity, 2), DisplayUtil.dipToPix(activity, 5), DisplayUtil.dipToPix(activity, 2));
                    tv.setTextColor(activity.getResources().getColor(R.color.color_6a6e74));
                    tv.setTextSize(12);
                    tv.setBackgroundResource(R.drawable.bg_tag_2_f3ecd3);
                    tv.setText(s);
                    return tv;
                }
            };
            // A new tag adapter is set on every bind, so a recycled row shows only the current
            // item's facilities.
            holder.tagFlowLayout.setAdapter(tagAdapter);
        } else {
            // Removes tag views left from the row's previous item, since no adapter is set in this
            // case.
            holder.tagFlowLayout.removeAllViews();
        }
        // The extras are the venue id under "id" and the whole item, as a Serializable, under
        // "data".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WPPlaceAppointmentActivity.class);
                intent.putExtra("id", item.getId());
                // Any exception thrown while filling the bundle or starting the activity is
                // printed. The tap then has no further effect.
                try{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",item);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    class Holder {
        TagFlowLayout tagFlowLayout;
        RoundImageView ivImage;
        TextView tvName;
        TextView tvAddress;
        TextView tvPrice;

        public Holder(View view) {
            tagFlowLayout = view.findViewById(R.id.flow_layout_tag);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

}
