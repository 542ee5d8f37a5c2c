/*
 * Looks up the CoffeeDetailActivity views by resource id, stores them in the activity's fields,
 * and attaches click handlers. unbind reverses this. The constructor keeps the three clickable
 * views in fields so that unbind can later detach their listeners. unbind clears target first, so
 * it can succeed only once.
 */
package com.qualevel.crmapp.coffee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ProductInfoView;
import com.qualevel.crmapp.view.ProductIntroduceView;
import com.qualevel.crmapp.view.ViewPagerIndicatorInsideView;

public class CoffeeDetailActivity_ViewBinding implements Unbinder {
  private CoffeeDetailActivity target;

  /**
   * Held only so unbind can clear the listener: view2131296784 is ivMarket, view2131296619 is
   * ibHome, and view2131296618 is the ibBack view.
   */
  private View view2131296784;

  private View view2131296619;

  private View view2131296618;

  @UiThread
  public CoffeeDetailActivity_ViewBinding(CoffeeDetailActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoffeeDetailActivity_ViewBinding(final CoffeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type. The quoted
    // text only names the field in that error.
    target.vpCoffeeDetail = Utils.findRequiredViewAsType(source, R.id.vp_coffee_detail, "field 'vpCoffeeDetail'", ViewPagerIndicatorInsideView.class);
    target.vIntroduce = Utils.findRequiredViewAsType(source, R.id.v_produt_inroduce, "field 'vIntroduce'", ProductIntroduceView.class);
    target.vProductInfo = Utils.findRequiredViewAsType(source, R.id.v_product_info, "field 'vProductInfo'", ProductInfoView.class);
    target.mTbTvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTbTvTitle'", TextView.class);
    target.vDotStart = Utils.findRequiredView(source, R.id.vs_dot_start, "field 'vDotStart'");
    view = Utils.findRequiredView(source, R.id.iv_market, "field 'ivMarket' and method 'onMarket'");
    target.ivMarket = Utils.castView(view, R.id.iv_market, "field 'ivMarket'", ImageView.class);
    view2131296784 = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks, so a quick double tap
    // reaches onMarket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarket();
      }
    });
    target.rlAddToCart = Utils.findRequiredViewAsType(source, R.id.rl_add_to_cart, "field 'rlAddToCart'", RelativeLayout.class);
    // The home button also calls onMarket, so tapping it acts like tapping the market icon.
    view = Utils.findRequiredView(source, R.id.ibHome, "field 'ibHome' and method 'onMarket'");
    target.ibHome = Utils.castView(view, R.id.ibHome, "field 'ibHome'", BGABadgeImageView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarket();
      }
    });
    target.btnConfrim = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfrim'", Button.class);
    // ibBack is bound only for its click handler, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoffeeDetailActivity target = this.target;
    // Reading and nulling target before touching the fields makes a repeated unbind throw here
    // rather than reach the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCoffeeDetail = null;
    target.vIntroduce = null;
    target.vProductInfo = null;
    target.mTbTvTitle = null;
    target.vDotStart = null;
    target.ivMarket = null;
    target.rlAddToCart = null;
    target.ibHome = null;
    target.btnConfrim = null;

    // The anonymous handlers capture the activity. Removing them stops any view that outlives this
    // binding from keeping the activity reachable.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
