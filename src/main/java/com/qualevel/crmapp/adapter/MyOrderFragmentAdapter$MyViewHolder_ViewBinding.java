/*
 * Connects each view field of the order row holder to the view with the matching id in the row
 * layout, and clears those fields again on unbind. The constructor looks up every view in one pass
 * and fails at once if a view is missing or has the wrong class. Unbind can run only once per
 * binding: it drops its holder reference first and throws on a second call.
 */
package com.qualevel.crmapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

import tangxiaolv.com.library.EffectiveShapeView;

public class MyOrderFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MyOrderFragmentAdapter.MyViewHolder target;

  @UiThread
  public MyOrderFragmentAdapter$MyViewHolder_ViewBinding(MyOrderFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", EffectiveShapeView.class);
    target.tvOrderProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvOrderProductName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragmentAdapter.MyViewHolder target = this.target;
    // Copying to a local and nulling the field before clearing the views means a second unbind
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the row's views be released while the holder object
    // itself is still referenced.
    target.llMain = null;
    target.tvOrderStatus = null;
    target.tvOrderType = null;
    target.ivProductLogo = null;
    target.tvOrderProductName = null;
    target.tvOrderDate = null;
    target.tvOrderNumber = null;
    target.ivIcon = null;
    target.tvOrderPrice = null;
  }
}
