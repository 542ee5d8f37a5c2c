/*
 * Header row that inflates its layout into itself and holds a title text and a "more" text. Every
 * constructor runs initView, and updateViews changes the texts only when the given strings are
 * non-empty.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;

public class TitleAndMoreView extends RelativeLayout {
    private View rlMian;
    private TextView tvTitle;
    private TextView tvMore;
    private String title;

    public TitleAndMoreView(Context context) {
        super(context);
        initView(context);
    }

    public TitleAndMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleAndMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = 21)
    public TitleAndMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate adds the layout under this view and returns this view,
        // so rlMian is this view itself.
        rlMian = LayoutInflater.from(context).inflate(R.layout.view_title_and_more, this, true);
        tvTitle = rlMian.findViewById(R.id.tv_title);
        tvMore = rlMian.findViewById(R.id.tv_more);
    }

    public void updateViews(String text) {
        // Null or empty text leaves the current title unchanged.
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
        }
    }
    private void updateViews(String text, String str) {
        // Both texts change only when both are non-empty; otherwise neither is updated.
        if (!TextUtils.isEmpty(text)&&!TextUtils.isEmpty(str)) {
            tvTitle.setText(text);
            tvMore.setText(str);
        }
    }
}
