/*
 * Supplies the pages and tab indicators of an IndicatorViewPager from a list of media items, with
 * one page per item. Tab views come from the tab_guide layout and carry no per-item content. Each
 * page shows the small-size version of its item's url, loaded with Glide.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.bumptech.glide.Glide;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ActRecommendAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

    private List<ResourceJson.ResourceMedia> actRecommendList;
    private Context mContext;

    public ActRecommendAdapter(Context mContext, List<ResourceJson.ResourceMedia> actRecommendList) {
        this.mContext = mContext;
        // The list is kept by reference and must be non-null, since getCount reads its size
        // directly.
        this.actRecommendList = actRecommendList;
    }

    @Override
    public int getCount() {
        return actRecommendList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Tabs hold no position-specific data, so a recycled view is returned unchanged.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_guide, container, false);
        }
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        // A recycled convertView is reused, and the image of this position is loaded into it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recomm_act_coffee_fragment, container, false);
        }
        ImageView actImageView = (ImageView) convertView.findViewById(R.id.actImageView);

        ResourceJson.ResourceMedia model = actRecommendList.get(position);
        // No placeholder is set here, so the page shows nothing until the image arrives.
        Glide.with(mContext).load(LoadImageUtils.loadSmallImage(model.url)).into(actImageView);
        return convertView;
    }
}
