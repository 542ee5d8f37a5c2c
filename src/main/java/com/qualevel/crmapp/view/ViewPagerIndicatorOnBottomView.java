/*
 * Vertical block that inflates a ViewPager above a FixedIndicatorView and binds both with
 * ButterKnife. The constructor only sets up the indicator's bar; no page exists until updateViews
 * hands over a list. updateViews links the indicator to the pager and fills the pages from an
 * ActRecommendAdapter.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.ActRecommendAdapter;
import com.qualevel.crmapp.model.ResourceJson;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.List;

/**
 * Recommended pictures of a page (the month's picks of the older food and sport pages), one per
 * page, with dots below them.
 */
public class ViewPagerIndicatorOnBottomView extends LinearLayout {

    @BindView(R.id.viewpager_recomm_montyly)
    ViewPager mViewpagerRecommMontyly;
    @BindView(R.id.indicator_recomm_monthly)
    FixedIndicatorView mIndicatorRecommMonthly;

    public ViewPagerIndicatorOnBottomView(Context context) {
        this(context, null);
    }

    public ViewPagerIndicatorOnBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is inflated into this view before bind, because the bound ids exist only
        // after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_on_bottom_recomm, this, true);
        ButterKnife.bind(this);
        // The selected-dot drawable is the bar that marks the current page on the indicator.
        mIndicatorRecommMonthly.setScrollBar(new DrawableBar(context, R.drawable.utils_indicator_dot_selected));
    }

    /**
     * Each call builds a new IndicatorViewPager with a new adapter, so the given list replaces
     * whatever pages were shown before.
     */
    public void updateViews(List<ResourceJson.ResourceMedia> list) {
        new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly)
                .setAdapter(new ActRecommendAdapter(getContext(), list));
    }
}
