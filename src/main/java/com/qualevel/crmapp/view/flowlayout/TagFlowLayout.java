/*
 * Rebuilds its children from a TagAdapter, one view per item, and puts a click listener on each. A
 * tap marks that view as selected and clears the rest, then calls the OnTagClickListener, if one
 * is set. Selection lives only in the views' selected state.
 */
package com.qualevel.crmapp.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout filled from a TagAdapter. A tapped tag becomes the only selected one
 * (View.setSelected, so a selector background shows it) and is reported to the listener.
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Earlier tags are removed first. Views are added in adapter order, so child index j matches
     * adapter position j, which the click handler relies on.
     */
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            @SuppressWarnings("unchecked")
            final View view = adapter.getView(this, i, adapter.getItem(i));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < getChildCount(); j++) {
                        // Exactly one child ends up selected: the tapped one.
                        getChildAt(j).setSelected(j == position);
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(view, position, TagFlowLayout.this);
                    }
                }
            });
            addView(view);
        }
    }

    /**
     * Can be called before or after setAdapter, because the field is read only when a tag is
     * tapped.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }
}
