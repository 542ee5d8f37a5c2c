/*
 * Holds the wheel's state as an item index plus a pixel offset. The adapter supplies texts and
 * sizes, and the row height comes from its text size and padding. Touch moves go through turn,
 * which folds every whole row of offset into the current item and reports the change to listeners.
 * A release either starts a Scroller fling or calls snap. computeScroll feeds each Scroller step
 * back into turn. afterScroll chains the motions: a finished fling starts a snap, and a finished
 * snap clears the offset. onDraw paints rows around the middle, shifted by the offset and faded by
 * distance.
 */
package com.qualevel.crmapp.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.qualevel.crmapp.adapter.wheel.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A turning wheel of text items (a picker column). The current item sits in the middle between
 * two lines; visibleItems rows show at once. Dragging turns the wheel, a fling keeps it turning,
 * and it always comes to rest on an item. A cyclic wheel runs round from the last item to the
 * first. Each change of the current item is told to the changing listeners.
 */
public class WheelView extends View {

    /**
     * Rows shown when setVisibleItems is never called; this sets the measured height.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Length of the settle animation, in milliseconds, passed to startScroll.
     */
    private static final int SNAP_DURATION = 200;
    /**
     * Colours of the middle row's text, the other rows' text and the two lines around the middle.
     */
    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;
    private static final int COLOR_LINE = 0xFFDDDDDD;

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * How far the wheel has turned past the current item, in px: positive towards the next item.
     * Kept within half a row by moving the current item.
     */
    private float offset;
    /**
     * The y of the previous touch event; the difference to the next event is how far to turn.
     */
    private float lastTouchY;
    /**
     * The Scroller y already passed to turn. It is reset to 0 before each fling or snap, because
     * both start at y 0.
     */
    private int lastScrollerY;
    /**
     * True while the Scroller runs a snap, not a fling, and afterScroll reads it to decide what
     * comes next.
     */
    private boolean snapping;
    private final Scroller scroller;
    /**
     * Non-null only while a finger is down; computeScroll uses null to mean no gesture is running.
     */
    private VelocityTracker velocityTracker;
    /**
     * The system's minimum fling speed in pixels per second, the same unit
     * computeCurrentVelocity(1000) gives.
     */
    private final int minFlingVelocity;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(COLOR_LINE);
        // The lines are one dp wide, and never thinner than one pixel.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    /**
     * If the new adapter has fewer items, the current item moves to the last index, or to 0 when
     * it is empty, and listeners hear of it. A layout pass is requested because width and row
     * height depend on the adapter.
     */
    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            changeCurrentItem(Math.max(0, count - 1));
        }
        offset = 0;
        scroller.forceFinished(true);
        requestLayout();
        invalidate();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes the item current (and tells the listeners when it changes). An index outside the
     * items is wrapped round on a cyclic wheel and ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Brings the index back into range. For example, with count 5, -1 gives (-1 + 5) % 5 =
            // 4 and 7 gives 2.
            index = ((index % count) + count) % count;
        }
        scroller.forceFinished(true);
        offset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Changes only the measured height, so a layout pass is requested.
     */
    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Nothing is sent when the item stays the same. Listeners are called from a copy of the list,
     * so one may add a listener during its callback without breaking the loop.
     */
    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Uses 18 sp when no adapter is set, turned into pixels by the font scale.
     */
    private float getTextSizePx() {
        int sp = adapter == null ? 18 : adapter.getTextSize();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Row height is the text height times 1.2, rounded up, plus the adapter's padding. Example: 18
     * sp at scaled density 2 is 36 px, and 36 × 1.2 = 43.2, which rounds up to 44.
     */
    private int getItemHeight() {
        int padding = adapter == null ? 0 : adapter.getPaddingTop() + adapter.getPaddingBottom();
        return (int) Math.ceil(getTextSizePx() * 1.2f) + padding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly visibleItems rows. The width fits the widest item text, measured
        // at the size onDraw uses.
        int wantedHeight = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getPaddingLeft() + getPaddingRight();
        if (adapter != null) {
            textPaint.setTextSize(getTextSizePx());
            int count = getItemsCount();
            for (int i = 0; i < count; i++) {
                wantedWidth = Math.max(wantedWidth, (int) Math.ceil(textPaint.measureText(adapter.getDisplayText(i)))
                        + getPaddingLeft() + getPaddingRight());
            }
        }
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        // centerY is the middle of the content area and the centre of the current row.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Lines half a row above and below the middle frame the current row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(getTextSizePx());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this is the shift from the row centre to the baseline that
        // centres the text vertically.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        // One more row on each side than visibleItems needs, so rows sliding in are drawn too.
        // Example: 5 visible gives half 3, so i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                if (!cyclic) {
                    continue;
                }
                index = ((index % count) + count) % count;
            }
            // Rows are a row height apart. A positive offset moves them up, bringing the next
            // items toward the middle.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            if (distance > half) {
                continue;
            }
            // Only the row within half a row of the middle gets the current colour.
            textPaint.setColor(distance < 0.5f ? COLOR_CURRENT : COLOR_OTHER);
            // Opacity falls with distance and never drops below 0.2. With half 3, distance 0 gives
            // 255, distance 2 gives 1 − 2/4, which is 127, and distance 3 gives 63.
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (half + 1))));
            canvas.drawText(adapter.getDisplayText(index), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other views when the wheel is disabled or empty.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A new touch halts any fling or snap, so the finger holds the wheel where it is.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y, which gives a positive distance and turns toward
                // the next items.
                turn(lastTouchY - event.getY());
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    snapping = false;
                    lastScrollerY = 0;
                    // Velocity is negated so an upward fling makes the Scroller's y grow, matching
                    // turn's direction. The large bounds leave the fling unlimited, and turn stops
                    // it at the ends of a wheel that is not cyclic.
                    scroller.fling(0, 0, 0, -velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else {
                    // A slow release just settles on the nearest row.
                    snap();
                }
                break;
        }
        return true;
    }

    /**
     * Turns the wheel by distance px (positive towards the next items), moving the current item
     * as rows pass the middle. A wheel that is not cyclic stops at its first and last item.
     */
    private void turn(float distance) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        offset += distance;
        int item = currentItem;
        // Each pass moves one item on and takes a row off offset, until offset is within half a
        // row. Example: row 40, offset 0 and distance 50 give offset 50, then one item on with
        // offset 10.
        while (offset > itemHeight / 2f) {
            if (!cyclic && item >= count - 1) {
                break;
            }
            item = cyclic ? (item + 1) % count : item + 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f) {
            if (!cyclic && item <= 0) {
                break;
            }
            item = cyclic ? (item - 1 + count) % count : item - 1;
            offset += itemHeight;
        }
        // At the first or last item of a wheel that is not cyclic, offset past the end is dropped
        // and any fling is stopped, so the wheel halts at the edge.
        if (!cyclic && item >= count - 1 && offset > 0) {
            offset = 0;
            scroller.forceFinished(true);
        }
        if (!cyclic && item <= 0 && offset < 0) {
            offset = 0;
            scroller.forceFinished(true);
        }
        // Listeners hear once per call, with the final item, even if several rows passed.
        changeCurrentItem(item);
    }

    /**
     * Brings the wheel to rest on the current item.
     */
    private void snap() {
        // Offsets under half a pixel are cleared without animating. Example: 0.4 rounds to 0.
        if (Math.round(offset) == 0) {
            offset = 0;
            invalidate();
            return;
        }
        snapping = true;
        lastScrollerY = 0;
        // Scrolls by −offset. Example: offset 12 sends the Scroller from 0 to −12, and turn brings
        // offset back to about 0.
        scroller.startScroll(0, 0, 0, -Math.round(offset), SNAP_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is still true on the step where the Scroller finishes, so isFinished
        // below is checked after that last turn.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Only the change since the last step is passed on, since turn adds to offset.
            turn(y - lastScrollerY);
            lastScrollerY = y;
            invalidate();
            if (scroller.isFinished()) {
                afterScroll();
            }
        } else if (offset != 0 && velocityTracker == null) {
            afterScroll();
        }
    }

    /**
     * After a snap, the rounding left in offset is cleared. After a fling, a snap starts to land
     * on a row.
     */
    private void afterScroll() {
        if (snapping) {
            snapping = false;
            offset = 0;
            invalidate();
        } else {
            snap();
        }
    }

    /**
     * Stops any motion and returns the velocity tracker when the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.forceFinished(true);
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
