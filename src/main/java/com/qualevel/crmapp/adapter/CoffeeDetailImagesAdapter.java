/*
 * Supplies the image pages and tab indicators of an IndicatorViewPager for a product's media list,
 * one page per item. Tab views come from the tab_guide layout and hold no per-item data. Each page
 * loads the middle-size version of its item's url through GlideUtils, with product_thum shown
 * while it loads.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SKUJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.GlideUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class CoffeeDetailImagesAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

    private List<SKUJson.Media> actRecommendList;
    private Context mContext;

    public CoffeeDetailImagesAdapter(Context mContext, List<SKUJson.Media> actRecommendList) {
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
            // The tab layout carries no position-specific content, so a recycled view is returned
            // as it is.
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

        SKUJson.Media model = actRecommendList.get(position);
        // Passes the middle-size url and product_thum as the placeholder image.
        GlideUtils.loadCustomImageView(mContext, R.drawable.product_thum, LoadImageUtils.loadMiddleImage(model.url), actImageView);
        return convertView;
    }
}
