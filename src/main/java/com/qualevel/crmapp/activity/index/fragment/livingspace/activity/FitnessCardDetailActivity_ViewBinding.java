/*
 * Links FitnessCardDetailActivity's fields to the views with matching ids under a root view, and
 * wires the back button to the activity's onBack. The constructor fills eleven fields and keeps
 * the back view so unbind can remove its listener. unbind nulls those fields and throws if called
 * a second time.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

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
import com.qualevel.crmapp.view.ProductIntroduceView;
import com.qualevel.crmapp.view.ViewPagerIndicatorInsideView;

public class FitnessCardDetailActivity_ViewBinding implements Unbinder {
  private FitnessCardDetailActivity target;

  /**
   * Held only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View ibBackView;

  @UiThread
  public FitnessCardDetailActivity_ViewBinding(FitnessCardDetailActivity target) {
    // Searches from the window's root view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessCardDetailActivity_ViewBinding(final FitnessCardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpCoffeeDetail = Utils.findRequiredViewAsType(source, R.id.vp_coffee_detail, "field 'vpCoffeeDetail'", ViewPagerIndicatorInsideView.class);
    target.vIntroduce = Utils.findRequiredViewAsType(source, R.id.v_produt_inroduce, "field 'vIntroduce'", ProductIntroduceView.class);
    target.mTbTvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTbTvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_coffer_description = Utils.findRequiredViewAsType(source, R.id.tv_coffer_description, "field 'tv_coffer_description'", TextView.class);
    // Stored as a plain View, so only its presence is checked, not its type.
    target.vDotStart = Utils.findRequiredView(source, R.id.vs_dot_start, "field 'vDotStart'");
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_market, "field 'ivMarket'", ImageView.class);
    target.rlAddToCart = Utils.findRequiredViewAsType(source, R.id.rl_add_to_cart, "field 'rlAddToCart'", RelativeLayout.class);
    target.ibHome = Utils.findRequiredViewAsType(source, R.id.ibHome, "field 'ibHome'", BGABadgeImageView.class);
    target.btn_add_to_cart = Utils.findRequiredViewAsType(source, R.id.btn_add_to_cart, "field 'btn_add_to_cart'", Button.class);
    // A missing ibBack id fails here at bind time with onBack named in the message, rather than
    // leaving the back button without a listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    // Debounced, so a fast repeated tap does not call onBack, and with it finish, twice in one
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessCardDetailActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCoffeeDetail = null;
    target.vIntroduce = null;
    target.mTbTvTitle = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tv_coffer_description = null;
    target.vDotStart = null;
    target.ivMarket = null;
    target.rlAddToCart = null;
    target.ibHome = null;
    target.btn_add_to_cart = null;

    // Removing the listener drops the view's hidden reference to the activity, which the anonymous
    // listener captures.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
