/*
 * Scales the header while the content is dragged downward from scroll position zero. onTouchEvent
 * enters zoom mode on the first move seen at the top and measures the pull from that point. It
 * scales the header from its top edge and animates it back to full size when the finger lifts or
 * the gesture is cancelled. startY and zooming carry the gesture's state between events.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose header (the first view of its content) grows when the list is pulled down
 * at its top, and springs back on release; the booking detail pages use it over their pictures.
 */
public class HeadZoomScrollView extends ScrollView {

    /** Scale gained per pixel pulled; capped at MAX_SCALE. */
    private static final float SCALE_PER_PX = 0.001f;
    private static final float MAX_SCALE = 1.5f;

    private float startY;
    private boolean zooming;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null when there is no child, the child is not a ViewGroup, or it has no children of
     * its own; onTouchEvent then leaves every event to ScrollView.
     */
    private View getHeader() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View header = getHeader();
        if (header == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zooming starts only from a move made while at the very top. startY is reset
                // there, so the pull is measured from that point rather than from ACTION_DOWN.
                if (!zooming) {
                    if (getScrollY() == 0) {
                        startY = ev.getY();
                        zooming = true;
                    } else {
                        break;
                    }
                }
                float pulled = ev.getY() - startY;
                if (pulled > 0) {
                    // For example, a 300 px pull gives 1 + 300 × 0.001 = 1.3, and a pull of 500 px
                    // or more reaches the 1.5 cap.
                    float scale = Math.min(MAX_SCALE, 1 + pulled * SCALE_PER_PX);
                    header.setPivotY(0);
                    header.setScaleX(scale);
                    header.setScaleY(scale);
                    // Consuming the move stops ScrollView from also scrolling while the header
                    // grows.
                    return true;
                }
                // Dragging above the start point resets the scale and leaves zoom mode, so normal
                // scrolling resumes.
                zooming = pulled == 0;
                header.setScaleX(1);
                header.setScaleY(1);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                zooming = false;
                header.animate().scaleX(1).scaleY(1).setDuration(200).start();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
