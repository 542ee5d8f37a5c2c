package com.qualevel.crmapp.workplace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.qualevel.crmapp.R;

/**
 * The span a booking would take, drawn as a bar over the room's opening hours (the same width as
 * the TimeLineView under it). Times are "HH:mm"; nothing is drawn until a whole span is set.
 */
public class MeetingScheduleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int open = 9 * 60;
    private int close = 18 * 60;
    private int start = -1;
    private int end = -1;

    public MeetingScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setSchedule(String openTime, String closeTime, String startTime, String endTime) {
        open = minutes(openTime);
        close = minutes(closeTime);
        start = minutes(startTime);
        end = minutes(endTime);
        invalidate();
    }

    /**
     * Minutes since midnight of "HH:mm"; -1 for none.
     */
    private static int minutes(String time) {
        if (time == null || !time.contains(":")) {
            return -1;
        }
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (start < 0 || end <= start || close <= open) {
            return;
        }
        float width = getWidth();
        float left = width * (Math.max(start, open) - open) / (close - open);
        float right = width * (Math.min(end, close) - open) / (close - open);
        canvas.drawRect(left, 0, right, getHeight(), paint);
    }
}
