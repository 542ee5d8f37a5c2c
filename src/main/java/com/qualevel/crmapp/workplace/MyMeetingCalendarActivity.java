/*
 * Marks the user's booked meetings on a month calendar and lists those of one selected day.
 * onCreate wires the calendar listener, writes the month title and starts two independent loads,
 * one per booking state. Each load adds its MEETING bookings to the calendar as events that carry
 * the booking itself, then redraws the list for the stored day. The list is always rebuilt from
 * the calendar's own events, so the calendar is the one store of everything loaded so far.
 */
package com.qualevel.crmapp.workplace;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.BookWPMeetingActivity;
import com.qualevel.crmapp.bean.MyBookListBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * My meetings in a month calendar: each day with a booked meeting (coming or done) is marked; the
 * meetings of the chosen day (today at first) are listed under it, and one opens its booking.
 */
public class MyMeetingCalendarActivity extends BaseStatusActivity {

    @BindView(R.id.meeting_recylclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tb_tv_title)
    TextView mTbTvTitle;
    @BindView(R.id.compactcalendar_view)
    CompactCalendarView mCompactcalendarView;
    @BindView(R.id.tv_data_title)
    TextView mTvDataTitle;
    @BindView(R.id.view_cal_title_bg)
    View mViewCalTitleBg;

    /**
     * Created with the activity and attached in onCreate; showDay replaces all of its data on
     * every call.
     */
    private final MeetingAdapter adapter = new MeetingAdapter();
    /**
     * Holds the last selected day so both loads, arriving in either order, redraw the same day;
     * getEvents looks events up by day, so the time part of this Date does not narrow the result.
     */
    private Date day = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meeting_calendar);
        mTbTvTitle.setText(R.string.meeting_mine);
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);
        mCompactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                showDay(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                showMonth();
            }
        });
        // The title is written before any data arrives, from the month the calendar opens on.
        showMonth();
        // One request per state, so coming and finished meetings are both marked; each reply
        // redraws the list with every event added up to that point.
        load("CONFIRM");
        load("COMPLETE");
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    private void load(String state) {
        BizDataRequest.requestMyBookList(this, state, 0, new BizDataRequest.OnResponseRequestMyBookList() {
            @Override
            public void onSuccess(MyBookListBean bean) {
                // Only MEETING rows become events; the event time is the meeting start and its
                // data is the booking, which showDay casts back.
                for (MyBookListBean.BookListBean book : bean.getRows()) {
                    if ("MEETING".equals(book.getType())) {
                        mCompactcalendarView.addEvent(new Event(0xFF03223F, book.getStartTime(), book));
                    }
                }
                // Redraws the stored day rather than today, so a day tapped before the reply
                // arrives stays on screen with its new meetings.
                showDay(day);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    /**
     * Stores date as the current day and lists the bookings the calendar holds for it, in the
     * order getEvents returns them; a day without events gives an empty list.
     */
    private void showDay(Date date) {
        day = date;
        List<MyBookListBean.BookListBean> meetings = new ArrayList<>();
        for (Event event : mCompactcalendarView.getEvents(date)) {
            // The cast holds because load is the only place events are added here, and it always
            // attaches a BookListBean.
            meetings.add((MyBookListBean.BookListBean) event.getData());
        }
        adapter.setNewData(meetings);
    }

    private void showMonth() {
        // Shows the first day of the month on screen as a four-digit year, a slash and a two-digit
        // month.
        mTvDataTitle.setText(DateUtil.formatTime(mCompactcalendarView.getFirstDayOfCurrentMonth().getTime(), "yyyy/MM"));
    }

    @OnClick(R.id.tb_iv_back)
    void onBackClick() {
        finish();
    }

    @OnClick({R.id.ib_pre, R.id.ib_next})
    void onChangeMonthClick(View view) {
        // ib_pre moves one month back; the only other bound view, ib_next, moves one forward.
        if (view.getId() == R.id.ib_pre) {
            mCompactcalendarView.scrollLeft();
        } else {
            mCompactcalendarView.scrollRight();
        }
        // The title is refreshed directly after the scroll call.
        showMonth();
    }

    /**
     * Each row shows the meeting type label, the related name and the start to end span; tapping
     * it opens that booking by id in BookWPMeetingActivity.
     */
    class MeetingAdapter extends BaseQuickAdapter<MyBookListBean.BookListBean, BaseViewHolder> {

        MeetingAdapter() {
            // Starts with no data; rows only ever arrive through setNewData in showDay.
            super(R.layout.item_book, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyBookListBean.BookListBean item) {
            // The span uses hours and minutes only, so a meeting from 09:30 to 11:00 reads "09:30
            // - 11:00".
            helper.setText(R.id.tv_type, getString(R.string.book_type_meeting))
                    .setText(R.id.tv_name, item.getRefName())
                    .setText(R.id.tv_time, DateUtil.formatTime(item.getStartTime(), "HH:mm") + " - "
                            + DateUtil.formatTime(item.getEndTime(), "HH:mm"));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookWPMeetingActivity.newInstance(MyMeetingCalendarActivity.this, item.getId());
                }
            });
        }
    }
}
