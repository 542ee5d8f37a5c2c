/*
 * Attaches the title text, the input field and the type label of an EditInfoActivity to its
 * fields, and sends taps on the back button to onBack and on the submit button to onEdit. Neither
 * button has a field, so their views are held here only for unbind. unbind clears the three fields
 * and then both listeners.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View onBackView;
  private View onEditView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view in turn; each value is copied into its own
    // field before the next lookup overwrites it.
    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onEdit'");
    onEditView = view;
    // This listener is debounced like the back button, so a quick double tap on submit triggers
    // onEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.etInfo = null;
    target.tvContent = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
    onEditView.setOnClickListener(null);
    onEditView = null;
  }
}
