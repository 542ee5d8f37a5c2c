/*
 * Fills a SkillActivity's title, skill input field, text view and clear icon into its fields and
 * attaches click handlers. The text view and the clear icon both call onViewClicked with the
 * tapped view, and the back button calls onBack. The views that have listeners are also held here,
 * so that unbind can remove each listener after nulling the activity's fields. A second unbind
 * throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  private View tvTextView;

  private View ivClearView;

  private View ibBackView;

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.etSkill = Utils.findRequiredViewAsType(source, R.id.etSkill, "field 'etSkill'", EditText.class);
    View view;
    // One lookup serves both as the field and as the click source, and the description string
    // names both uses in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked tell the text view from the clear icon, since both share
        // this handler.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at the check above.
    this.target = null;

    target.textViewTitle = null;
    target.etSkill = null;
    target.tvText = null;
    target.ivClear = null;

    tvTextView.setOnClickListener(null);
    tvTextView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
