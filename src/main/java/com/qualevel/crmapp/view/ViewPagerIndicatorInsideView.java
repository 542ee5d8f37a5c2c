/*
 * An image pager with a dot indicator. It inflates its own layout, binds the pager and indicator,
 * and gives the indicator a yellow drawable bar. updateViews attaches a CoffeeDetailImagesAdapter
 * over the given media list and hides the indicator when there is at most one image.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.CoffeeDetailImagesAdapter;
import com.qualevel.crmapp.model.SKUJson;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.List;

public class ViewPagerIndicatorInsideView extends LinearLayout {
    private Context context;
    @BindView(R.id.vp_imager)
    ViewPager vpImager;
    @BindView(R.id.v_indicator)
    FixedIndicatorView vIndicator;

    public ViewPagerIndicatorInsideView(Context context) {
        super(context);
        initViews(context);
    }

    public ViewPagerIndicatorInsideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewPagerIndicatorInsideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewPagerIndicatorInsideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks up vpImager and vIndicator inside it.
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_in_side, this, true);
        ButterKnife.bind(this);

        vIndicator.setScrollBar(new DrawableBar(context, R.drawable.selector_indicator_yellow));
    }

    /**
     * Builds a new IndicatorViewPager on each call, so repeated calls replace the previous
     * adapter. The list must not be null, since its size is read directly.
     */
    public void updateViews(List<SKUJson.Media> list) {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(vIndicator, vpImager);
        indicatorViewPager.setAdapter(new CoffeeDetailImagesAdapter(context , list));
        // A single image or none needs no page dots, so the indicator is removed from layout; two
        // or more images show it again.
        if (list.size() <= 1) {
            vIndicator.setVisibility(GONE);
        } else {
            vIndicator.setVisibility(VISIBLE);
        }
    }
}
