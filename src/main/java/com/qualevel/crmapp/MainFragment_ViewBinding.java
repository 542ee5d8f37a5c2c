/*
 * Binds MainFragment's view fields and event handlers to views found inside a source view, and
 * undoes that binding in unbind. The constructor fills the fragment's fields and attaches one
 * touch listener and four click listeners, each of which calls back into the fragment. It also
 * keeps each view that has a listener in its own field. unbind can then clear the fragment's
 * fields and detach those listeners, and it works only once, through the shared target reference.
 */
package com.qualevel.crmapp;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.view.popupwindow.MaskImageView;
import com.qualevel.crmapp.widget.ImageCursorWheelLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, so a non-null value means the bindings are
   * still live and a second unbind throws.
   */
  private MainFragment target;

  /**
   * This field and the four like it hold the views that were given listeners, so unbind can detach
   * each listener without looking the views up again.
   */
  private View view2131296305;

  private View view2131296785;

  private View view2131296735;

  private View view2131296821;

  private View view2131298031;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the touch handler, so the description names both; if
    // the view is missing, findRequiredView throws with that description instead of returning
    // null.
    view = Utils.findRequiredView(source, R.id.iv_mask, "field 'ivHeaderView' and method 'onTouch'");
    target.ivHeaderView = Utils.castView(view, R.id.iv_mask, "field 'ivHeaderView'", MaskImageView.class);
    view2131296785 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's result is passed straight back, so the fragment alone decides whether the
        // touch event is consumed.
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_view, "field 'arrowView' and method 'onClickArrowView'");
    target.arrowView = Utils.castView(view, R.id.arrow_view, "field 'arrowView'", LottieAnimationView.class);
    view2131296305 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, so one
    // burst of taps reaches onClickArrowView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrowView();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivWheelIcon = Utils.findRequiredViewAsType(source, R.id.iv_wheel_icon, "field 'ivWheelIcon'", ImageView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", RelativeLayout.class);
    target.mCursorWheelLayout = Utils.findRequiredViewAsType(source, R.id.cursor_wheel_layout, "field 'mCursorWheelLayout'", ImageCursorWheelLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'showUserCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showUserCode();
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.linearLayoutHeader, "field 'llHeader'", LinearLayout.class);
    // This view is bound only to a handler, not to a fragment field, so view2131296821 is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scan_to_scan, "method 'onClickToScanCode'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToScanCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_span, "method 'onClickIvWheelIcon'");
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvWheelIcon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Checked first, so a repeated unbind fails before it touches fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivHeaderView = null;
    target.arrowView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivWheelIcon = null;
    target.descView = null;
    target.mCursorWheelLayout = null;
    target.ivCode = null;
    target.llHeader = null;

    // Each anonymous listener captures the target fragment, so removing it stops these views from
    // keeping the fragment reachable after unbind; the view references are then dropped as well.
    view2131296785.setOnTouchListener(null);
    view2131296785 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
  }
}
