package com.qualevel.crmapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text folded to at most setMaxLine lines (ending in "…"); a tap unfolds it whole, another tap
 * folds it again.
 */
public class ExpandableTextView extends TextView {

    private int maxLine = Integer.MAX_VALUE;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                showLines();
            }
        });
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        showLines();
    }

    private void showLines() {
        setMaxLines(expanded ? Integer.MAX_VALUE : maxLine);
    }
}
