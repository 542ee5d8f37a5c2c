/*
 * Lists the current centre's meeting rooms and their taken spans for one selected day. The date
 * field, a yyyy-MM-dd string, is the shared state: the day strip writes it and reloads, onResume
 * reloads it, and each room row passes it to MeetingDetailActivity. Since loads can overlap, each
 * one captures the day it asked for, and its reply is shown only if that day is still selected.
 * The calendar button opens MyMeetingCalendarActivity only for a logged-in user.
 */
package com.qualevel.crmapp.workplace.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.model.MeetingRoomJson;
import com.qualevel.crmapp.model.SaleMeetingRoomsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.DateScheduleView;
import com.qualevel.crmapp.view.TimeLineView;
import com.qualevel.crmapp.workplace.MeetingDetailActivity;
import com.qualevel.crmapp.workplace.MyMeetingCalendarActivity;

/**
 * The meeting rooms of the current centre on a day chosen from the next 30 (today first), each with
 * the spans taken that day; a room opens its detail for that day. The list is read again each time
 * the screen comes back, so a booking just made shows as taken. ibHome opens my meetings.
 */
public class MeetingRoomFragment extends BaseFragment {

    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.tv_top_month)
    TextView tvTopMonth;
    @BindView(R.id.v_date_schedule)
    DateScheduleView vDateSchedule;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.ibHome)
    ImageButton ibTop;

    RoomAdapter adapter;
    /**
     * Formatted once when the fragment is created, so a fragment kept open past midnight still
     * starts from that earlier day.
     */
    private String date = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_room;
    }

    @Override
    protected boolean setStatusView() {
        return false;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        // The title is the centre name followed by the meeting booking label.
        tvTitle.setText(getGlobalParams().getAtlasName() + " " + getString(R.string.mt2_meeting_book));
        ibTop.setImageResource(R.mipmap.icon_wppage_calendar);
        ibTop.setVisibility(View.VISIBLE);
        // The month header starts at the current month and then follows the month the day strip
        // reports.
        tvTopMonth.setText(DateUtil.formatTime(System.currentTimeMillis(), "yyyy/MM"));
        // A pick stores the day, updates the month header and reloads; the arguments 30 and 3 are
        // passed as they stand.
        vDateSchedule.updateView(new OnDateScheduleItemClickListener() {
            @Override
            public void onItemClick(String day, int position, String month) {
                date = day;
                tvTopMonth.setText(month);
                load();
            }
        }, 30, 3);
        setVerticalRecycle(mRvDetail);
        // The adapter exists before the first load, because onResume runs only after the views are
        // set up.
        adapter = new RoomAdapter();
        mRvDetail.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, the first one included, so initFragmentViews starts no load
        // itself.
        load();
    }

    private void load() {
        // Captured so the reply can tell whether the user has moved on: ask for day A, switch to
        // B, and A's late reply is dropped because date now holds B.
        final String day = date;
        BizDataRequest.requestSaleMeetingRooms(getContext(), getGlobalParams().getAtlasId(), day, 0, null,
                new BizDataRequest.OnResponseSaleMeetingRooms() {
                    @Override
                    public void onSuccess(SaleMeetingRoomsJson rooms) {
                        // A reply is also skipped while no adapter exists.
                        if (day.equals(date) && adapter != null) {
                            adapter.setNewData(rooms.rows);
                        }
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }

    @OnClick(R.id.ibHome)
    void onClick() {
        // Guests get the login prompt instead, because the calendar shows the user's own bookings.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }
        startActivity(new Intent(getContext(), MyMeetingCalendarActivity.class));
    }

    @OnClick(R.id.ibBack)
    void onBackClick() {
        getActivity().finish();
    }

    class RoomAdapter extends BaseQuickAdapter<MeetingRoomJson, BaseViewHolder> {

        RoomAdapter() {
            super(R.layout.item_meeting_room, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MeetingRoomJson room) {
            helper.setText(R.id.tv_name, room.name)
                    .setText(R.id.tv_price, getString(R.string.meeting_price_hour, StringUtils.formatMoneyKeep0(room.price)))
                    .setText(R.id.tv_capacity, getString(R.string.meeting_capacity, room.capacity));
            ((TimeLineView) helper.getView(R.id.time_line)).setTimeLine(room.occupyTimes, room.openTime, room.closeTime);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // date is read at tap time, which is the day on screen, because rows are only
                    // replaced for the current date.
                    startActivity(new Intent(getContext(), MeetingDetailActivity.class)
                            .putExtra("id", room.id)
                            .putExtra("date", date));
                }
            });
        }
    }
}
