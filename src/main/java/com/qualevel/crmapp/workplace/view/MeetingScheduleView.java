/*
 * Draws a horizontal bar that spreads the minutes between open and close across the view's width.
 * setSchedule and setTaken both reset the opening hours, parsed from "HH:mm" into minutes since
 * midnight, and then call invalidate. onDraw paints in order: the green background (only once
 * setTaken has run), then each taken span, then the chosen span on top. Hours default to 9:00 to
 * 18:00 and the chosen span starts at -1, so no chosen span is drawn until setSchedule supplies a
 * valid one.
 */
package com.qualevel.crmapp.workplace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.MeetingRoomJson;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's opening hours as a bar: once setTaken gave them, the spans already taken in grey over the
 * free time in green; the span a booking would take (setSchedule) in the accent colour, alone over
 * the TimeLineView under it on the booking screen. Times are "HH:mm".
 */
public class MeetingScheduleView extends View {

    private final Paint free = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint taken = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint chosen = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each entry is {startMinute, endMinute}. setTaken replaces the whole list each time it is
     * called.
     */
    private final List<int[]> takenSpans = new ArrayList<>();
    /**
     * Only setTaken sets this, and nothing resets it, so the green background stays after a later
     * setSchedule.
     */
    private boolean showsHours;
    private int open = 9 * 60;
    private int close = 18 * 60;
    private int start = -1;
    private int end = -1;

    public MeetingScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        free.setColor(0xFF69BD45);
        taken.setColor(0xFFCCCCCC);
        chosen.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setSchedule(String openTime, String closeTime, String startTime, String endTime) {
        open = minutes(openTime);
        close = minutes(closeTime);
        start = minutes(startTime);
        end = minutes(endTime);
        invalidate();
    }

    public void setTaken(String openTime, String closeTime, List<MeetingRoomJson.OccupyTime> spans) {
        open = minutes(openTime);
        close = minutes(closeTime);
        showsHours = true;
        takenSpans.clear();
        if (spans != null) {
            for (MeetingRoomJson.OccupyTime span : spans) {
                takenSpans.add(new int[]{minutes(span.startTime), minutes(span.endTime)});
            }
        }
        invalidate();
    }

    /**
     * Minutes since midnight of "HH:mm"; -1 for none.
     */
    private static int minutes(String time) {
        // A null string or one without a colon gives -1. "09:30" gives 9 * 60 + 30 = 570. A string
        // that has a colon but non-numeric parts makes parseInt throw NumberFormatException.
        if (time == null || !time.contains(":")) {
            return -1;
        }
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the division in drawSpan. When close is not after open, which includes both being
        // -1, there is no scale and nothing is drawn.
        if (close <= open) {
            return;
        }
        if (showsHours) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), free);
        }
        for (int[] span : takenSpans) {
            drawSpan(canvas, span[0], span[1], taken);
        }
        // Needs both chosen times parsed and a span of positive length. For example, start 600 and
        // end 600 draws nothing.
        if (start >= 0 && end > start) {
            drawSpan(canvas, start, end, chosen);
        }
    }

    private void drawSpan(Canvas canvas, int from, int to, Paint paint) {
        float width = getWidth();
        // Clamps the span to the opening hours before scaling. With open 540, close 1080 and a
        // 1080 px wide view, the span 600 to 720 covers 1080 * 60 / 540 = 120 px to 1080 * 180 /
        // 540 = 360 px.
        float left = width * (Math.max(from, open) - open) / (close - open);
        float right = width * (Math.min(to, close) - open) / (close - open);
        canvas.drawRect(left, 0, right, getHeight(), paint);
    }
}
