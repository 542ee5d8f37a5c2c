/*
 * Adds no behaviour to RecyclerView. Both constructors only pass their arguments up, so layouts
 * can use this type by name.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The comment list of a topic (TopicDetailActivity).
 */
public class ObserverRecyclerView extends RecyclerView {

    public ObserverRecyclerView(Context context) {
        super(context);
    }

    public ObserverRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
