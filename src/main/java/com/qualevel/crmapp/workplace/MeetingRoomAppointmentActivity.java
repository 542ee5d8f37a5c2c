/*
 * Collects a meeting booking and turns it into an order. onCreate requests the room for the "id"
 * and "date" extras, and setRoom stores it, replacing the default opening hours used until then.
 * Start and end times come from pickTime or the price table. Both paths go through setSpan, which
 * keeps startTime, endTime, the two labels and the schedule bar in step. The added-value screen
 * returns a result that updates addedValueIds. book validates the form and sends everything; on
 * success it hands the order to OrderConfirmActivity and closes.
 */
package com.qualevel.crmapp.workplace;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MeetingDiscountBean;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.MeetingRoomJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.AddedValueSelectPriceView;
import com.qualevel.crmapp.view.TimeLineView;
import com.qualevel.crmapp.workplace.view.MeetingScheduleView;

import java.util.Locale;

/**
 * 会议室预订：books the meeting room of the "id" extra (a room of MeetingDetailActivity, or a scanned
 * "/meeting/<id>" code) on the "date" extra ("yyyy-MM-dd"): meeting title, number of people, other
 * requirements, added-value services, and a start and end time within the opening hours, shown as a
 * bar over the room's time line of taken spans. A row of the price table sets a span of its hours.
 * The booking waits on an order, which the pay screen then pays.
 */
public class MeetingRoomAppointmentActivity extends BaseStatusActivity {

