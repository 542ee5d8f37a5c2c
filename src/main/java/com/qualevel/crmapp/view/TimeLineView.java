/*
 * Draws a day timeline as a thin bar from opening to closing hour. Busy spans are painted over it,
 * ticks mark each half hour, hour labels sit below, and the cap colour at each end shows whether
 * that end is busy. setTimeLine stores the intervals and hours, either directly or converted from
 * a CoachTimeBean, and onDraw recomputes all positions from those strings on each pass. During
 * drawing, each busy entry's timestamps are reparsed and clamped to the open range, and the
 * results are written back onto the entry.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.qualevel.crmapp.bean.CoachTimeBean;
import com.qualevel.crmapp.model.MeetingRoomJson;
import com.qualevel.crmapp.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeLineView extends View {
    List<MeetingRoomJson.OccupyTime> timeList;
    String openTime = "09:00";
    String closeTime = "18:00";

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param timeList  list 数据
     * @param openTime  openTime
     * @param closeTime closeTime
     */
    public void setTimeLine(List<MeetingRoomJson.OccupyTime> timeList, String openTime, String closeTime) {
        this.timeList = timeList;
        this.openTime = openTime;
        this.closeTime = closeTime;
        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bar height, 6 dp in pixels; the end caps use half of it as their radius.
        float r = getContext().getResources().getDisplayMetrics().density * 6;

        long open = DateUtil.dateToStamp_long(openTime, "HH:mm");
        String openH = DateUtil.formatTime(open, "HH");

        // 开始时间取整点
        long out = DateUtil.dateToStamp_long(openH, "HH");
        if (open != out) {
            open = out;
        }

        long close = DateUtil.dateToStamp_long(closeTime, "HH:mm");
        String closeD = DateUtil.formatTime(close, "HH");
        // The close time is floored the same way, e.g. 18:45 becomes 18:00.
        close = DateUtil.dateToStamp_long(closeD, "HH");

        long timeInt = close - open;

        // Counts of half hours and quarter hours in the range; 09:00 to 18:00 gives 18 and 36.
        int numBig = (int) (timeInt / (30 * 60 * 1000));
        int numUnit = (int) (timeInt / (15 * 60 * 1000));
        Paint open2CloseTime = new Paint();
        open2CloseTime.setAntiAlias(true);
        open2CloseTime.setColor(Color.parseColor("#69BD45"));

        canvas.drawRect(0, 0, getMeasuredWidth(), r, open2CloseTime);

        Paint ptOccupied = new Paint();
        ptOccupied.setAntiAlias(true);
        ptOccupied.setColor(Color.parseColor("#F4F4F4"));
        if (timeList != null) {
            for (MeetingRoomJson.OccupyTime time :
                    timeList) {
                time.startTimestamp = DateUtil.dateToStamp_long(time.startTime, "HH:mm");
                time.endTimestamp = DateUtil.dateToStamp_long(time.endTime, "HH:mm");

                // The clamped values are stored back on the entry, and the cap checks at the end
                // read them.
                if (time.startTimestamp < open) {
                    time.startTimestamp = open;
                }
                if (time.endTimestamp > close) {
                    time.endTimestamp = close;
                }
                // Prevents dividing by zero below when the floored range is under 15 minutes.
                if (numUnit == 0) {
                    numUnit = 1;
                }
                // The offset is divided in long arithmetic, so spans snap down to whole quarter
                // hours. For example, with 36 units a busy 10:20–11:00 starts at 5 × width / 36
                // and ends at 8 × width / 36.
                canvas.drawRect((time.startTimestamp - open) / (15 * 60 * 1000) * getMeasuredWidth() / numUnit, 0,
                        (time.endTimestamp - open) / (15 * 60 * 1000) * getMeasuredWidth() / numUnit, r, ptOccupied);
            }
        }

        Paint ptLine = new Paint();
        ptLine.setAntiAlias(true);
        ptLine.setColor(Color.parseColor("#F4F4F4"));
        // Only interior ticks are drawn, since i runs from 1 to numBig − 1.
        for (int i = 1; i < numBig; i++) {
            float v = (getMeasuredWidth() * (float) i) / numBig;
            canvas.drawLines(new float[]{
                    v, 0, v, r
            }, ptLine);
        }
        Paint drawText = new Paint();
        drawText.setTextSize(sp2px(8));
        drawText.setAntiAlias(true);
        drawText.setColor(Color.parseColor("#FF9B9B9B"));


        float d = getContext().getResources().getDisplayMetrics().density * 10;
        // One label per hour, including both ends. Label i is centred at width / hours × i, with
        // its baseline at the text height plus 10 dp.
        int numOfTimeLine = numBig / 2;
        Rect r1 = new Rect();
        for (int i = 0; i <= numOfTimeLine; i++) {
            String time = DateUtil.formatTime(open + i * 60 * 60 * 1000, "H");
            drawText.getTextBounds(time, 0, time.length(), r1);
            canvas.drawText(time, -r1.width() / 2 + (float) getMeasuredWidth() / numOfTimeLine * i, r1.height() + d, drawText);
        }

        Paint whiteF = new Paint();
        whiteF.setAntiAlias(true);
        whiteF.setColor(Color.parseColor("#FFFFFF"));
        // White strips of width r/2 cover the square bar ends, and the circles of radius r/2 drawn
        // over them make round caps.
        float ro = r / 2;
        canvas.drawRect(0, 0, ro, r, whiteF);
        canvas.drawRect(getMeasuredWidth() - ro, 0, getMeasuredWidth(), r, whiteF);

        // Only the first entry's start and the last entry's end are checked; a cap takes the busy
        // colour when the busy time reaches that end.
        if (timeList != null && timeList.size() > 0&&timeList.get(0).startTimestamp<=open) {
            canvas.drawCircle(ro, ro, ro, ptOccupied);
        }else {
            canvas.drawCircle(ro, ro, ro, open2CloseTime);
        }

        if (timeList != null && timeList.size() > 0 && timeList.get(timeList.size()-1).endTimestamp >= close) {
            canvas.drawCircle(getMeasuredWidth() - ro, ro, ro, ptOccupied);
        } else {
            canvas.drawCircle(getMeasuredWidth() - ro, ro, ro, open2CloseTime);
        }
    }

    public float sp2px(float spValue) {
        // Returns the unrounded pixel value.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public void setTimeLine(CoachTimeBean coachTimeBean) {
        // Busy times become OccupyTime entries, and onDraw later recomputes their timestamps from
        // the strings. The first work time sets the hours; without work times the bar covers 07:00
        // to 23:00.
        if (coachTimeBean == null) return;
        List<MeetingRoomJson.OccupyTime> timeList = new ArrayList<MeetingRoomJson.OccupyTime>();
        for (CoachTimeBean.BusyTimesBean busyTimesBean : coachTimeBean.getBusyTimes()) {
            // OccupyTime is an inner class, so each entry needs an enclosing MeetingRoomJson
            // instance.
            MeetingRoomJson.OccupyTime occupyTime = new MeetingRoomJson().new OccupyTime();
            occupyTime.startTime = busyTimesBean.getTimeFrom();
            occupyTime.endTime = busyTimesBean.getTimeTo();
            occupyTime.endTimestamp = DateUtil.dateToStamp_long(busyTimesBean.getTimeTo(), "HH:mm");
            occupyTime.startTimestamp = DateUtil.dateToStamp_long(busyTimesBean.getTimeFrom(), "HH:mm");
            timeList.add(occupyTime);
        }
        if (coachTimeBean.getWorkTimes() != null && coachTimeBean.getWorkTimes().size() >= 1)
            setTimeLine(timeList, coachTimeBean.getWorkTimes().get(0).getTimeFrom(), coachTimeBean.getWorkTimes().get(0).getTimeTo());
        else
            setTimeLine(timeList, "07:00", "23:00");
    }
}
