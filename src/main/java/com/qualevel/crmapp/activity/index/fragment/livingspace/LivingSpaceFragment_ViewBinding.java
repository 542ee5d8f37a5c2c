/*
 * Connects a LivingSpaceFragment to views found under a given root view, and later undoes that
 * link. The constructor looks up four views by id and stores them in the fragment's fields. It
 * then finds six clickable views and routes each click to the fragment's onViewClicked with the
 * clicked view, so the fragment tells them apart by that view. The clickable views are kept in
 * this object's own fields only so unbind can detach their listeners. unbind must run after the
 * constructor and only once, since a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;

public class LivingSpaceFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as already released.
   */
  private LivingSpaceFragment target;

  private View ivCodeView;

  private View ivScanToScanView;

  private View rlKitchenView;

  private View rlCoffeeView;

  private View rlFitnessView;

  private View rlGolfView;

  @UiThread
  public LivingSpaceFragment_ViewBinding(final LivingSpaceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The layout must therefore hold each of these ids with the declared widget class.
    target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
    target.recyclerViewFood = Utils.findRequiredViewAsType(source, R.id.recyclerView_food, "field 'recyclerViewFood'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerIndicatorOnBottomView_.class);
    target.recyclerViewStudio = Utils.findRequiredViewAsType(source, R.id.recyclerView_studio, "field 'recyclerViewStudio'", RecyclerView.class);
    // The message names the onViewClicked method, so a missing id fails here at bind time instead
    // of leaving a button with no listener.
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    ivCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click's
    // frame has passed, so a rapid double tap on any of these views fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_to_scan, "method 'onViewClicked'");
    ivScanToScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kitchen, "method 'onViewClicked'");
    rlKitchenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coffee, "method 'onViewClicked'");
    rlCoffeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fitness, "method 'onViewClicked'");
    rlFitnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_golf, "method 'onViewClicked'");
    rlGolfView = view;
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
    LivingSpaceFragment target = this.target;
    // The target is read into a local first, so one value is both checked and cleared. A second
    // unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBox = null;
    target.recyclerViewFood = null;
    target.viewpager = null;
    target.recyclerViewStudio = null;

    // Each listener is removed before its view reference is dropped. The anonymous listener
    // captures the fragment, so a view that outlives the fragment would otherwise keep it
    // reachable.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    ivScanToScanView.setOnClickListener(null);
    ivScanToScanView = null;
    rlKitchenView.setOnClickListener(null);
    rlKitchenView = null;
    rlCoffeeView.setOnClickListener(null);
    rlCoffeeView = null;
    rlFitnessView.setOnClickListener(null);
    rlFitnessView = null;
    rlGolfView.setOnClickListener(null);
    rlGolfView = null;
  }
}
