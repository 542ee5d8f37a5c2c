/*
 * Each bind colours and bolds a day by comparing its position with selectedPos. A tap moves
 * selectedPos, rebinds only the old and new days, scrolls the given RecyclerView to the new one,
 * and then reports the tap. The day list and the RecyclerView belong to the caller and are held by
 * reference.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.DateModl;
import com.qualevel.crmapp.util.DateUtil;

import java.util.ArrayList;

/**
 * Horizontal strip of days (weekday over day of month) to pick a date; the first day starts
 * picked. Picking another day highlights it, scrolls it into view and calls the listener with
 * the date ("yyyy-MM-dd"), its position and the date as "M月d日".
 */
public class MeetingSchedulePointAdapter extends RecyclerView.Adapter<MeetingSchedulePointAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(String time, int position, String dateTime);
    }

    private final Context context;
    private final RecyclerView recyclerView;
    private final ArrayList<DateModl> days;
    private OnItemClickListener itemClickListener;
    /**
     * Stored as a position, not a date, so if the caller's list is reordered the highlight stays
     * on the same index.
     */
    private int selectedPos = 0;

    public MeetingSchedulePointAdapter(Context context, RecyclerView recyclerView, ArrayList<DateModl> days) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.days = days;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_schedule_point, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final DateModl day = days.get(position);
        holder.tvWeek.setText(day.getWeek());
        holder.tvDay.setText(day.getDayydate());
        // The selected flag drives both the view's selected state, for state-list backgrounds, and
        // the black versus grey text.
        boolean selected = position == selectedPos;
        holder.itemView.setSelected(selected);
        int color = ContextCompat.getColor(context, selected ? R.color.text_black : R.color.text_grey);
        holder.tvWeek.setTextColor(color);
        holder.tvDay.setTextColor(color);
        holder.tvDay.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, because the one captured at bind time can be
                // stale once items move.
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row is leaving the list. Tapping the day already picked
                // does nothing, so the listener is not called twice for it.
                if (position == RecyclerView.NO_POSITION || position == selectedPos) {
                    return;
                }
                int previous = selectedPos;
                selectedPos = position;
                // Only the two affected rows are rebound; moving from 0 to 3 redraws rows 0 and 3.
                notifyItemChanged(previous);
                notifyItemChanged(selectedPos);
                recyclerView.smoothScrollToPosition(selectedPos);
                if (itemClickListener != null) {
                    // getYeardate must match "yyyy-MM-dd" for the parse below. The "M月d日" pattern
                    // then drops leading zeros from month and day.
                    String date = day.getYeardate();
                    itemClickListener.onItemClick(date, position,
                            DateUtil.formatTime(DateUtil.dateToStamp_long(date, "yyyy-MM-dd"), "M月d日"));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvWeek;
        TextView tvDay;

        Holder(View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tv_week);
            tvDay = itemView.findViewById(R.id.tv_day);
        }
    }
}
