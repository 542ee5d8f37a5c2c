/*
 * Links MineStepActivity's view fields and click handlers to views found by id, and clears them on
 * unbind. The constructor looks up each required view under a root view, casting it where the
 * field has a concrete type. It wires v_btm to onViewClicked and both error buttons to
 * onWrongViewClicked through debouncing listeners. The clicked views are also kept in this
 * object's own fields, so that unbind can remove their listeners after it nulls the activity's
 * fields.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MineStepActivity_ViewBinding implements Unbinder {
  private MineStepActivity target;

  private View vBtmView;

  private View wrongOpenView;

  private View wrongSettingView;

  @UiThread
  public MineStepActivity_ViewBinding(MineStepActivity target) {
    // With only the activity given, its window's decor view is the root, so any view in the window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineStepActivity_ViewBinding(final MineStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.v_btm, "field 'vBtm' and method 'onViewClicked'");
    target.vBtm = Utils.castView(view, R.id.v_btm, "field 'vBtm'", RelativeLayout.class);
    vBtmView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap starts the
    // slide-in only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Typed lookups check the view's class, so a layout that swaps in another widget type fails
    // here rather than later.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.v_circle = Utils.findRequiredView(source, R.id.v_circle, "field 'v_circle'");
    target.v_text = Utils.findRequiredView(source, R.id.v_text, "field 'v_text'");
    target.v_yellow_bg = Utils.findRequiredView(source, R.id.v_yellow_bg, "field 'v_yellow_bg'");
    target.vCircleText = Utils.findRequiredViewAsType(source, R.id.v_circle_text, "field 'vCircleText'", TextView.class);
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvHighest = Utils.findRequiredViewAsType(source, R.id.tv_highest, "field 'tvHighest'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", LinearLayout.class);
    target.view_wrong_1 = Utils.findRequiredView(source, R.id.view_wrong_1, "field 'view_wrong_1'");
    target.view_wrong_2 = Utils.findRequiredView(source, R.id.view_wrong_2, "field 'view_wrong_2'");
    target.view_wrong_3 = Utils.findRequiredView(source, R.id.view_wrong_3, "field 'view_wrong_3'");
    target.view_wrong_4 = Utils.findRequiredView(source, R.id.view_wrong_4, "field 'view_wrong_4'");
    view = Utils.findRequiredView(source, R.id.wrong_open, "method 'onWrongViewClicked'");
    wrongOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler and pass the clicked view, which the activity switches on
        // by id.
        target.onWrongViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong_setting, "method 'onWrongViewClicked'");
    wrongSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWrongViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineStepActivity target = this.target;
    // Clearing target first makes a second unbind fail right away instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBtm = null;
    target.contentView = null;
    target.v_circle = null;
    target.v_text = null;
    target.v_yellow_bg = null;
    target.vCircleText = null;
    target.rvStep = null;
    target.tvKm = null;
    target.tvHighest = null;
    target.tv_step = null;
    target.rlTool = null;
    target.view_wrong_1 = null;
    target.view_wrong_2 = null;
    target.view_wrong_3 = null;
    target.view_wrong_4 = null;

    // Listeners are removed from the held views so those views no longer keep a reference to the
    // activity.
    vBtmView.setOnClickListener(null);
    vBtmView = null;
    wrongOpenView.setOnClickListener(null);
    wrongOpenView = null;
    wrongSettingView.setOnClickListener(null);
    wrongSettingView = null;
  }
}
