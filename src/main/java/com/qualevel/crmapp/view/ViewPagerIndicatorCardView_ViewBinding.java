/*
 * Binds four child views of a ViewPagerIndicatorCardView to its fields: the pager, the title text,
 * the fixed indicator and a plain view. Each lookup is by resource id inside the source view and
 * fails if the view is missing. unbind nulls the same fields and detaches the binding from its
 * target.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ViewPagerIndicatorCardView_ViewBinding implements Unbinder {
    private ViewPagerIndicatorCardView target;

    @UiThread
    public ViewPagerIndicatorCardView_ViewBinding(ViewPagerIndicatorCardView target) {
        // The one-argument form uses the card view itself as the root to search for children.
        this(target, target);
    }

    @UiThread
    public ViewPagerIndicatorCardView_ViewBinding(ViewPagerIndicatorCardView target, View source) {
        this.target = target;

        target.mViewpagerRecommMontyly = Utils.findRequiredViewAsType(source, R.id.vp_imager, "field 'mViewpagerRecommMontyly'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.banner_tv_title, "field 'title'", TextView.class);
        target.mIndicatorRecommMonthly = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mIndicatorRecommMonthly'", FixedIndicatorView.class);
        target.iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPagerIndicatorCardView target = this.target;
        // Because target is cleared before the fields are nulled, only the first unbind succeeds;
        // any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpagerRecommMontyly = null;
        target.title = null;
        target.mIndicatorRecommMonthly = null;
        target.iv_play = null;
    }
}
