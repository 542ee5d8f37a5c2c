/*
 * Builds its two children in code during construction and fills them once from the layout
 * attributes. There is no setter, so the icon and label can't be changed after inflation.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;

/**
 * An entry button of a tab's top row: an icon above its name, both given in the layout with
 * android:src and android:text.
 */
public class ImageAndTextBtnView extends LinearLayout {

    /**
     * Every constructor ends in the three-argument one, so the children are always built.
     */
    public ImageAndTextBtnView(Context context) {
        this(context, null);
    }

    public ImageAndTextBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageAndTextBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Clickable, so the whole column takes presses and a click listener set on it responds
        // anywhere in it.
        setClickable(true);
        ImageView ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvName.setTextColor(0xFF333333);
        tvName.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 6 dp gap under the icon, converted to pixels for the screen density. The cast
        // truncates: at density 2.75, 6 dp is 16.5, which becomes 16 px.
        lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        addView(tvName, lp);
        // TypedArrays are pooled, so recycle has to come after both values have been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageAndTextBtnView);
        ivIcon.setImageDrawable(a.getDrawable(R.styleable.ImageAndTextBtnView_android_src));
        tvName.setText(a.getText(R.styleable.ImageAndTextBtnView_android_text));
        a.recycle();
    }
}
