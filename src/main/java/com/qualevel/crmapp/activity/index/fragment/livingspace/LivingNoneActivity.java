/*
 * Reads the "title" and "biz" extras and fills the two texts from string templates. Its one button
 * opens CityCenterActivity and closes this screen.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

/**
 * The service ("title": 咖啡, 厨房 ...) is not open in the current centre but in another one
 * ("biz", its name): says so and offers to switch the current centre.
 */
public class LivingNoneActivity extends BaseStatusActivity {

    @BindView(R.id.tv_none_title)
    TextView tvNoneTitle;
    @BindView(R.id.tv_none_tip)
    TextView tvNoneTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_none);
        String title = getIntent().getStringExtra("title");
        String biz = getIntent().getStringExtra("biz");
        setTitle(title);
        String centre = getGlobalParams().getAtlasName();
        // When the global centre name is empty, the generic "this centre" string is used instead,
        // so the template never receives a blank name.
        tvNoneTitle.setText(getString(R.string.index_living_none_title,
                StringUtils.isEmpty(centre) ? getString(R.string.index_living_this_centre) : centre, title));
        // The tip template takes the other centre's name first and the service title second.
        tvNoneTip.setText(getString(R.string.index_living_none_tip, biz, title));
    }

    @OnClick(R.id.tv_switch)
    void onClickSwitch() {
        startActivity(new Intent(this, CityCenterActivity.class));
        // finish takes this screen off the back stack, so leaving the centre picker does not
        // return here.
        finish();
    }
}
