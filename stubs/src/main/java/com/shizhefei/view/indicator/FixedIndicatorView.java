// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): a row of tab views (from an
// IndicatorViewPager adapter) that marks the selected one (selected state plus its ScrollBar) and
// reports tab clicks.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout {

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private ScrollBar scrollBar;
    private int currentItem = -1;
    private OnTabClickListener onTabClickListener;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /** Fills the row with the adapter's tab views, reusing the view each position had. */
    void setTabs(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        int count = adapter.getCount();
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getViewForTab(i, i < old.length ? old[i] : null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(position);
                    }
                }
            });
            if (tab.getParent() == null) {
                addView(tab);
            }
        }
        int selected = currentItem;
        currentItem = -1;
        setCurrentItem(Math.min(Math.max(selected, 0), count - 1));
    }

    void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The bar is drawn only over the tab already selected, so it jumps between tabs. The
        // library's indicator slides its bar along with a page swipe in progress.
        if (scrollBar != null && currentItem >= 0 && currentItem < getChildCount()) {
            scrollBar.draw(canvas, getChildAt(currentItem));
        }
    }
}
