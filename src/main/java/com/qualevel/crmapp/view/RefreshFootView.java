package com.qualevel.crmapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.container.BaseHeader;

/**
 * Load-more footer for SpringView: "上拉加载更多" while pulling, "松开加载更多" once pulled far
 * enough, a spinner and "正在加载..." while loading. After setLoadingFinish it keeps showing
 * "没有更多了" (a pull still asks for more); a screen puts in a new footer to start over.
 */
public class RefreshFootView extends BaseHeader {
    private TextView tvRefreshFoot;
    private View pbRefresh;
    private Context context;
    private boolean finished;

    public RefreshFootView(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        View rootView = inflater.inflate(R.layout.view_refresh_foot, viewGroup, true);
        tvRefreshFoot = (TextView) rootView.findViewById(R.id.tv_refresh_foot);
        pbRefresh = rootView.findViewById(R.id.pb_refresh_foot);
        return rootView;
    }

    @Override
    public void onPreDrag(View rootView) {
        showPull();
    }

    @Override
    public void onDropAnim(View rootView, int dragHeight) {
    }

    /**
     * upORdown is true once the pull passes the footer's height, and false when it goes back.
     */
    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        if (finished) {
            return;
        }
        tvRefreshFoot.setText(context.getString(upORdown ? R.string.utils_release_to_load : R.string.utils_pull_to_load));
    }

    @Override
    public void onStartAnim() {
        if (finished) {
            return;
        }
        pbRefresh.setVisibility(View.VISIBLE);
        tvRefreshFoot.setText(context.getString(R.string.utils_loading));
    }

    @Override
    public void onFinishAnim() {
        showPull();
    }

    /**
     * getView must have run first. Marks the list as fully loaded.
     */
    public void setLoadingFinish() {
        finished = true;
        pbRefresh.setVisibility(View.GONE);
        tvRefreshFoot.setText(context.getString(R.string.utils_no_more));
    }

    private void showPull() {
        if (finished) {
            return;
        }
        pbRefresh.setVisibility(View.GONE);
        tvRefreshFoot.setText(context.getString(R.string.utils_pull_to_load));
    }
}
