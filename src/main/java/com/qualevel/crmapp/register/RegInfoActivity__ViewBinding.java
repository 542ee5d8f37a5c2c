/*
 * Connects the views of a RegInfoActivity_ screen to that activity's fields and click handlers,
 * and later undoes the connection. The constructor looks up each view by resource id, casts it to
 * the field's widget type and stores it on the target. Clickable views are also kept in this
 * object's own fields, and each gets a listener that forwards to onViewClicked, onViewClicked_, or
 * both. After construction, unbind may run exactly once: it nulls the target's view fields,
 * detaches every listener and drops all references.
 */
package com.qualevel.crmapp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.CircleImageView;

public class RegInfoActivity__ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared, so a second unbind throws
   * instead of running again.
   */
  private RegInfoActivity_ target;

  /**
   * The view fields below hold only views that received a listener, so unbind can still reach them
   * after the target's fields are nulled; views bound without a click handler, such as llContent,
   * are not kept here.
   */
  private View tvNameView;

  private View btnDoneView;

  private View btnSubmitView;

  private View tvMoreView;

  private View ivIconView;

  private View tvIconView;

  private View tvMaleView;

  private View tvFemaleView;

  private View tvBirthdayView;

  private View tvAreaView;

  private View tvZipcodeView;

  private View rlEdView;

  @UiThread
  public RegInfoActivity__ViewBinding(RegInfoActivity_ target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegInfoActivity__ViewBinding(final RegInfoActivity_ target, View source) {
    this.target = target;

    View view;
    // The quoted description is used by ButterKnife only in the exception thrown when the id is
    // missing from the source tree or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener ignores further clicks on debounced views until it re-enables itself
    // on a later main-thread pass, which stops double taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked_'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked_(clicked);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // This view is wired to both handler methods, as its description string lists.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore', method 'onViewClicked', and method 'onViewClicked_'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both handlers receive every click on this view, onViewClicked first and then
        // onViewClicked_, so each must ignore view ids it does not handle.
        target.onViewClicked(clicked);
        target.onViewClicked_(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon', method 'onViewClicked', and method 'onViewClicked_'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked_(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon, "field 'tvIcon', method 'onViewClicked', and method 'onViewClicked_'");
    target.tvIcon = Utils.castView(view, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    tvIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked_(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked_'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    tvMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked_(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onViewClicked_'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
    tvFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked_(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked_'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked_(clicked);
      }
    });
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked_'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked_(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zipcode, "field 'tvZipcode' and method 'onViewClicked_'");
    target.tvZipcode = Utils.castView(view, R.id.tv_zipcode, "field 'tvZipcode'", TextView.class);
    tvZipcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked_(clicked);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // This view is bound for its click only and has no field on the target, which is why unbind
    // nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.rl_ed, "method 'onViewClicked'");
    rlEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and then cleared before any other work, so a repeated call hits the
    // exception before it reaches the view fields, which would already be null.
    RegInfoActivity_ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every target field lets the views be collected even if the activity object outlives
    // its layout.
    target.tvName = null;
    target.llContent = null;
    target.btnDone = null;
    target.llInfo = null;
    target.edName = null;
    target.btnSubmit = null;
    target.llName = null;
    target.tvMore = null;
    target.ivIcon = null;
    target.tvIcon = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.tvBirthday = null;
    target.etCompany = null;
    target.tvArea = null;
    target.tvZipcode = null;
    target.etNumber = null;

    // Detaching listeners matters because each anonymous listener captures the target, so a view
    // that outlives the activity would otherwise keep it alive.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvIconView.setOnClickListener(null);
    tvIconView = null;
    tvMaleView.setOnClickListener(null);
    tvMaleView = null;
    tvFemaleView.setOnClickListener(null);
    tvFemaleView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvZipcodeView.setOnClickListener(null);
    tvZipcodeView = null;
    rlEdView.setOnClickListener(null);
    rlEdView = null;
  }
}
