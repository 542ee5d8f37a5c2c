package com.qualevel.crmapp.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.MyBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ActivitiesBindinfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ActivitiesContactView;
import com.qualevel.crmapp.view.ActivitiesSimpleInfoView;

/**
 * Staff verify an attendee's activity ticket. The scanned code reads ".../activity/{activityId}/{bookingId}":
 * the ticket is looked up by its booking id (bind info: order and state; booking: the activity, the
 * people booked and those already verified), and the staff pick how many of the remaining people to
 * verify now.
 */
public class ActivitiesVerificationActivity extends BaseStatusActivity {

    /**
     * requestActivityBindinfo's first argument: 1 looks the ticket up by its code (the third argument).
     */
    private static final int BINDINFO_BY_CODE = 1;

    @BindView(R.id.v_simple_info)
    ActivitiesSimpleInfoView vSimpleInfo;
    @BindView(R.id.tv_remain_used_num)
    TextView tvRemainUsedNum;
    @BindView(R.id.tv_set_avild)
    TextView tvSetAvild;
    @BindView(R.id.tv_set_order)
    TextView tvSetOrder;
    @BindView(R.id.tv_set_create)
    TextView tvSetCreate;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.tv_current_num)
    TextView tvCurrentNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.v_contact)
    ActivitiesContactView vContact;

    private long activityId;
    private long bookingId;
    private ActivitiesBindinfoJson bindinfo;
    /**
     * People of the booking not yet verified; 0 until the booking has loaded.
     */
    private int remainNum;
    private int currentNum;

    /**
     * code: the whole scanned text, holding "/activity/".
     */
    public static void newInstance(Context context, String code) {
        context.startActivity(new Intent(context, ActivitiesVerificationActivity.class).putExtra("code", code));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_verification);
        setTitle(getString(R.string.verify_title));
        initContactView();
        showNum();
        String code = getIntent().getStringExtra("code");
        try {
            String[] ids = code.substring(code.indexOf("/activity/") + "/activity/".length()).split("/");
            activityId = Long.parseLong(ids[0]);
            bookingId = Long.parseLong(ids[1]);
        } catch (Exception e) {
            // No code, or not "{activityId}/{bookingId}" after the marker.
            Toast.makeText(this, R.string.verify_code_invalid, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        prepareActivityData();
    }

    /**
     * The contact block shows the attendee's remark, read-only; the booking carries no other contact.
     */
    private void initContactView() {
        ((TextView) vContact.findViewById(R.id.tv_input_contat_info)).setText(R.string.verify_contact_title);
        ((View) vContact.findViewById(R.id.et_contact).getParent()).setVisibility(View.GONE);
        vContact.findViewById(R.id.v_line_2).setVisibility(View.GONE);
        vContact.findViewById(R.id.et_moblie).setVisibility(View.GONE);
        vContact.findViewById(R.id.v_line_3).setVisibility(View.GONE);
        vContact.findViewById(R.id.et_wx).setVisibility(View.GONE);
        vContact.findViewById(R.id.v_line_4).setVisibility(View.GONE);
        vContact.findViewById(R.id.et_remark).setEnabled(false);
    }

    /**
     * Also the retry of the error view.
     */
    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestActivityBindinfo(this, BINDINFO_BY_CODE, activityId, String.valueOf(bookingId), statusLayout,
                new BizDataRequest.OnResponseBindinfo() {
                    @Override
                    public void onSuccess(ActivitiesBindinfoJson json) {
                        if (json == null) {
                            // No sign-up of this activity has that code.
                            statusLayout.showEmpty();
                            Toast.makeText(getContext(), R.string.verify_ticket_not_found, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setBindinfo(json);
                        requestBooking();
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }

    private void requestBooking() {
        BizDataRequest.requestMyBook(this, bindinfo.getBookingId(), new BizDataRequest.OnResponseRequestMyBook() {
            @Override
            public void onSuccess(MyBookBean book) {
                setBooking(book);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void setBindinfo(ActivitiesBindinfoJson json) {
        bindinfo = json;
        String state;
        if ("CONFIRM".equals(json.getState())) {
            state = getString(R.string.verify_state_confirm);
        } else if ("UNPAID".equals(json.getState())) {
            state = getString(R.string.verify_state_unpaid);
        } else if ("COMPLETE".equals(json.getState())) {
            state = getString(R.string.verify_state_complete);
        } else {
            state = json.getState();
        }
        tvSetAvild.setText(getString(R.string.verify_state, state));
        tvSetOrder.setText(getString(R.string.verify_order, String.valueOf(json.getOrderId())));
    }

    private void setBooking(MyBookBean book) {
        vSimpleInfo.setData(book.getThumbnail(), book.getRefName(), book.getStartTime(), book.getEndTime(), book.getAddress());
        tvSetCreate.setText(getString(R.string.verify_people, book.getPeopleNum()));
        ((EditText) vContact.findViewById(R.id.et_remark)).setText(StringUtils.isEmpty(book.getRemark())
                ? getString(R.string.s4) : book.getRemark());
        // Only a paid ticket is verified; an unpaid one shows no one to verify.
        remainNum = "CONFIRM".equals(bindinfo.getState()) ? Math.max(book.getPeopleNum() - book.getUseTimes(), 0) : 0;
        currentNum = remainNum > 0 ? 1 : 0;
        showNum();
    }

    /**
     * The count to verify stays within 1..remainNum; with none remaining it is 0 and nothing can be
     * verified.
     */
    private void showNum() {
        tvRemainUsedNum.setText(getString(R.string.verify_remain, remainNum));
        tvCurrentNum.setText(String.valueOf(currentNum));
        ivSub.setEnabled(currentNum > 1);
        ivAdd.setEnabled(currentNum < remainNum);
        tvEnter.setEnabled(currentNum > 0);
    }

    @OnClick({R.id.iv_sub, R.id.iv_add, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sub:
                if (currentNum > 1) {
                    currentNum--;
                    showNum();
                }
                break;
            case R.id.iv_add:
                if (currentNum < remainNum) {
                    currentNum++;
                    showNum();
                }
                break;
            case R.id.tv_enter:
                if (currentNum > 0) {
                    verify();
                }
                break;
        }
    }

    /**
     * Checks the chosen number of people in; then the ticket is reloaded as the server now has it.
     */
    private void verify() {
        BizDataRequest.requestActivityVerification(this, bookingId, currentNum, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.verify_done, currentNum));
                prepareActivityData();
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
