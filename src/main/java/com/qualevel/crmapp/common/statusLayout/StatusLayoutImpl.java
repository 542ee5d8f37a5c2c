package com.qualevel.crmapp.common.statusLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.ScreenUtils;

/**
 * Wraps a screen's content layout, optionally under a top bar layout, in a frame that shows one of
 * the states content / loading / empty / error / "no such business here" at a time. The state views
 * are inflated the first time they are shown, so view lookups in the content (ButterKnife) never
 * find them first.
 */
public class StatusLayoutImpl {

    private final LayoutInflater inflater;
    private final OnRetryListener onRetryListener;
    private final LinearLayout rootView;
    private final FrameLayout statusContainer;
    private final View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noneBizView;
    /**
     * While false, showLoading/showEmpty/showError leave the current view on screen (a pull
     * refresh keeps the list visible instead of swapping in the loading view).
     */
    private boolean showStatusLayout = true;

    public StatusLayoutImpl(Context context, int layoutId, OnRetryListener onRetryListener) {
        this(context, layoutId, 0, onRetryListener, false);
    }

    /**
     * @param topBarLayoutId a layout put above the status frame; 0 for none
     * @param translucent    the window draws under a translucent status bar, so the top bar is
     *                       lowered by the status bar height
     */
    public StatusLayoutImpl(Context context, int layoutId, int topBarLayoutId, OnRetryListener onRetryListener, boolean translucent) {
        this.inflater = LayoutInflater.from(context);
        this.onRetryListener = onRetryListener;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (topBarLayoutId > 0) {
            View topBar = inflater.inflate(topBarLayoutId, rootView, false);
            if (translucent) {
                int statusBarHeight = ScreenUtils.getStatusHeight(context);
                topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + statusBarHeight,
                        topBar.getPaddingRight(), topBar.getPaddingBottom());
                ViewGroup.LayoutParams lp = topBar.getLayoutParams();
                if (lp.height > 0) {
                    lp.height += statusBarHeight;
                }
            }
            rootView.addView(topBar);
        }
        statusContainer = new FrameLayout(context);
        rootView.addView(statusContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        contentView = inflater.inflate(layoutId, statusContainer, false);
        statusContainer.addView(contentView);
    }

    /**
     * The whole tree (top bar + state frame) to set as the screen's view.
     */
    public View getStatusContenView() {
        return rootView;
    }

    public void setShowStatusLayout(boolean showStatusLayout) {
        this.showStatusLayout = showStatusLayout;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        if (!showStatusLayout) {
            return;
        }
        if (loadingView == null) {
            loadingView = addStateView(R.layout.view_status_loading);
        }
        show(loadingView);
    }

    /**
     * Tapping the empty view retries, with the empty view's id as flag.
     */
    public void showEmpty() {
        if (!showStatusLayout) {
            return;
        }
        if (emptyView == null) {
            emptyView = addStateView(R.layout.view_status_emptydata);
            emptyView.setOnClickListener(retryClick);
        }
        show(emptyView);
    }

    /**
     * The error view's button retries, with the button's id as flag.
     */
    public void showError() {
        if (!showStatusLayout) {
            return;
        }
        if (errorView == null) {
            errorView = addStateView(R.layout.view_status_error);
            errorView.findViewById(R.id.btn_status_retry).setOnClickListener(retryClick);
        }
        show(errorView);
    }

    /**
     * Says the current centre lacks the business and offers the centre that has it: tapping its name
     * retries with flag R.id.tv_name, the tapped TextView holding the name as text and the centre id
     * as tag.
     */
    public void showNoneBiz(long centreId, String name) {
        if (noneBizView == null) {
            noneBizView = addStateView(R.layout.view_status_nonebiz);
            noneBizView.findViewById(R.id.tv_name).setOnClickListener(retryClick);
        }
        TextView tvName = (TextView) noneBizView.findViewById(R.id.tv_name);
        tvName.setText(name);
        tvName.setTag(centreId);
        show(noneBizView);
    }

    private final View.OnClickListener retryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRetryListener.onRetry(v, v.getId());
        }
    };

    private View addStateView(int layoutId) {
        View view = inflater.inflate(layoutId, statusContainer, false);
        statusContainer.addView(view);
        return view;
    }

    private void show(View target) {
        for (int i = 0; i < statusContainer.getChildCount(); i++) {
            View child = statusContainer.getChildAt(i);
            child.setVisibility(child == target ? View.VISIBLE : View.GONE);
        }
    }
}