    /**
     * Request code that onActivityResult matches for the added-value screen.
     */
    private static final int ADDED_VALUE = 1;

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
    /**
     * Times are "HH:mm" strings, null until chosen. Because they are zero-padded 24-hour values,
     * comparing them as strings orders them by time.
     */
    private String startTime;
    private String endTime;
    /**
     * These defaults serve the picker and the range checks until the room has loaded.
     */
    private String open = "09:00";
    private String close = "18:00";
    private MeetingRoomJson room;
    /**
     * Starts empty, so the service screen opens with nothing checked and a booking without
     * services sends an empty array.
     */
    private long[] addedValueIds = new long[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_room_appointment);
        setTitle(getString(R.string.mt2_meeting_book));
        date = getIntent().getStringExtra("date");
        BizDataRequest.requestMeetingRoom(this, StringUtils.toLong(getIntent().getStringExtra("id")), date,
                new BizDataRequest.OnResponseMeetingRoom() {
                    @Override
                    public void onSuccess(MeetingRoomJson json) {
                        setRoom(json);
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }

    private void setRoom(MeetingRoomJson json) {
        room = json;
        open = json.openTime;
        close = json.closeTime;
        tvName.setText(json.name);
        tvPrice.setText(StringUtils.formatMoneyKeep0(json.price));
        tv_price_unit.setText(getString(R.string.meeting_price_unit));
        tvPerson.setText(getString(R.string.meeting_capacity, json.capacity));
        tvDeviceDetail.setText(json.deviceDetail);
        time_line.setTimeLine(json.occupyTimes, open, close);
        Glide.with(this).load(json.thumbnail).into(ivBanner);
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
        // With no time chosen yet, the start picker opens at the opening time and the end picker
        // at the closing time.
        String initial = current == null ? (start ? open : close) : current;
        String[] parts = initial.split(":");
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Minutes are floored to a multiple of 15, so picking 10:37 gives "10:30".
                String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute / 15 * 15);
                // Both bounds are inclusive, so a start equal to the closing time passes here;
                // book later rejects an end that is not after the start.
                if (time.compareTo(open) < 0 || time.compareTo(close) > 0) {
                    showToast(getString(R.string.mt2_meeting_out_of_hours, open, close));
                    return;
                }
                // Only the picked side changes. The other side keeps its value, which may still be
                // null.
                setSpan(start ? time : startTime, start ? endTime : time);
            }
        }, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), true).show();
    }

    private void setSpan(String from, String to) {
        startTime = from;
        endTime = to;
        tvStartDate.setText(from == null ? "" : date + " " + from);
        tvEndDate.setText(to == null ? "" : date + " " + to);
        // The bar receives the fields directly, so a side that is not yet chosen is passed as
        // null.
        scheduleViewBar.setSchedule(open, close, startTime, endTime);
    }

    /**
     * The room's price table: each row a rebate from a number of hours; choosing one books that many
     * hours from the start time (the opening time when none is chosen yet).
     */
    private void showPriceTable() {
        // Nothing opens until the room has loaded with a discount list.
        if (room == null || room.discounts == null) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        LinearLayout table = new LinearLayout(this);
        table.setOrientation(LinearLayout.VERTICAL);
        for (MeetingDiscountBean discount : room.discounts) {
            AddedValueSelectPriceView row = new AddedValueSelectPriceView(this);
            row.updateViews(discount, new AddedValueSelectPriceView.OnItemSelect() {
                @Override
                public void onSelect(MeetingDiscountBean combo) {
                    // Example: a start of 14:00 with a 3-hour row gives end = 840 + 180 = 1020
                    // minutes, "17:00", which is accepted when closing is 18:00. A start of 16:00
                    // gives "19:00" and is refused.
                    String from = startTime == null ? open : startTime;
                    String[] parts = from.split(":");
                    int end = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]) + combo.getHours() * 60;
                    String to = String.format(Locale.US, "%02d:%02d", end / 60, end % 60);
                    // The end-of-day test catches spans running past midnight, whose hour would
                    // otherwise format above 23.
                    if (end >= 24 * 60 || to.compareTo(close) > 0) {
                        showToast(getString(R.string.mt2_meeting_out_of_hours, open, close));
                        return;
                    }
                    setSpan(from, to);
                    dialog.dismiss();
                }
            });
            table.addView(row);
        }
        dialog.setTitle(R.string.mt2_meeting_price_table);
        dialog.setContentView(table);
        dialog.show();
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
            case R.id.tv_price_table:
                showPriceTable();
                break;
            case R.id.tv_added_value:
                if (room != null) {
                    // The current ids are passed along, so the service screen starts with them
                    // checked.
                    startActivityForResult(new Intent(this, AddedValueServiceActivity.class)
                            .putExtra("roomId", room.id)
                            .putExtra("ids", addedValueIds), ADDED_VALUE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled service screen leaves the previous choice and label as they were.
        if (requestCode == ADDED_VALUE && resultCode == RESULT_OK && data != null) {
            addedValueIds = data.getLongArrayExtra("ids");
            tvAddedValue.setText(data.getStringExtra("names"));
        }
    }

    private void book() {
        // Checks run in order and only the first failure is shown: title, a people count above
        // zero as read by StringUtils.toLong, both times, end after start, then login.
        if (StringUtils.isEmpty(etTitle.getText().toString().trim())) {
            showToast(getString(R.string.mt2_meeting_title_empty));
        } else if (StringUtils.toLong(etPeopleNum.getText().toString().trim()) <= 0) {
            showToast(getString(R.string.mt2_meeting_people_empty));
        } else if (startTime == null || endTime == null) {
            showToast(getString(R.string.mt2_meeting_time_empty));
        } else if (endTime.compareTo(startTime) <= 0) {
            showToast(getString(R.string.mt2_meeting_time_order));
        } else if (!getGlobalParams().isLogin()) {
            showAskLoginDialog();
        } else if (room != null) {
            // bookMeetingRoom takes boxed Longs, so the primitive ids are copied one by one.
            Long[] ids = new Long[addedValueIds.length];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = addedValueIds[i];
            }
            BizDataRequest.bookMeetingRoom(this, room.id, date, startTime, endTime, etTitle.getText().toString().trim(),
                    (int) StringUtils.toLong(etPeopleNum.getText().toString().trim()), etOtherRequire.getText().toString().trim(),
                    ids, new BizDataRequest.OnResponseOpenOrderJson() {
                        @Override
                        public void onSuccess(ResponseOpenOrderJson order) {
                            // The order goes on to the pay screen as a "meeting" order in its
                            // currency, and this form closes.
                            OrderConfirmActivity.newInstance(MeetingRoomAppointmentActivity.this, order.getId(), "meeting",
                                    order.getCurrencyType());
                            finish();
                        }

                        @Override
                        public void onError(DcnException e) {
                            showToast(e.getDescription());
                        }
                    });
        }
    }
}
