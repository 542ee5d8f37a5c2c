/*
 * Binds the six views of a MyScoreProductAdapter.Holder by looking each one up by id in the source
 * view and casting it to the field's type, then clears them all again on unbind. The constructor
 * must run first. unbind can succeed only once, because a second call finds the target already
 * null and throws.
 */
package com.qualevel.crmapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ImageViewSquare;

public class MyScoreProductAdapter$Holder_ViewBinding implements Unbinder {
  private MyScoreProductAdapter.Holder target;

  @UiThread
  public MyScoreProductAdapter$Holder_ViewBinding(MyScoreProductAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type, so the layout must contain all six ids.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rivProduct = Utils.findRequiredViewAsType(source, R.id.riv_product, "field 'rivProduct'", ImageViewSquare.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvScoreOriginal = Utils.findRequiredViewAsType(source, R.id.tv_score_original, "field 'tvScoreOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreProductAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the check above.
    this.target = null;

    target.tvTag = null;
    target.rivProduct = null;
    target.tvProductName = null;
    target.tvScore = null;
    target.tvExchange = null;
    target.tvScoreOriginal = null;
  }
}
