/*
 * Shows a tick beside the profile's current sex. A row tap moves the tick and hands the new value
 * to UserInfoActivity.save under the "gender" key.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * Picks the sex of the profile: the tick shows the current one, tapping a row saves it at once.
 */
public class SexSelectActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.ibHome)
    View ibHome;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.iv_wuman_ok)
    ImageView ivWuManOk;
    @BindView(R.id.iv_man_ok)
    ImageView ivManOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_select);
        textViewTitle.setText(R.string.register_sex);
        tvText.setText(R.string.profile_sex_tip);
        // The starting tick comes from the profile held in the global params, not from a server
        // request.
        tick(getGlobalParams().getPersonInfoJson().getGender());
        findViewById(R.id.ll_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("MALE");
            }
        });
        findViewById(R.id.ll_wuman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("FEMALE");
            }
        });
    }

    /**
     * Any value other than "MALE" or "FEMALE", null included, leaves both ticks hidden; INVISIBLE
     * keeps their space in the rows.
     */
    private void tick(String gender) {
        ivManOk.setVisibility("MALE".equals(gender) ? View.VISIBLE : View.INVISIBLE);
        ivWuManOk.setVisibility("FEMALE".equals(gender) ? View.VISIBLE : View.INVISIBLE);
    }

    private void choose(String gender) {
        // The tick moves before the save is handed off, so it shows the choice whatever the save's
        // outcome.
        tick(gender);
        UserInfoActivity.save(this, "gender", gender);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
