/*
 * Binds the views of RechargeRecordNewActivity to its fields and click handlers through
 * ButterKnife helpers, and later undoes the binding. The constructor looks up each required view
 * by id and fails with the quoted field or method name if one is missing. It wires ibHome to
 * onClick and ibBack to onBack. Both clicked views are kept so unbind can detach their listeners,
 * and unbind may run only once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class RechargeRecordNewActivity_ViewBinding implements Unbinder {
  private RechargeRecordNewActivity target;

  /**
   * Held only so unbind can remove the listener attached to the ibHome view.
   */
  private View view2131296619;

  private View view2131296618;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public RechargeRecordNewActivity_ViewBinding(RechargeRecordNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecordNewActivity_ViewBinding(final RechargeRecordNewActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // The ibHome view fills the ivMore field and also receives the onClick handler. The debouncing
    // listener drops a second click that arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.ibHome, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.ibHome, "field 'ivMore'", ImageButton.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvRechargeRecord = Utils.findRequiredViewAsType(source, R.id.rv_recharge_record, "field 'rvRechargeRecord'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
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
    // Clearing target first makes a second unbind call hit the null check and throw, rather than
    // nulling the fields twice.
    RechargeRecordNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.ivMore = null;
    target.rvRechargeRecord = null;
    target.springView = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
