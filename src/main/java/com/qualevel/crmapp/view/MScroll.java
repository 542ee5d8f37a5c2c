package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of a circle page (TagCentreActivity).
 */
public class MScroll extends ScrollView {

    public MScroll(Context context) {
        super(context);
    }

    public MScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
