/*
 * Footer for a SpringView list that shows a spinner and a text. setLoadingFinish hides the spinner
 * and shows the no-more-data text. Every drag and animation callback is empty, so dragging does
 * not change the view.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.container.BaseHeader;

public class RefreshFootViewLine extends BaseHeader {
    private TextView tvRefreshFoot;
    private View vSpin;
    private Context context;

    public RefreshFootViewLine(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns viewGroup itself, so both lookups search the
        // whole container.
        View view = inflater.inflate(R.layout.view_refresh_foot_line, viewGroup, true);
        tvRefreshFoot = (TextView) view.findViewById(R.id.tv_refresh_foot);
        vSpin = view.findViewById(R.id.v_spin);
        return view;
    }

    @Override
    public void onPreDrag(View rootView) {

    }

    @Override
    public void onDropAnim(View rootView, int dragHeight) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {

    }

    @Override
    public void onStartAnim() {

    }

    @Override
    public void onFinishAnim() {

    }

    /**
     * Must be called after getView, which sets vSpin and tvRefreshFoot.
     */
    public void setLoadingFinish() {
        vSpin.setVisibility(View.GONE);
        tvRefreshFoot.setText(context.getString(R.string.not_more));
    }
}
