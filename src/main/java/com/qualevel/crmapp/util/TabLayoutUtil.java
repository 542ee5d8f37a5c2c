/*
 * Resizes the tab views held in a TabLayout's first child strip. Each tab whose custom view
 * contains the title id loses its padding and gets the measured text width. Only the first tab
 * gets a left margin, each tab gets a gap after it, and a top margin is added when one is set.
 * Values are fixed once built, and any unset int stays 0. The strip is reached by child index, and
 * if it is not a LinearLayout nothing changes. Tabs added after the call are not sized.
 */
package com.qualevel.crmapp.util;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Sizes each tab of a TabLayout (tabs with custom views) to the width of its title text:
 * Builder.init().setTvViewId(R.id.tv_title).setFirstTabLeftMargin(16).setSpace(12)...build()
 * .setTabLayoutWidth(tabLayout). Margins are in dp; the top margins, when set, lift the selected
 * tab (selectedPos) against the others so titles of different sizes share a baseline.
 */
public class TabLayoutUtil {

    private final int tvViewId;
    private final int firstTabLeftMargin;
    private final int space;
    private final int selectedTopMargin;
    private final int unselectedTopMargin;
    private final int selectedPos;

    private TabLayoutUtil(Builder builder) {
        tvViewId = builder.tvViewId;
        firstTabLeftMargin = builder.firstTabLeftMargin;
        space = builder.space;
        selectedTopMargin = builder.selectedTopMargin;
        unselectedTopMargin = builder.unselectedTopMargin;
        selectedPos = builder.selectedPos;
    }

    private static int dp(int value) {
        // Uses the system display metrics rather than a context's, and the cast truncates: 12 dp
        // at density 2 gives 24 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Tabs without a custom view holding tvViewId keep their size.
     */
    public void setTabLayoutWidth(TabLayout tabLayout) {
        if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
        // Both bounds keep the loop inside the strip and the tab list should their lengths differ.
        for (int i = 0; i < strip.getChildCount() && i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab == null ? null : tab.getCustomView();
            TextView title = customView == null ? null : (TextView) customView.findViewById(tvViewId);
            if (title == null) {
                continue;
            }
            View child = strip.getChildAt(i);
            // Padding is cleared so the width set below is the text width alone.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            // The width is measured with the title's own paint at this moment, so a later text or
            // size change is not followed until this runs again.
            params.width = (int) title.getPaint().measureText(title.getText().toString());
            params.leftMargin = i == 0 ? dp(firstTabLeftMargin) : 0;
            params.rightMargin = dp(space);
            // When both top margins are 0, the existing top margin is left as it is.
            if (selectedTopMargin != 0 || unselectedTopMargin != 0) {
                // selectedPos is fixed at build time, so selecting another tab later does not move
                // the lift.
                params.topMargin = dp(i == selectedPos ? selectedTopMargin : unselectedTopMargin);
            }
            child.setLayoutParams(params);
        }
    }

    public static class Builder {
        private int tvViewId;
        private int firstTabLeftMargin;
        private int space;
        private int selectedTopMargin;
        private int unselectedTopMargin;
        private int selectedPos;

        public static Builder init() {
            return new Builder();
        }

        /**
         * The id of the title TextView inside each tab's custom view.
         */
        public Builder setTvViewId(int tvViewId) {
            this.tvViewId = tvViewId;
            return this;
        }

        public Builder setFirstTabLeftMargin(int firstTabLeftMargin) {
            this.firstTabLeftMargin = firstTabLeftMargin;
            return this;
        }

        /**
         * The gap after each tab.
         */
        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        public Builder setSelectedTopMargin(int selectedTopMargin) {
            this.selectedTopMargin = selectedTopMargin;
            return this;
        }

        public Builder setUnselectedTopMargin(int unselectedTopMargin) {
            this.unselectedTopMargin = unselectedTopMargin;
            return this;
        }

        public Builder setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
            return this;
        }

        public TabLayoutUtil build() {
            return new TabLayoutUtil(this);
        }
    }
}
