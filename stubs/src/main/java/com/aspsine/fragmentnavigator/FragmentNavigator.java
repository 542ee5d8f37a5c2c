// Stand-in for FragmentNavigator (com.aspsine.fragmentnavigator): switches one container between the
// adapter's fragments. showFragment adds the fragment the first time and shows it later, hiding the
// others; the current position survives a saved instance state.
package com.aspsine.fragmentnavigator;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentNavigator {

    private static final String EXTRA_CURRENT_POSITION = "extra_current_position";

    private final FragmentManager fragmentManager;
    private final FragmentNavigatorAdapter adapter;
    @IdRes
    private final int containerViewId;
    private int currentPosition = -1;
    private int defaultPosition;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, @IdRes int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
        this.containerViewId = containerViewId;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    /** Shows the saved position, or the default one on a first start. */
    public void onCreate(Bundle savedInstanceState) {
        int position = defaultPosition;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(EXTRA_CURRENT_POSITION, defaultPosition);
        }
        showFragment(position);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition);
    }

    public void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            String tag = tag(i);
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(containerViewId, adapter.onCreateFragment(i), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        currentPosition = position;
    }

    private String tag(int position) {
        String tag = adapter.getTag(position);
        return tag != null ? tag : "fragment_navigator:" + containerViewId + ":" + position;
    }
}
