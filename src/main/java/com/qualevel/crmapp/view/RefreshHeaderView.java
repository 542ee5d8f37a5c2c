/*
 * Drives the header's looks from SpringView's callbacks. onPreDrag and onFinishAnim reset it to
 * the pulling state, onLimitDes flips the arrow and prompt as the pull crosses the threshold, and
 * onStartAnim swaps the arrow for a spinner. The views come from getView, which must run before
 * any other callback uses the fields.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.container.BaseHeader;

/**
 * Pull-to-refresh header for SpringView: an arrow and "下拉刷新" while pulling, "松开刷新" once
 * pulled far enough, a spinner and "正在刷新..." while refreshing.
 */
public class RefreshHeaderView extends BaseHeader {
    private TextView tvRefreshHeader;
    private TextView tvArrow;
    private View pbRefresh;
    private Context context;

    public RefreshHeaderView(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is true, so inflate returns viewGroup itself, and the findViewById calls
        // search all of it.
        View view = inflater.inflate(R.layout.view_refresh_header, viewGroup, true);
        tvRefreshHeader = (TextView) view.findViewById(R.id.tv_refresh_header);
        tvArrow = (TextView) view.findViewById(R.id.tv_refresh_arrow);
        pbRefresh = view.findViewById(R.id.pb_refresh_header);
        return view;
    }

    @Override
    public void onPreDrag(View rootView) {
        showPull();
    }

    /**
     * Drag distance changes nothing here; only crossing the threshold does.
     */
    @Override
    public void onDropAnim(View rootView, int dragHeight) {
    }

    /**
     * upORdown is true once the pull passes the header's height, and false when it goes back.
     */
    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        if (upORdown) {
            // Turned half a circle to point the other way while letting go would start a refresh.
            tvArrow.setRotation(180);
            tvRefreshHeader.setText(context.getString(R.string.utils_release_to_refresh));
        } else {
            tvArrow.setRotation(0);
            tvRefreshHeader.setText(context.getString(R.string.utils_pull_to_refresh));
        }
    }

    @Override
    public void onStartAnim() {
        tvArrow.setVisibility(View.GONE);
        pbRefresh.setVisibility(View.VISIBLE);
        tvRefreshHeader.setText(context.getString(R.string.utils_refreshing));
    }

    @Override
    public void onFinishAnim() {
        showPull();
    }

    /**
     * Shared by the start of a drag and the end of a refresh, so each new pull starts with the
     * arrow upright and visible and the spinner hidden.
     */
    private void showPull() {
        tvArrow.setRotation(0);
        tvArrow.setVisibility(View.VISIBLE);
        pbRefresh.setVisibility(View.GONE);
        tvRefreshHeader.setText(context.getString(R.string.utils_pull_to_refresh));
    }
}
