package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;

/**
 * The contact block of an activity sign-up: contact name, mobile, WeChat and a remark, under the
 * "请填写联系人信息" heading. The screens that hold it read and fill the fields.
 */
public class ActivitiesContactView extends LinearLayout {

    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.et_moblie)
    EditText etMoblie;
    @BindView(R.id.v_line_3)
    View vLine3;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.v_line_4)
    View vLine4;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.v_line_5)
    View vLine5;
    @BindView(R.id.tv_input_contat_info)
    TextView tvContactInfo;

    public ActivitiesContactView(Context context) {
        super(context);
        initView(context);
    }

    public ActivitiesContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActivitiesContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_activities_contact, this, true);
        ButterKnife.bind(this);
    }

    /**
     * For a sign-up that is shown rather than filled in: only the remark, read-only, under the
     * heading.
     */
    public void showRemarkOnly(int headingRes, String remark) {
        tvContactInfo.setText(headingRes);
        ((View) etContact.getParent()).setVisibility(GONE);
        vLine2.setVisibility(GONE);
        etMoblie.setVisibility(GONE);
        vLine3.setVisibility(GONE);
        etWx.setVisibility(GONE);
        vLine4.setVisibility(GONE);
        etRemark.setEnabled(false);
        etRemark.setText(remark);
    }
}
