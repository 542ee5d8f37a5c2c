package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.liaoinstan.springview.widget.SpringView;

/**
 * The pull-to-refresh container of the older home list (IndexFragment).
 */
public class MSpringView extends SpringView {

    public MSpringView(Context context) {
        super(context);
    }

    public MSpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
