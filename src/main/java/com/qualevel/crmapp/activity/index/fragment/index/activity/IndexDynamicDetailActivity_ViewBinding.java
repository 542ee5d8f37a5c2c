/*
 * Connects IndexDynamicDetailActivity to its layout. The constructor looks up springView,
 * recyclerView, llComment_ and etComment, and sends clicks on ll_comment_ and et_comment to
 * onViewClicked(View) and clicks on iv_send to the no-argument onViewClicked. Every listener
 * debounces quick repeated clicks. unbind clears the fields and the listeners, and a second call
 * throws.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class IndexDynamicDetailActivity_ViewBinding implements Unbinder {
  private IndexDynamicDetailActivity target;

  private View view2131296925;

  private View view2131296824;

  private View view2131296536;

  @UiThread
  public IndexDynamicDetailActivity_ViewBinding(IndexDynamicDetailActivity target) {
    // With no source view, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexDynamicDetailActivity_ViewBinding(final IndexDynamicDetailActivity target, View source
  ) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a SpringView; the quoted text names the
    // field in the error.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll_comment_ is stored in llComment_ and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_comment_, "field 'llComment_' and method 'onViewClicked'");
    target.llComment_ = Utils.castView(view, R.id.ll_comment_, "field 'llComment_'", LinearLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onViewClicked'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", EditText.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "method 'onViewClicked'");
    // The view is kept only so that unbind can remove its listener.
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDynamicDetailActivity target = this.target;
    // Fails on a repeated call, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views.
    target.springView = null;
    target.recyclerView = null;
    target.llComment_ = null;
    target.etComment = null;

    // Removes each click listener so the kept views stop referring to the activity.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
