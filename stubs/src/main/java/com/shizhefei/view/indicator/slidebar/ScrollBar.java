// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): the mark an indicator draws over
// its selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;
import android.view.View;

public interface ScrollBar {
    /** Draws the mark over the selected tab view. */
    void draw(Canvas canvas, View selectedTab);
}
