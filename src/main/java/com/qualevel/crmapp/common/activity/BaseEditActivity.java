/*
 * Clears focus from an EditText and hides the soft keyboard when a touch begins outside that
 * field's on-screen bounds, then lets the touch dispatch as usual. Other touch actions go to the
 * window first and fall back to onTouchEvent.
 */
package com.qualevel.crmapp.common.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class BaseEditActivity extends BaseStatusActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Focus and keyboard change only when the focused view is an EditText and the touch
            // falls outside it.
            if (isShouldHideInput(v, ev)) {
                if (v instanceof EditText) {
                    v.clearFocus();
                }

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Non-down events bypass the activity's default dispatch. If the window does not consume
        // them, they go to onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    /**
     * The strict comparisons treat a touch exactly on an edge as outside. Any view that is null or
     * is not an EditText gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)){
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
