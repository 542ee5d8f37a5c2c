/*
 * Connects IndexDynamicCommentDetailActivity to its layout. The constructor looks up recyclerView,
 * springView and etComment under the source view, and sends clicks on et_comment and ll_comment_
 * to onViewClicked_ and clicks on iv_send to onViewClicked. Every listener is a
 * DebouncingOnClickListener, which drops quick repeated clicks. unbind undoes all of this and may
 * be called only once.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class IndexDynamicCommentDetailActivity_ViewBinding implements Unbinder {
  private IndexDynamicCommentDetailActivity target;

  private View view2131296536;

  private View view2131296925;

  private View view2131296824;

  @UiThread
  public IndexDynamicCommentDetailActivity_ViewBinding(IndexDynamicCommentDetailActivity target) {
    // With no source view, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexDynamicCommentDetailActivity_ViewBinding(final IndexDynamicCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onViewClicked_'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", EditText.class);
    // The view is kept so that unbind can remove its listener later.
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked_(p0);
      }
    });
    // ll_comment_ gets only a listener and is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.ll_comment_, "method 'onViewClicked_'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked_(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "method 'onViewClicked'");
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
    IndexDynamicCommentDetailActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views.
    target.recyclerView = null;
    target.springView = null;
    target.etComment = null;

    // Removes each click listener so the kept views stop referring to the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
