/*
 * Binds the views of a WalletCarDetailActivity layout into the activity's fields and routes clicks
 * on tv_start to onViewClicked. The constructor looks up each id under the source view and fails
 * with the quoted field description if a view is missing or has the wrong type. unbind nulls those
 * fields and detaches the click listener. A binding can be unbound only once, because unbind
 * clears target first and throws on any later call.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.TextTriangleView;

public class WalletCarDetailActivity_ViewBinding implements Unbinder {
  private WalletCarDetailActivity target;

  /**
   * Kept apart from target.tvStart so that unbind can still remove the listener after that field
   * has been nulled.
   */
  private View tvStartView;

  @UiThread
  public WalletCarDetailActivity_ViewBinding(WalletCarDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletCarDetailActivity_ViewBinding(final WalletCarDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llGetMore = Utils.findRequiredViewAsType(source, R.id.ll_get_more, "field 'llGetMore'", LinearLayout.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    View view;
    // Looked up as a plain View first because the same view feeds both a field and a click
    // handler, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNormalTime = Utils.findRequiredViewAsType(source, R.id.tv_normal_time, "field 'tvNormalTime'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.ttv = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'ttv'", TextTriangleView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.iv_overtime = Utils.findRequiredViewAsType(source, R.id.iv_overtime, "field 'iv_overtime'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_top_circle = Utils.findRequiredViewAsType(source, R.id.iv_top_circle, "field 'iv_top_circle'", ImageView.class);
    target.v_left = Utils.findRequiredViewAsType(source, R.id.v_left, "field 'v_left'", TextView.class);
    // Bound without a type check, so any View subclass satisfies this field.
    target.v_line_1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'v_line_1'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCarDetailActivity target = this.target;
    // A second unbind, or one after target was cleared, fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llGetMore = null;
    target.llNormal = null;
    target.tvStart = null;
    target.tvContent = null;
    target.tvNormalTime = null;
    target.tvCardType = null;
    target.ttv = null;
    target.ivCode = null;
    target.iv_overtime = null;
    target.iv_bg = null;
    target.iv_top_circle = null;
    target.v_left = null;
    target.v_line_1 = null;
    target.tv_right = null;
    target.cardview = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds on to it.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
