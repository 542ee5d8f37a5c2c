// Stand-in for the SpringView library (com.liaoinstan.springview): a pull-to-refresh container.
// It wraps one content child, puts the header above it and the footer below it, and calls
// OnFreshListener.onRefresh when the content is pulled down past the header (or on callFresh),
// onLoadmore when it is pulled up past the footer.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends ViewGroup {

    public enum Type { OVERLAP, FOLLOW }

    public enum Give { BOTH, TOP, BOTTOM, NONE }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /**
     * A header or footer: its view, and the callbacks for the drag (pre-drag, distance, passing
     * the limit) and for the refresh (start, finish).
     */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        void onPreDrag(View rootView);

        void onDropAnim(View rootView, int dragHeight);

        void onLimitDes(View rootView, boolean upORdown);

        void onStartAnim();

        void onFinishAnim();
    }

    private static final int IDLE = 0;
    private static final int DRAG_TOP = 1;
    private static final int DRAG_BOTTOM = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private Type type = Type.FOLLOW;
    // Kept as set; this stand-in gives the same spring in every direction.
    private Give give = Give.BOTH;
    private OnFreshListener listener;
    private boolean enable = true;

    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private FrameLayout headerBox;
    private FrameLayout footerBox;

    private int state = IDLE;
    /** Distance the content is pulled: positive shows the header, negative the footer. */
    private int offset;
    private boolean pastLimit;
    private float downY;
    private final int touchSlop;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the base view attributes are read here; the library also reads its own XML
        // attributes, such as type and give, which this stub leaves at FOLLOW and BOTH.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
        this.type = type;
        requestLayout();
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** false turns pull-to-refresh, pull-to-load and callFresh off. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHeader(DragHander header) {
        if (headerBox == null) {
            headerBox = newBox();
        }
        this.header = header;
        headerView = fill(headerBox, header);
    }

    public void setFooter(DragHander footer) {
        if (footerBox == null) {
            footerBox = newBox();
        }
        this.footer = footer;
        footerView = fill(footerBox, footer);
    }

    public DragHander getHeader() {
        return header;
    }

    public View getFooterView() {
        return footerView;
    }

    /** Shows the header and refreshes, as if the content had been pulled down. */
    public void callFresh() {
        if (!enable) {
            return;
        }
        state = REFRESHING;
        if (header != null) {
            headerBox.setVisibility(VISIBLE);
            offset = headerBox.getMeasuredHeight();
            requestLayout();
            header.onStartAnim();
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Ends a refresh or a load: the header and footer stop and are hidden again. */
    public void onFinishFreshAndLoad() {
        // The header or footer jumps back at once on the next layout, while the library scrolls it
        // back with an animation.
        state = IDLE;
        offset = 0;
        if (header != null) {
            header.onFinishAnim();
        }
        if (footer != null) {
            footer.onFinishAnim();
        }
        hideBoxes();
        requestLayout();
    }

    private FrameLayout newBox() {
        FrameLayout box = new FrameLayout(getContext());
        box.setVisibility(INVISIBLE);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return box;
    }

    /** Puts the view the hander makes in box; a hander may also inflate straight into box. */
    private View fill(FrameLayout box, DragHander hander) {
        box.removeAllViews();
        if (hander == null) {
            return null;
        }
        View view = hander.getView(LayoutInflater.from(getContext()), box);
        if (view != null && view != box && view.getParent() == null) {
            box.addView(view);
        }
        return view;
    }

    private void hideBoxes() {
        if (headerBox != null) {
            headerBox.setVisibility(INVISIBLE);
        }
        if (footerBox != null) {
            footerBox.setVisibility(INVISIBLE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerBox && child != footerBox) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int boxWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int boxHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerBox != null) {
            headerBox.measure(boxWidth, boxHeight);
        }
        if (footerBox != null) {
            footerBox.measure(boxWidth, boxHeight);
        }
        if (content != null) {
            content.measure(boxWidth, MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = content();
        if (content != null) {
            // FOLLOW moves the content with the pull; OVERLAP leaves it and draws the header over it.
            int shift = type == Type.FOLLOW ? offset : 0;
            content.layout(left, top + shift, right, bottom + shift);
        }
        if (headerBox != null) {
            headerBox.layout(left, top + offset - headerBox.getMeasuredHeight(), right, top + offset);
        }
        if (footerBox != null) {
            footerBox.layout(left, bottom + offset, right, bottom + offset + footerBox.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (!enable || content == null || state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) {
                    startDrag(DRAG_TOP);
                    return true;
                }
                if (dy < -touchSlop && footer != null && footerView != null && footerView.isEnabled()
                        && !content.canScrollVertically(1)) {
                    startDrag(DRAG_BOTTOM);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDrag(int drag) {
        state = drag;
        pastLimit = false;
        if (drag == DRAG_TOP) {
            headerBox.setVisibility(VISIBLE);
            header.onPreDrag(headerView);
        } else {
            footerBox.setVisibility(VISIBLE);
            footer.onPreDrag(footerView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return enable && state == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    return onInterceptTouchEvent(ev);
                }
                if (state == DRAG_TOP || state == DRAG_BOTTOM) {
                    drag((ev.getY() - downY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == DRAG_TOP || state == DRAG_BOTTOM) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(float distance) {
        boolean top = state == DRAG_TOP;
        offset = top ? Math.max(0, (int) distance) : Math.min(0, (int) distance);
        DragHander hander = top ? header : footer;
        View view = top ? headerView : footerView;
        int limit = (top ? headerBox : footerBox).getMeasuredHeight();
        hander.onDropAnim(view, Math.abs(offset));
        boolean past = Math.abs(offset) >= limit;
        if (past != pastLimit) {
            pastLimit = past;
            hander.onLimitDes(view, past);
        }
        requestLayout();
    }

    private void release() {
        boolean top = state == DRAG_TOP;
        // A release short of the limit snaps the content back at once here, while the library
        // springs it back with an animation.
        if (!pastLimit) {
            state = IDLE;
            offset = 0;
            hideBoxes();
            requestLayout();
            return;
        }
        if (top) {
            callFresh();
        } else {
            state = LOADING;
            offset = -footerBox.getMeasuredHeight();
            requestLayout();
            footer.onStartAnim();
            if (listener != null) {
                listener.onLoadmore();
            }
        }
    }
}
