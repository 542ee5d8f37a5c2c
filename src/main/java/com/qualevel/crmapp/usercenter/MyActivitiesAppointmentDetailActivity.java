/*
 * Loads one booking by the id in the intent and shows it: the activity summary, the ticket's
 * valid-until time taken from the booking's end time, the people count beside the uses, and a QR
 * code while uses remain. newInstance starts the screen with the booking id only.
 * prepareActivityData drives statusLayout itself from loading to content or error, and setBooking
 * fills every view from the one MyBookBean.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MyBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ActivitiesBindinfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ActivitiesContactView;
import com.qualevel.crmapp.view.ActivitiesSimpleInfoView;
import com.qualevel.crmapp.view.CodeImageView;

/**
 * My sign-up of an activity: the activity, until when the ticket is valid, how many of its people
 * were already let in, and while some are left the ticket's QR code that staff scan to verify it
 * (ActivitiesVerificationActivity reads ".../activity/{activityId}/{bookingId}").
 */
public class MyActivitiesAppointmentDetailActivity extends BaseStatusActivity {

    private static final String CODE_URL = "https://app.crm.example/b/activity/";

    @BindView(R.id.v_simple_info)
    ActivitiesSimpleInfoView vSimpleInfo;
    @BindView(R.id.valid_time)
    TextView validTime;
    @BindView(R.id.v_code)
    CodeImageView vCode;
    @BindView(R.id.tv_activties_num)
    TextView tvActivtiesNum;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.v_contact)
    ActivitiesContactView vContact;

    /**
     * Booking to load; it is 0 when the extra is missing, and that 0 is then sent as the id.
     */
    private long bookingId;

    /**
     * bindinfo: the sign-up as the activity screen has it, or null (from my bookings); it is not
     * needed, the booking is loaded by its id either way.
     */
    public static void newInstance(Context context, long bookingId, ActivitiesBindinfoJson bindinfo) {
        context.startActivity(new Intent(context, MyActivitiesAppointmentDetailActivity.class).putExtra("bookingId", bookingId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activities_appointment_detail);
        setTitle(getString(R.string.closure_appointment_title));
        bookingId = getIntent().getLongExtra("bookingId", 0);
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        // This request is given no status layout, so the loading, content and error states are
        // switched here by hand.
        statusLayout.showLoading();
        BizDataRequest.requestMyBook(this, bookingId, new BizDataRequest.OnResponseRequestMyBook() {
            @Override
            public void onSuccess(MyBookBean book) {
                statusLayout.showContent();
                setBooking(book);
            }

            @Override
            public void onError(DcnException e) {
                statusLayout.showError();
                showToast(e.getDescription());
            }
        });
    }

    private void setBooking(MyBookBean book) {
        vSimpleInfo.setData(book.getThumbnail(), book.getRefName(), book.getStartTime(), book.getEndTime(), book.getAddress());
        // The valid-until text uses the booking's end time, formatted as yyyy.MM.dd HH:mm.
        validTime.setText(getString(R.string.closure_appointment_valid, DateUtil.formatTime(book.getEndTime(), "yyyy.MM.dd HH:mm")));
        // The format arguments are the people count first, then the uses.
        tvActivtiesNum.setText(getString(R.string.closure_appointment_num, book.getPeopleNum(), book.getUseTimes()));
        // The code shows only while uses are below the people count: with 3 people and 2 uses it
        // is shown, and with 3 uses it is hidden.
        if (book.getUseTimes() < book.getPeopleNum()) {
            rlCode.setVisibility(View.VISIBLE);
            // The encoded text is CODE_URL followed by the activity id, a slash and the booking
            // id.
            vCode.setCode(CODE_URL + book.getActivityId() + "/" + book.getId());
        } else {
            rlCode.setVisibility(View.GONE);
        }
        // An empty remark is replaced by the s4 string so the contact area is not blank.
        vContact.showRemarkOnly(R.string.verify_contact_title,
                StringUtils.isEmpty(book.getRemark()) ? getString(R.string.s4) : book.getRemark());
    }
}
