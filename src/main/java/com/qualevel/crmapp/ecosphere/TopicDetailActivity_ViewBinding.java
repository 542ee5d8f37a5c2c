/*
 * Wires the views of a TopicDetailActivity into its fields and later clears them. The constructor
 * looks up each required view under the source view by resource id and casts it to the expected
 * widget type. It also attaches a debounced click listener to the back button that calls
 * onClickBack. Call unbind once after construction: it nulls every bound field and detaches the
 * listener, and a second call throws IllegalStateException.
 */
package com.qualevel.crmapp.ecosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ObserverRecyclerView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Keeps the back button so that unbind can remove its click listener.
   */
  private View view2131296618;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing or the view has another type; the quoted text names the
    // field in that failure message.
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", ObserverRecyclerView.class);
    target.mEtCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'mEtCommentContent'", EditText.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    target.vSendComment = Utils.findRequiredView(source, R.id.ll_send_comment, "field 'vSendComment'");
    // Fetched untyped first because this one view feeds both the ibBack field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClickBack'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view2131296618 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mRvComments = null;
    target.mEtCommentContent = null;
    target.mBtnSend = null;
    target.vSendComment = null;
    target.ibBack = null;
    target.rlTopBar = null;
    target.tvTitle = null;

    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
