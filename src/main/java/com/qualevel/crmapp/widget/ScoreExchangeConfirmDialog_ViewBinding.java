/*
 * Wires the dialog's views and click handler in ButterKnife's generated pattern. The constructor
 * finds each view by id under the source view, stores it in the dialog's field, and routes four
 * buttons to onViewClicked through debouncing listeners. ButterKnife.bind(this) in the dialog's
 * onCreate builds it after setContentView, so the lookups find the inflated layout. unbind
 * reverses the work once, nulling the fields and removing the listeners, and a second call throws
 * IllegalStateException.
 */
package com.qualevel.crmapp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.RoundImageView;

public class ScoreExchangeConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as the marker that bindings were already cleared.
   */
  private ScoreExchangeConfirmDialog target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view2131296382;

  private View view2131296375;

  private View view2131296390;

  private View view2131296401;

  @UiThread
  public ScoreExchangeConfirmDialog_ViewBinding(ScoreExchangeConfirmDialog target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreExchangeConfirmDialog_ViewBinding(final ScoreExchangeConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or the view has another type, so the layout must
    // contain all of these.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    // Subtract and plus are both fields and click targets, so each view is found once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_subtract, "field 'btnSubtract' and method 'onViewClicked'");
    target.btnSubtract = Utils.castView(view, R.id.btn_subtract, "field 'btnSubtract'", Button.class);
    view2131296401 = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'onViewClicked'");
    target.btnPlus = Utils.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Close and exchange have no field and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreExchangeConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvSku = null;
    target.btnSubtract = null;
    target.btnPlus = null;

    // Listeners are removed so the views no longer hold the dialog through the handler.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
