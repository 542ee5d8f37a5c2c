package com.qualevel.crmapp.activity.base;

import android.support.annotation.LayoutRes;

import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * A screen that switches between fragments in one container (getFragmentContainerId) with
 * mFragmentNavigator.showFragment(position); the fragments come from getNavAdapter(). The
 * navigator is ready once setContentView has run; the subclass shows the first fragment. Top bar,
 * status bar and binding as in BaseStatusActivity (its fragments' helpers, e.g. the time picker,
 * take the host as one).
 */
public abstract class NavFragmentsActivity extends BaseStatusActivity {

    protected FragmentNavigator mFragmentNavigator;

    protected abstract FragmentNavigatorAdapter getNavAdapter();

    protected abstract int getFragmentContainerId();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        mFragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getNavAdapter(), getFragmentContainerId());
    }
}
