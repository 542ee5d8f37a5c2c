/*
 * Connects ActivityNewDetailActivity's view fields to its layout and routes clicks to
 * onViewClicked. The two-argument constructor looks up each required view by id in source, checks
 * its type and assigns it to the target. Five views also get a click listener and are kept in
 * fields of their own so unbind can detach them. unbind clears every field and listener and
 * refuses a second call. The one-argument constructor searches the window's decor view, so it
 * needs setContentView to have run first.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ActivityUserView;

public class ActivityNewDetailActivity_ViewBinding implements Unbinder {
  private ActivityNewDetailActivity target;

  /**
   * These five fields hold the clickable views tv_btn, ll_user, tv_more, ll_time and ll_location,
   * in that order of declaration, for unbind to clear.
   */
  private View view2131297487;

  private View view2131297006;

  private View view2131296960;

  private View view2131297717;

  private View view2131297000;

  @UiThread
  public ActivityNewDetailActivity_ViewBinding(ActivityNewDetailActivity target) {
    // Looks views up under the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNewDetailActivity_ViewBinding(final ActivityNewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // findRequiredView throws with this description when the id is missing from the layout;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297487 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNum'", TextView.class);
    target.avUser = Utils.findRequiredViewAsType(source, R.id.av_user, "field 'avUser'", ActivityUserView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'll_user' and method 'onViewClicked'");
    target.ll_user = view;
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_user = Utils.findRequiredView(source, R.id.line_user, "field 'line_user'");
    target.tv_user_txt = Utils.findRequiredViewAsType(source, R.id.tv_user_txt, "field 'tv_user_txt'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.line_comment = Utils.findRequiredView(source, R.id.line_comment, "field 'line_comment'");
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textDetail = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'textDetail'", TextView.class);
    target.textFriends = Utils.findRequiredViewAsType(source, R.id.text_friends, "field 'textFriends'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    // ll_time and ll_location have no field in the activity, so only their listeners are set and
    // kept.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewDetailActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvPriceDetail = null;
    target.rl_btn = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.rvImgs = null;
    target.tvPrice = null;
    target.tvBtn = null;
    target.tvUserNum = null;
    target.avUser = null;
    target.ll_user = null;
    target.line_user = null;
    target.tv_user_txt = null;
    target.tv_comment = null;
    target.line_comment = null;
    target.tv_more = null;
    target.webview = null;
    target.rv_comment = null;
    target.textTime = null;
    target.textAddress = null;
    target.textDetail = null;
    target.textFriends = null;
    target.coordinatorLayout = null;
    target.llBottomBtn = null;

    // Removing the listeners stops these views from holding a reference back to the unbound
    // activity.
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
  }
}
