/*
 * Builds a settings-style row in code rather than from a layout: a primary-coloured title on the
 * left and a grey single-line value on the right that carries a right arrow. The constructor
 * creates both TextViews, and setTitle and setValue only change their text afterwards.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;

/**
 * One row of the profile: a title at the left, the value and an arrow at the right.
 */
public class UserInfoItemView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvValue;

    public UserInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Width 0 with weight 1 makes the title take all the width the value does not need, which
        // pushes the value and its arrow to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvValue = new TextView(context);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_9b9b9b));
        tvValue.setSingleLine(true);
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mt2_arrow_right, 0);
        // The 8 dp gap between the value text and the arrow is turned into pixels for this
        // screen's density, because the padding setter takes pixels.
        tvValue.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int titleRes) {
        tvTitle.setText(titleRes);
    }

    public void setValue(CharSequence value) {
        tvValue.setText(value);
    }
}
