/*
 * Binds the detail screen's seven views into WPServiceDetailActivity fields and sends clicks on
 * the book view to onViewClicked. The click goes through a debouncing listener, so a quick second
 * tap is dropped rather than opening the booking screen twice. unbind clears the fields, detaches
 * the listener held in tvBookView, and throws if it is called again.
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

public class WPServiceDetailActivity_ViewBinding implements Unbinder {
  private WPServiceDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are gone.
   */
  private View tvBookView;

  @UiThread
  public WPServiceDetailActivity_ViewBinding(WPServiceDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPServiceDetailActivity_ViewBinding(final WPServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detal, "field 'tvDetail'", TextView.class);
    // The view is looked up once without a type and then cast, so the same instance serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.webview = null;
    target.tvDetail = null;
    target.tvBook = null;

    tvBookView.setOnClickListener(null);
    tvBookView = null;
  }
}
