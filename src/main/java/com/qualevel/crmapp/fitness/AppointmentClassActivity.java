package com.qualevel.crmapp.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportAllClassActivity;
import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportClassAppointmentListFragment;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 预约团课: the day-by-day lesson list of the sport unit the caller names (SportFragment, the home
 * icon). "全部" opens every lesson of that unit and store.
 */
public class AppointmentClassActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tvText)
    TextView mTvAll;

    /**
     * The sport unit and its store as the caller found them; 0 / "" when none is known yet.
     */
    private long sportId = 0;
    private String sportName = "";
    private String storeCode = "";

    @Override
    protected int setTopBar() {
        // The layout carries its own bar with the "全部" text on the right.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_class);

        initData();
        initViews();
    }

    private void initData() {
        sportId = getIntent().getLongExtra("sportId", 0);
        sportName = getIntent().getStringExtra("sportName");
        storeCode = getIntent().getStringExtra("storeCode");
        if (sportName == null) {
            sportName = "";
        }
        if (storeCode == null) {
            storeCode = "";
        }
    }

    private void initViews() {
        textViewTitle.setText(StringUtils.isNotEmpty(sportName) ? sportName : getString(R.string.sportclass_title));
        mTvAll.setText(getString(R.string.sportclass_all));

        Bundle bundle = new Bundle();
        bundle.putLong("sportId", sportId);
        bundle.putString("storeCode", storeCode);
        SportClassAppointmentListFragment fragment = new SportClassAppointmentListFragment();
        fragment.setArguments(bundle);

        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "SportClassAppointmentListFragment")
                    .commit();
        }
    }

    /**
     * 全部课程
     */
    @OnClick(R.id.tvText)
    void onClickAll() {
        Intent intent = new Intent(getContext(), SportAllClassActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("unitId", sportId);
        startActivity(intent);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
