/*
 * Shows a fixed about screen: onCreate inflates activity_about and titles it with mine_about,
 * nothing is fetched or saved, and the back button only finishes the activity.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * About the app, opened from the settings: its logo, name and a short introduction.
 */
public class AboutActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.iv_about_atlas)
    ImageView ivAboutAtlas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        textViewTitle.setText(R.string.mine_about);
    }

    @OnClick(R.id.ibBack)
    public void onBack() {
        finish();
    }
}
