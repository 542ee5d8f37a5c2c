/*
 * Shows a screen titled "more" that hosts an ActivitiesFragment given the string "kitchen,coffee".
 * onCreate sets the layout, binds views through ButterKnife, then sets the title and adds the
 * fragment. The Unbinder kept from binding is released in onDestroy, and the back button closes
 * the screen.
 */
package com.qualevel.crmapp.activity.index.fragment.food.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.ecosphere.fragments.ActivitiesFragment;

public class KitchenCoffeeMoreActivitiesActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView tvTitle;

    Unbinder unbinder;

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_coffee_more_activities);
        // Binding must come before initViews, because tvTitle is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this);
        initViews();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.more));

        // Skips adding a second fragment when the fragment manager has already restored one into
        // frameLayout, for example after a configuration change.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, ActivitiesFragment.newInstance("kitchen,coffee"))
                    .commit();
        }
    }

    private void getData() {

    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

}
