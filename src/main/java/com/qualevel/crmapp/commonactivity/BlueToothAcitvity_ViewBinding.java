/*
 * Wires BlueToothAcitvity to its layout. The constructor finds ten views by id and class straight
 * into fields, and gives three clickable views debounced listeners that call onClickMask,
 * onClickToCollect and onClickClose. Two of these clickable views, rlMask and ivSettingCollect,
 * also fill fields, while the close view only gets a listener. unbind nulls all twelve fields,
 * clears the three listeners and can be called only once.
 */
package com.qualevel.crmapp.commonactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.MyRecyclerView;
import com.liaoinstan.springview.widget.SpringView;

public class BlueToothAcitvity_ViewBinding implements Unbinder {
  private BlueToothAcitvity target;

  /**
   * The three click-target views are kept only so that unbind can detach their listeners.
   */
  private View view2131297229;

  private View view2131296825;

  private View view2131296732;

  @UiThread
  public BlueToothAcitvity_ViewBinding(BlueToothAcitvity target) {
    // Looks the ids up in the window's decor view, so this must run once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlueToothAcitvity_ViewBinding(final BlueToothAcitvity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vSearch = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'vSearch'", LottieAnimationView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", MyRecyclerView.class);
    target.llRoomList = Utils.findRequiredViewAsType(source, R.id.ll_room_list, "field 'llRoomList'", LinearLayout.class);
    target.ivBlueOpenFail = Utils.findRequiredViewAsType(source, R.id.iv_blue_open_fail, "field 'ivBlueOpenFail'", ImageView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.tvDownRefersh = Utils.findRequiredViewAsType(source, R.id.tv_down_refresh, "field 'tvDownRefersh'", TextView.class);
    target.tvBottomErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_err_msg, "field 'tvBottomErrMsg'", TextView.class);
    // A view that is both a field and a click target is found once, cast to its field type, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_mask, "field 'rlMask' and method 'onClickMask'");
    target.rlMask = Utils.castView(view, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMask();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_collect, "field 'ivSettingCollect' and method 'onClickToCollect'");
    target.ivSettingCollect = Utils.castView(view, R.id.iv_setting_collect, "field 'ivSettingCollect'", ImageView.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToCollect();
      }
    });
    // The close view has a handler but no field, so the kept reference is the only one that points
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueToothAcitvity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vSearch = null;
    target.rlSearch = null;
    target.rvRoom = null;
    target.llRoomList = null;
    target.ivBlueOpenFail = null;
    target.tvSearchTip = null;
    target.springView = null;
    target.tvDownRefersh = null;
    target.tvBottomErrMsg = null;
    target.rlMask = null;
    target.ivSettingCollect = null;

    // Listeners are removed so that the views no longer call into the unbound activity.
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
  }
}
