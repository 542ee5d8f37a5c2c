/*
 * Binds the place detail screen's views into WPPlaceDetailActivity's fields and sends clicks on
 * the book button to onViewClicked. The constructor does every lookup and attaches the listener.
 * unbind clears the fields and detaches that listener, and it may run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPPlaceDetailActivity_ViewBinding implements Unbinder {
  private WPPlaceDetailActivity target;

  private View tvBookView;

  @UiThread
  public WPPlaceDetailActivity_ViewBinding(WPPlaceDetailActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPPlaceDetailActivity_ViewBinding(final WPPlaceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // ll_price is bound as a plain View, so only its presence is checked.
    target.ll_price = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detal, "field 'tvDetail'", TextView.class);
    // The book view is found once and serves both as the field and as the click source kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookView = view;
    // The debouncing listener ignores repeat clicks until the pending one has been handled, so a
    // double tap opens booking once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPPlaceDetailActivity target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvPrice = null;
    target.ll_price = null;
    target.tvContent = null;
    target.tvDetail = null;
    target.tvBook = null;
    target.webview = null;

    // The listener captures the activity, so detaching it releases that reference from the view.
    tvBookView.setOnClickListener(null);
    tvBookView = null;
  }
}
