/*
 * Gives a fragment navigator exactly one page, a new WPWorkListFragment for each request, with no
 * tag.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.support.v4.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkListFragment;

public class WPWorkNavAdapter implements FragmentNavigatorAdapter {
    @Override
    public Fragment onCreateFragment(int position) {
        return new WPWorkListFragment();
    }

    @Override
    public String getTag(int position) {
        // Returns null for every position, so no tag is supplied for the page.
        return null;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
