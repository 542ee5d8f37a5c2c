package com.qualevel.crmapp.workplace;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.TimeLineView;
import com.qualevel.crmapp.workplace.view.MeetingScheduleView;

import java.util.Locale;

/**
 * 会议室预订：books the meeting room of the "id" extra (from a scanned "/meeting/<id>" code) on
 * the "date" extra ("yyyy-MM-dd"): meeting title, number of people, other requirements and a start
 * and end time within the opening hours, shown as a bar over the room's time line.
 * <p>
 * bizdatarequest.md has no request for a meeting room, its price table, its added-value services
 * or a booking, so the room's details stay empty and those steps end with "not available".
 */
public class MeetingRoomAppointmentActivity extends BaseStatusActivity {

    private static final String OPEN = "09:00";
    private static final String CLOSE = "18:00";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_device_detail)
    TextView tvDeviceDetail;
    @BindView(R.id.schedule_view_bar)
    MeetingScheduleView scheduleViewBar;
    @BindView(R.id.time_line)
    TimeLineView time_line;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_added_value)
    TextView tvAddedValue;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_people)
    EditText etPeopleNum;
    @BindView(R.id.et_require)
    EditText etOtherRequire;
    @BindView(R.id.tv_startdate)
    TextView tvStartDate;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;

    private String date;
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_room_appointment);
        setTitle(getString(R.string.mt2_meeting_book));
        date = getIntent().getStringExtra("date");
        showToast(getString(R.string.mt2_unavailable));
    }

    @OnTouch({R.id.tv_startdate, R.id.textView18, R.id.linearLayoutStart})
    boolean onSelectedStart(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pickTime(true);
        }
        return true;
    }

    @OnTouch({R.id.tv_enddate, R.id.textView8, R.id.linearLayoutEnd})
    boolean onSelectedEnd(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pickTime(false);
        }
        return true;
    }

    /**
     * Asks for a time, rounded down to the quarter hour the time line counts in.
     */
    private void pickTime(final boolean start) {
        String current = start ? startTime : endTime;
        String initial = current == null ? (start ? OPEN : CLOSE) : current;
        String[] parts = initial.split(":");
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute / 15 * 15);
                if (time.compareTo(OPEN) < 0 || time.compareTo(CLOSE) > 0) {
                    showToast(getString(R.string.mt2_meeting_out_of_hours, OPEN, CLOSE));
                    return;
                }
                if (start) {
                    startTime = time;
                    tvStartDate.setText(date + " " + time);
                } else {
                    endTime = time;
                    tvEndDate.setText(date + " " + time);
                }
                scheduleViewBar.setSchedule(OPEN, CLOSE, startTime, endTime);
            }
        }, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), true).show();
    }

    @OnClick({R.id.tv_added_value, R.id.btn_booking, R.id.tv_price_table, R.id.ibBack})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.btn_booking:
                book();
                break;
            default:
                // The price table and the added-value services come with the room.
                showToast(getString(R.string.mt2_unavailable));
                break;
        }
    }

    private void book() {
        if (StringUtils.isEmpty(etTitle.getText().toString().trim())) {
            showToast(getString(R.string.mt2_meeting_title_empty));
        } else if (StringUtils.toLong(etPeopleNum.getText().toString().trim()) <= 0) {
            showToast(getString(R.string.mt2_meeting_people_empty));
        } else if (startTime == null || endTime == null) {
            showToast(getString(R.string.mt2_meeting_time_empty));
        } else if (endTime.compareTo(startTime) <= 0) {
            showToast(getString(R.string.mt2_meeting_time_order));
        } else {
            showToast(getString(R.string.mt2_unavailable));
        }
    }
}
