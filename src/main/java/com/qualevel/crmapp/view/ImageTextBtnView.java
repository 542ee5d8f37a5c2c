/*
 * Builds an icon over an 11 sp label in code and leaves both empty until updateViews fills them.
 * updateViews can be called again to change them, which is why the children are kept in fields.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A privilege button of the mine tab's VIP card: an icon above its name.
 */
public class ImageTextBtnView extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvName;

    public ImageTextBtnView(Context context) {
        this(context, null);
    }

    public ImageTextBtnView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvName.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 4 dp gap under the icon, converted to pixels for the screen density and truncated to
        // an int.
        lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        addView(tvName, lp);
    }

    /**
     * Shows the icon (a drawable id), the name and the name's colour (a colour resource id).
     */
    public void updateViews(int iconRes, String name, int colorRes) {
        ivIcon.setImageResource(iconRes);
        tvName.setText(name);
        // colorRes must name a colour resource, because getColor throws
        // Resources.NotFoundException for an unknown id. The colour is read without a theme.
        tvName.setTextColor(getResources().getColor(colorRes));
    }
}
