/*
 * Watches this image view's own touches without consuming them. A down records the time, and an up
 * within 500 ms is tested against a fixed rectangle measured in dp from the view's bottom-right
 * corner. The coordinates and the hit result are printed to standard output. Every event is still
 * handed to the normal dispatch, so ordinary click and touch handling is unchanged.
 */
package com.qualevel.crmapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PermissionImageView extends AppCompatImageView {
    public PermissionImageView(Context context) {
        super(context);
    }

    public PermissionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Time of the last ACTION_DOWN. Before any down it is 0, so the difference in the up test is
     * huge and that up never counts as a tap.
     */
    private long downTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction() is compared directly, so pointer down and up events of extra fingers match
        // no case and only reach the default dispatch.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - downTime < 500) {
                    System.out.println("event.getX() == " + event.getX() + "; event.getY() == " + event.getY() + ";; getWidth() == " + getWidth() + "; getHeight() == " + getHeight());
                    // The box is 153 by 48 dp, 59 dp in from the right edge and 47 dp up from the
                    // bottom. At density 2 the right edge is getWidth() minus 118 px and the
                    // bottom edge is getHeight() minus 94 px.
                    boolean insidePositiveBtn = event.getX() > getWidth() - dip2px(getContext(), 59) - dip2px(getContext(), 153) && //RL + width
                            event.getX() < getWidth() - dip2px(getContext(), 59) &&
                            event.getY() > getHeight() - dip2px(getContext(), 47) - dip2px(getContext(), 48) &&  //top + height
                            event.getY() < getHeight() - dip2px(getContext(), 47);

                    if (insidePositiveBtn) {
                        System.out.println("touch inside");
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Scales dp by the display density, and adding 0.5 before the cast rounds positive values to
     * the nearest pixel. For example, 59 dp at density 1.5 gives (int)(88.5 + 0.5) = 89.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
