package com.qualevel.crmapp.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.qualevel.crmapp.R;

/**
 * A screen that switches between fragments in one container (getFragmentContainerId) with
 * mFragmentNavigator.showFragment(position); the fragments come from getNavAdapter(). The
 * navigator is ready once setContentView has run; the subclass shows the first fragment. The top
 * bar (setTopBar(), R.layout.titlebar unless overridden, -1 for none) goes above the layout, and
 * its back button closes the screen.
 */
public abstract class NavFragmentsActivity extends BaseActivity {

    protected FragmentNavigator mFragmentNavigator;

    protected abstract FragmentNavigatorAdapter getNavAdapter();

    protected abstract int getFragmentContainerId();

    protected int setTopBar() {
        return R.layout.titlebar;
    }

    /**
     * True lays the window under a translucent status bar.
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translucentStatusBar() && Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        int topBar = setTopBar();
        if (topBar > 0) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(topBar, root, true);
            View content = inflater.inflate(layoutResID, root, false);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            ButterKnife.bind(this);
            View back = findViewById(R.id.ibBack);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } else {
            super.setContentView(layoutResID);
        }
        mFragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getNavAdapter(), getFragmentContainerId());
    }
}
