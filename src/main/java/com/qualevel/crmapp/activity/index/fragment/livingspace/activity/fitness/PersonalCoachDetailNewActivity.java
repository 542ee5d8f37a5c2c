/*
 * Shows one coach's details, taken from the serializable "coach" extra, and switches between two
 * fragments from a FitnessCoachFragmentAdapter built from that same coach. onCreate binds the
 * views and reads the optional city and address extras. It then fills in the name, description and
 * avatar, and asks the server whether the signed-in user's mobile is already linked to this
 * coach's job number. A non-empty answer shows fragment 0 with both radio tabs usable; any other
 * answer shows fragment 1 and disables the first tab. Back, dial and map actions arrive through
 * the ButterKnife click handlers.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.NavFragmentsActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.FitnessCoachFragmentAdapter;
import com.qualevel.crmapp.bean.MyFitnessCoachBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PersonalCoachDetailNewActivity extends NavFragmentsActivity {

    @BindView(R.id.iv_coach)
    ImageView ivCoach;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    /**
     * Set from the intent in initViews; when the extra is missing it stays null, no server request
     * is made and the dial action does nothing.
     */
    PersonalCoachBean.RowsBean coachJson;

    /**
     * Keys shared by both newInstance overloads and by the reads in initData, initViews and
     * getNavAdapter.
     */
    private static final String KEY_COACH = "coach";
    private static final String KEY_CITY_NAME = "cityName";
    private static final String KEY_ADDRESS = "address";
    /**
     * Null when the activity was started by the two-argument newInstance; the location click then
     * returns without opening the map.
     */
    private String cityName;
    private String address;

    FitnessCoachFragmentAdapter fragmentAdapter;

    @Override
    protected FragmentNavigatorAdapter getNavAdapter() {
        // Built once and reused, so repeated calls return the same adapter holding the same coach.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FitnessCoachFragmentAdapter((PersonalCoachBean.RowsBean) getIntent().getSerializableExtra(KEY_COACH));
        }
        return fragmentAdapter;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment;
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_coach_detail_new);
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LIGHT_STATUS_BAR asks
        // for dark status-bar icons so they stay visible on a light background.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before initViews, which writes to the bound views; initData runs
        // first so cityName and address are ready before any click.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * Passes only the coach, so the map action on the started screen stays inert.
     */
    public static void newInstance(Context context, PersonalCoachBean.RowsBean coachJson) {
        Intent intent = new Intent(context, PersonalCoachDetailNewActivity.class);
        intent.putExtra(KEY_COACH, coachJson);
        context.startActivity(intent);
    }

    /**
     * Full form that also enables the map action; a null cityName or address still disables it.
     */
    public static void newInstance(Context context, PersonalCoachBean.RowsBean coachJson, String cityName, String address) {
        Intent intent = new Intent(context, PersonalCoachDetailNewActivity.class);
        intent.putExtra(KEY_COACH, coachJson);
        intent.putExtra(KEY_CITY_NAME, cityName);
        intent.putExtra(KEY_ADDRESS, address);
        context.startActivity(intent);
    }

    private void initData() {
        cityName = getIntent().getStringExtra(KEY_CITY_NAME);
        address = getIntent().getStringExtra(KEY_ADDRESS);
    }

    private void initViews() {
        // "coach" is the same key as KEY_COACH.
        coachJson = (PersonalCoachBean.RowsBean) getIntent().getSerializableExtra("coach");
        if (coachJson != null) {
            tvName.setText(coachJson.getNickname());
            tvDes2.setText(coachJson.getDescription());
            // The avatar loads asynchronously, and the fitness-class picture shows until it
            // arrives.
            Glide.with(PersonalCoachDetailNewActivity.this).load(coachJson.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.pic_fitnessclass)).into(ivCoach);
            // Called only when a coach exists, because getData reads coachJson for the job number.
            getData();
        }
        // This setOnClickListener replaces the listener attached to id_2 during ButterKnife.bind,
        // so taps on the second tab are handled here; it records the same event name.
        rg.findViewById(R.id.id_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMTA("fitness_personalcoach_jj");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        // Looks up by the signed-in user's mobile and this coach's job number; the answer comes
        // back through the OnMyCoachList callback.
        BizDataRequest.getMyCoachList(this, getGlobalParams().getPersonInfoJson().getMobile(), coachJson.getJobNum(), new BizDataRequest.OnMyCoachList() {
            @Override
            public void onSuccess(MyFitnessCoachBean bean) {
                // Any row means a link to this coach exists: one row gives initRB(true), while a
                // null bean, null rows or an empty list give initRB(false).
                if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
                    initRB(true);
                    return;
                }
                initRB(false);
            }

            @Override
            public void onError(DcnException e) {
                // Errors are only printed, so initRB does not run and no fragment is chosen here.
                e.printStackTrace();
            }
        });
    }

    /**
     * With showRb1 true, shows fragment 0, checks id_1 and installs a listener mapping id_1 to
     * fragment 0 and id_2 to fragment 1. With false, shows fragment 1, checks id_2 and disables
     * id_1, so fragment 0 cannot be reached and no change listener is set.
     */
    private void initRB(boolean showRb1) {
        if (showRb1) {
            mFragmentNavigator.showFragment(0);
            // check() runs before the listener is installed, so this first selection does not
            // trigger it.
            rg.check(R.id.id_1);
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any other checked id leaves the visible fragment unchanged.
                    switch (group.getCheckedRadioButtonId()) {
                        case R.id.id_1:
                            mFragmentNavigator.showFragment(0);
                            break;
                        case R.id.id_2:
                            mFragmentNavigator.showFragment(1);
                            break;
                    }
                }
            });
            return;
        }
        mFragmentNavigator.showFragment(1);
        rg.check(R.id.id_2);
        ((RadioButton) rg.findViewById(R.id.id_1)).setChecked(false);
        rg.findViewById(R.id.id_1).setClickable(false);
        rg.findViewById(R.id.id_1).setFocusable(false);
        rg.findViewById(R.id.id_1).setEnabled(false);
    }


    @OnClick({R.id.iv_phone, R.id.iv_location, R.id.id_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                if (null == cityName || null == address) {
                    return;
                }
                // The map screen receives the address under "address" and the city under "city",
                // not under this activity's own key names.
                startActivity(new Intent(PersonalCoachDetailNewActivity.this, ActivityMapActivity.class).putExtra("address", address).putExtra("city", cityName));
                break;
            case R.id.id_2:
                setMTA("fitness_personalcoach_jj");
                break;
            case R.id.iv_phone:
                if (coachJson != null && !StringUtils.isEmpty(coachJson.getPhone())) {
                    // ACTION_DIAL opens the dialer with the number filled in, e.g. phone "12345"
                    // becomes "tel:12345"; it does not place the call itself.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(new StringBuffer("tel:").append(coachJson.getPhone()).toString())));
                    break;
                }
                break;
        }
    }
}
