package com.qualevel.crmapp.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A strip of days from today, seven to a screen width, that scrolls sideways. Each day shows its
 * weekday (the first days by name: 今天, 明天, 后天) above its day of the month. Today is chosen at
 * first; tapping another day chooses it and tells the listener its date ("yyyy-MM-dd"), its
 * position and its month ("yyyy/MM").
 */
public class DateScheduleView extends FrameLayout {

    private static final int DAYS_ON_SCREEN = 7;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_WEEK = 0xFF999999;
    private static final int COLOR_CHOSEN_TEXT = 0xFFFFFFFF;
    private static final int COLOR_CHOSEN_BG = 0xFF3A7AF2;

    private final RecyclerView recyclerView;
    private final DayAdapter adapter = new DayAdapter();
    private OnDateScheduleItemClickListener listener;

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
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows dayCount days from today with today chosen.
     *
     * @param namedDays how many of the first days are shown by name (今天, 明天, 后天) instead of
     *                  their weekday
     */
    public void updateView(OnDateScheduleItemClickListener listener, int dayCount, int namedDays) {
        this.listener = listener;
        List<Date> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayCount; i++) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter.days = days;
        adapter.namedDays = namedDays;
        adapter.chosen = 0;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    private void choose(int position) {
        if (position == adapter.chosen) {
            return;
        }
        int old = adapter.chosen;
        adapter.chosen = position;
        adapter.notifyItemChanged(old);
        adapter.notifyItemChanged(position);
        if (listener != null) {
            Date day = adapter.days.get(position);
            listener.onItemClick(DateUtil.dateToString(day, "yyyy-MM-dd"), position, DateUtil.dateToString(day, "yyyy/MM"));
        }
    }

    private String weekText(int position, Date day) {
        String[] names = getResources().getStringArray(R.array.date_schedule_day_names);
        if (position < adapter.namedDays && position < names.length) {
            return names[position];
        }
        return DateUtil.getWeekday(day.getTime());
    }

    private class DayAdapter extends RecyclerView.Adapter<DayHolder> {
        List<Date> days = new ArrayList<>();
        int namedDays;
        int chosen;

        @Override
        public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DayHolder(getContext(), parent.getWidth() > 0 ? parent.getWidth() / DAYS_ON_SCREEN
                    : getResources().getDisplayMetrics().widthPixels / DAYS_ON_SCREEN);
        }

        @Override
        public void onBindViewHolder(DayHolder holder, int position) {
            Date day = days.get(position);
            final int at = position;
            holder.tvWeek.setText(weekText(position, day));
            holder.tvDay.setText(DateUtil.dateToString(day, "dd"));
            boolean isChosen = position == chosen;
            holder.tvDay.setTextColor(isChosen ? COLOR_CHOSEN_TEXT : COLOR_TEXT);
            holder.tvDay.setBackground(isChosen ? holder.chosenBackground : null);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(at);
                }
            });
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }

    private static class DayHolder extends RecyclerView.ViewHolder {
        final TextView tvWeek;
        final TextView tvDay;
        final GradientDrawable chosenBackground = new GradientDrawable();

        DayHolder(Context context, int width) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout cell = (LinearLayout) itemView;
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (8 * density);
            cell.setPadding(0, padding, 0, padding);
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT));
            tvWeek = new TextView(context);
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvWeek.setTextColor(COLOR_WEEK);
            cell.addView(tvWeek);
            tvDay = new TextView(context);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvDay.setGravity(Gravity.CENTER);
            int size = (int) (32 * density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.topMargin = (int) (4 * density);
            cell.addView(tvDay, lp);
            chosenBackground.setShape(GradientDrawable.OVAL);
            chosenBackground.setColor(COLOR_CHOSEN_BG);
        }
    }
}
