/*
 * Shows one meeting room for a given day and leads to its booking form. onCreate reads the room id
 * and date, and onResume reuses them to ask the server for the room. Because this happens each
 * time the screen returns to the front, the schedule bar reflects spans taken in the meantime. The
 * booking button requires a login, then passes the same id and date on.
 */
package com.qualevel.crmapp.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.MeetingRoomJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.workplace.view.MeetingScheduleView;

/**
 * A meeting room (extras "id", "date" yyyy-MM-dd): code, capacity, price, which equipment it has
 * (the ones it lacks are dimmed) and the spans taken that day; booking opens
 * MeetingRoomAppointmentActivity for the room and day.
 */
public class MeetingDetailActivity extends BaseStatusActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_m_code)
    TextView mTvCode;
    @BindView(R.id.tv_capacity)
    TextView mTvCapacity;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.eq_tv_projection)
    TextView mTvprojection;
    @BindView(R.id.eq_tv_white_board)
    TextView mTvWhite_board;
    @BindView(R.id.eq_tv_laser)
    TextView mTvLaser;
    @BindView(R.id.eq_tv_vga)
    TextView mTvVga;
    @BindView(R.id.schedule_view_bar)
    MeetingScheduleView scheduleViewBar;

    /**
     * Read from the "id" extra; 0 when the extra is absent.
     */
    private long id;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_detail);
        setTitle(getString(R.string.mt2_meeting_book));
        id = getIntent().getLongExtra("id", 0);
        date = getIntent().getStringExtra("date");
    }

    @Override
    protected void onResume() {
        super.onResume();
        BizDataRequest.requestMeetingRoom(this, id, date, new BizDataRequest.OnResponseMeetingRoom() {
            @Override
            public void onSuccess(MeetingRoomJson room) {
                mTvName.setText(room.name);
                mTvCode.setText(room.code);
                mTvCapacity.setText(getString(R.string.meeting_capacity, room.capacity));
                mTvPrice.setText(getString(R.string.meeting_price_hour, StringUtils.formatMoneyKeep0(room.price)));
                // A disabled equipment label is shown dimmed; enabled means the room has that
                // item.
                mTvprojection.setEnabled(room.projection);
                mTvWhite_board.setEnabled(room.whiteBoard);
                mTvLaser.setEnabled(room.laser);
                mTvVga.setEnabled(room.vga);
                // The bar is scaled to the room's own opening and closing times.
                scheduleViewBar.setTaken(room.openTime, room.closeTime, room.occupyTimes);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    @OnClick(R.id.btn_booking)
    void onSubmit() {
        // Without a login, the user is asked to log in and nothing opens.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog();
            return;
        }
        // The id is sent as a string because the booking screen reads it with getStringExtra and
        // converts it with StringUtils.toLong.
        startActivity(new Intent(this, MeetingRoomAppointmentActivity.class)
                .putExtra("id", String.valueOf(id))
                .putExtra("date", date));
    }
}
