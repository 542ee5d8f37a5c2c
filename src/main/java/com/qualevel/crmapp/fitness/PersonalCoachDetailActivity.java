/*
 * Shows one coach from the row passed in the "coach" extra, with no request: avatar, name, the
 * remark as the aptitude line, and the description. The extra must be present, since its fields
 * are read straight away.
 */
package com.qualevel.crmapp.fitness;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * A coach ("coach", his row of the store's coach list): picture, name, experience and
 * introduction.
 */
public class PersonalCoachDetailActivity extends BaseStatusActivity {

    ImageView ivCoachHeader;
    TextView tvName;
    TextView tvAptitude;
    TextView tvDescription;

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_coach_detail);
        // The cast needs the sender to put a PersonalCoachBean.RowsBean; PersonalCoachActivity
        // does.
        PersonalCoachBean.RowsBean coach = (PersonalCoachBean.RowsBean) getIntent().getSerializableExtra("coach");
        Glide.with(this).load(coach.getAvatar())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_fitnessclass)).into(ivCoachHeader);
        tvName.setText(coach.getName());
        // The aptitude line shows the row's remark field.
        tvAptitude.setText(coach.getRemark());
        tvDescription.setText(coach.getDescription());
    }

    void onBack() {
        finish();
    }
}
