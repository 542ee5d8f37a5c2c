package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPWorkScheduleAdapter;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.model.DateModl;
import com.qualevel.crmapp.util.DateUtil;

import java.util.ArrayList;

/**
 * A strip of days from today that scrolls sideways (WPWorkScheduleAdapter). Each day shows its
 * weekday (the first days by name: 今天, 明天, 后天) above its day of the month. Today is chosen at
 * first; tapping another day chooses it and tells the listener its date ("yyyy-MM-dd"), its
 * position and its month ("yyyy/MM").
 */
public class DateScheduleView extends FrameLayout {

    private final RecyclerView recyclerView;

    public DateScheduleView(Context context) {
        this(context, null);
    }

    public DateScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows dayCount days from today with today chosen.
     *
     * @param namedDays how many of the first days are shown by name (今天, 明天, 后天) instead of
     *                  their weekday
     */
    public void updateView(OnDateScheduleItemClickListener listener, int dayCount, int namedDays) {
        ArrayList<DateModl> days = DateUtil.test(dayCount);
        String[] names = getResources().getStringArray(R.array.date_schedule_day_names);
        for (int i = 0; i < namedDays && i < names.length && i < days.size(); i++) {
            days.get(i).setWeek(names[i]);
        }
        WPWorkScheduleAdapter adapter = new WPWorkScheduleAdapter(getContext(), days, recyclerView);
        adapter.setItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);
    }
}
