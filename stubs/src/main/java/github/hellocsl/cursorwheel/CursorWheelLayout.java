// Stand-in for CursorWheelLayout (github.hellocsl.cursorwheel): lays its children out on a circle
// and turns the wheel so the selected child sits at the cursor (the top). Tapping a child selects
// it; the first child starts selected. onInnerItemSelected / onInnerItemUnselected report changes.
package github.hellocsl.cursorwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class CursorWheelLayout extends ViewGroup {

    private View selectedItem;

    public CursorWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onInnerItemSelected(View innerItem) {
    }

    protected void onInnerItemUnselected(View innerItem) {
    }

    private void select(View item) {
        if (item == selectedItem) {
            return;
        }
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            onInnerItemUnselected(selectedItem);
        }
        selectedItem = item;
        item.setSelected(true);
        onInnerItemSelected(item);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        int childSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        if (selectedItem == null || indexOfChild(selectedItem) < 0) {
            selectedItem = null;
            select(getChildAt(0));
        }
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        int radius = Math.min(centerX, centerY) * 3 / 4;
        int selectedIndex = indexOfChild(selectedItem);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.toRadians(-90 + 360.0 * (i - selectedIndex) / count);
            int x = centerX + (int) (radius * Math.cos(angle));
            int y = centerY + (int) (radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        }
    }

    /**
     * Only a tap on a child turns the wheel, and the turn is instant with no animation. The
     * library also lets the wheel be dragged or flung round.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (ev.getX() >= child.getLeft() && ev.getX() < child.getRight()
                        && ev.getY() >= child.getTop() && ev.getY() < child.getBottom()) {
                    select(child);
                    break;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the gesture when no child does, so the tap's ACTION_UP arrives.
        return true;
    }
}
