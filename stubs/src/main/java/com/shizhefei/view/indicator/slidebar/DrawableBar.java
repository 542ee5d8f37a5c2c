// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): a ScrollBar that draws a drawable,
// at its own size, centred over the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class DrawableBar implements ScrollBar {

    private final Drawable drawable;

    public DrawableBar(Context context, @DrawableRes int drawableRes) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, View selectedTab) {
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : selectedTab.getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : selectedTab.getHeight();
        int left = (selectedTab.getLeft() + selectedTab.getRight() - width) / 2;
        // The drawable is centred vertically on the tab. The library's DrawableBar sits along the
        // tab's bottom edge by default.
        int top = (selectedTab.getTop() + selectedTab.getBottom() - height) / 2;
        drawable.setState(new int[]{android.R.attr.state_selected});
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }
}
