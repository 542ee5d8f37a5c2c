/*
 * Binds fifteen views of the tag centre screen into the activity's fields in one pass and nulls
 * them in unbind, with no click listeners. Each lookup requires the id to exist in the source tree
 * and the view to have the stated class. A layout that lacks one of these ids, or uses a different
 * widget type, therefore fails at bind time, and the error message names the field.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.MScroll;
import com.qualevel.crmapp.widget.CircleImageView;
import com.liaoinstan.springview.widget.SpringView;

public class TagCentreActivity_ViewBinding implements Unbinder {
  private TagCentreActivity target;

  @UiThread
  public TagCentreActivity_ViewBinding(TagCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagCentreActivity_ViewBinding(TagCentreActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // ivIcon, mScroll and springView are cast to the CircleImageView, MScroll and SpringView
    // classes, so the layout must use those types or their subclasses.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // topLine is taken as a plain View without a cast, so any widget type under that id fits.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mScroll'", MScroll.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvTag_ = Utils.findRequiredViewAsType(source, R.id.tv_tag_, "field 'tvTag_'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind throws instead of quietly
    // running again.
    this.target = null;

    // Every field set in the constructor is nulled here; a view added above needs a matching line
    // here or it stays referenced after unbind.
    target.ivBg = null;
    target.ivIcon = null;
    target.tvTag = null;
    target.recyclerView = null;
    target.ibBack = null;
    target.textViewTitle = null;
    target.topLine = null;
    target.rlTopBar = null;
    target.mScroll = null;
    target.tvFollow = null;
    target.tvAnswer = null;
    target.tvTag_ = null;
    target.tvText = null;
    target.rl1 = null;
    target.springView = null;
  }
}
