/*
 * Binds city-center rows in a list: each row shows the city and center name, the straight-line
 * distance from a stored location, and a center image. One tap target opens a map for the center's
 * address and a tap on the row opens the center's action. setCity and setLocation supply the
 * shared state that every bind reads, so both should be called before data arrives. The
 * fragment-based constructor is the one that stores the context used for image loading, tracking
 * and launching activities.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WPCentresAdapter extends BaseQuickAdapter<CityCenterJson.CentersBean,BaseViewHolder>{
    List<CityCenterJson.CentersBean> cityCenterJsons;
    /**
     * city is prefixed to each row name and passed to the map screen; cityCode only builds the
     * tap-tracking key.
     */
    String city;
    String cityCode;
    Context mContext;
    WorkPlaceNewFragment fragment;
    /**
     * Reference point for distances, built by setLocation; every convert call measures from it.
     */
    DPoint dPoint;

    public WPCentresAdapter(WorkPlaceNewFragment fragment) {
        super(R.layout.item_wp_center,null);
        this.fragment=fragment;
        this.mContext=fragment.getContext();
    }

    public WPCentresAdapter(int layoutResId, @Nullable List<CityCenterJson.CentersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityCenterJson.CentersBean item) {
        // A new Holder looks up the four views on every bind rather than being kept with the view
        // holder.
        final Holder holder=new Holder(baseViewHolder.itemView);
        // Joins with a middle dot, e.g. city "Shanghai" and name "Center A" give "Shanghai·Center
        // A"; an unset city prints as "null".
        holder.tvCentreName.setText(String.format("%s·%s",city,item.getName()));
        DPoint point=new DPoint();
        point.setLatitude(item.getLat());
        point.setLongitude(item.getLng());
        // The AMap distance is in metres, so dividing by 1000 gives kilometres: 2350 m becomes
        // 2.35 before formatting and the "KM" suffix.
        float dis=CoordinateConverter.calculateLineDistance(this.dPoint,point)/1000;
        String distance = StringUtils.formatMoneyKeep0(dis)+"KM";
        holder.tvDistance.setText(distance);
        RequestOptions options=new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(LoadImageUtils.loadMiddleImage(item.getUrl())).apply(options).into(holder.ivCentre);
        holder.ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen receives only the address text and the city name, not
                // coordinates.
                mContext.startActivity(new Intent(mContext,ActivityMapActivity.class)
                        .putExtra("address",item.getAddress())
                        .putExtra("city",city));
            }
        });
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs before the intent is built, so the tap is counted even when no
                // intent comes back.
                setMTA();
                Intent intent = ActionUriUtils.
                        getIntent(mContext, item.getActionUri(), LoadImageUtils.loadMiddleImage(item.getUrl()), item.getContent());
                // When getIntent yields null the tap launches nothing.
                if (intent != null) {
                    intent.putExtra("unitId", GlobalParams.getInstance().getAtlasId());
                    intent.putExtra("bizCode", "banner");
                    mContext.startActivity(intent);
                }

            }
        });
    }

    public void setLocation(double lat,double lng){
        dPoint= new DPoint();
        dPoint.setLatitude(lat);
        dPoint.setLongitude(lng);
    }

    public void setCity(String city,String code){
        this.city=city;
        this.cityCode=code;
    }
    private void setMTA(){
        // Without a city code no event is sent; e.g. code "021" gives the key "wp_csy_021".
        if (cityCode==null||cityCode.isEmpty())return;
        String key="wp_csy_"+cityCode;
        MTAUtils.trackCustomEvent(mContext,key);
    }

    class Holder{
        public Holder(View itemView) {
            this.ivCentre = (ImageView)itemView.findViewById(R.id.iv_centre);
            this.tvCentreName = (TextView)itemView.findViewById(R.id.tv_centre_name);
            this.tvDistance = (TextView)itemView.findViewById(R.id.tv_distance);
            this.ivMap=(ImageView)itemView.findViewById(R.id.iv_map);
        }

        ImageView ivCentre;
        TextView tvCentreName,tvDistance;
        ImageView ivMap;
    }
}
