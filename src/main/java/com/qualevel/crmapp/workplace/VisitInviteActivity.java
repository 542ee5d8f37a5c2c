/*
 * Collects a visitor invite and sends it. The centre returns from SelectVisitCenterActivity
 * through onActivityResult into unitId, and two chained pickers fill visitTime; in both fields
 * zero means nothing chosen yet. send reads the number and purpose from their text fields at the
 * moment of sending. A successful send opens ToVisitInviteActivity with the returned invite and
 * leaves this form where it is.
 */
package com.qualevel.crmapp.workplace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.VisitInviteBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.workplace.fragment.VisitInviteRecordFragment;

import java.util.Calendar;

/**
 * 访客邀请: the centre (chosen among those the user may invite to), day and time, number of visitors
 * and purpose of a visit; sending it opens the invite to share (ToVisitInviteActivity). The right
 * of the title bar switches to the invites sent (VisitInviteRecordFragment) and back.
 */
public class VisitInviteActivity extends BaseStatusActivity {

    /**
     * Request code for the centre picker; onActivityResult ignores any other code.
     */
    private static final int SELECT_CENTRE = 1;

    @BindView(R.id.et_visit_center)
    EditText etVisitCenter;
    @BindView(R.id.et_visit_time)
    EditText etVisitTime;
    @BindView(R.id.et_visit_num)
    EditText etVisitNum;
    @BindView(R.id.et_visit_purpose)
    EditText etVisitPurpose;
    @BindView(R.id.tv_send_visit)
    TextView tvSendVisit;
    @BindView(R.id.tvText)
    TextView tvRight;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    RelativeLayout rlMain;

    /**
     * 0 until a centre is picked; send reports a missing centre while it is 0.
     */
    private long unitId;
    /**
     * Epoch milliseconds with seconds and milliseconds cleared, or 0 until both pickers have been
     * completed.
     */
    private long visitTime;

    public static void newInstance(Activity from) {
        from.startActivity(new Intent(from, VisitInviteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_invite);
        tvTitle.setText(R.string.index_top_invite);
        tvRight.setText(R.string.visit_records);
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @OnClick({R.id.et_visit_center, R.id.et_visit_time, R.id.tv_send_visit})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_visit_center:
                startActivityForResult(new Intent(this, SelectVisitCenterActivity.class), SELECT_CENTRE);
                break;
            case R.id.et_visit_time:
                pickTime();
                break;
            case R.id.tv_send_visit:
                send();
                break;
        }
    }

    /**
     * The day (from today), then the time of the visit.
     */
    private void pickTime() {
        // One Calendar shared by both listeners: the date picker writes the day into it, the time
        // picker then writes hour and minute, so the final value combines both.
        final Calendar time = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the day is set here; hour and minute still hold the moment the dialog
                // opened until the time picker overwrites them.
                time.set(year, month, dayOfMonth);
                new TimePickerDialog(VisitInviteActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        time.set(Calendar.MINUTE, minute);
                        time.set(Calendar.SECOND, 0);
                        time.set(Calendar.MILLISECOND, 0);
                        visitTime = time.getTimeInMillis();
                        etVisitTime.setText(DateUtil.formatTime(visitTime, "yyyy.MM.dd HH:mm"));
                    }
                }, 10, 0, true).show();
            }
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today itself stays selectable while earlier
        // days cannot be chosen.
        dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dateDialog.show();
    }

    private void send() {
        // The number is read as a long and narrowed to int; it has to come out above 0 to pass the
        // checks below.
        int num = (int) StringUtils.toLong(etVisitNum.getText().toString().trim());
        String purpose = etVisitPurpose.getText().toString().trim();
        // Checks run in form order and only the first missing item is reported; with neither
        // centre nor time set, only the centre message shows.
        if (unitId == 0) {
            showToast(getString(R.string.visit_centre_empty));
        } else if (visitTime == 0) {
            showToast(getString(R.string.visit_time_empty));
        } else if (num <= 0) {
            showToast(getString(R.string.visit_num_empty));
        } else if (purpose.isEmpty()) {
            showToast(getString(R.string.visit_purpose_empty));
        } else {
            BizDataRequest.requestSendVisitInvite(this, unitId, visitTime, num, purpose, new BizDataRequest.OnResponseVisitInvite() {
                @Override
                public void onSuccess(VisitInviteBean.Invite invite) {
                    // The form stays on the back stack with its values, so returning from the
                    // share screen shows it still filled in.
                    startActivity(new Intent(VisitInviteActivity.this, ToVisitInviteActivity.class).putExtra("invite", invite));
                }

                @Override
                public void onError(DcnException e) {
                    showToast(e.getDescription());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or null data leaves the earlier choice as it was.
        if (requestCode == SELECT_CENTRE && resultCode == RESULT_OK && data != null) {
            // The name is the city·centre label built by SelectVisitCenterActivity.
            unitId = data.getLongExtra("unitId", 0);
            etVisitCenter.setText(data.getStringExtra("name"));
        }
    }

    /**
     * The invites sent, read again each time they are shown; or the form again.
     */
    @OnClick(R.id.tvText)
    void onClickRight() {
        // rlMain's visibility is the toggle state: visible means the form is showing, so this
        // click moves to the records.
        if (rlMain.getVisibility() == View.VISIBLE) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_visit_record, new VisitInviteRecordFragment(), "VisitInviteRecordFragment")
                    .commit();
            // Switching back later only shows rlMain again and leaves the fragment in place; the
            // next switch replaces it with a new one.
            rlMain.setVisibility(View.GONE);
            // The label always names the other view: visit_new while the records show,
            // visit_records while the form shows.
            tvRight.setText(R.string.visit_new);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            tvRight.setText(R.string.visit_records);
        }
    }

    @OnClick(R.id.ibBack)
    void onClickBack() {
        finish();
    }
}
