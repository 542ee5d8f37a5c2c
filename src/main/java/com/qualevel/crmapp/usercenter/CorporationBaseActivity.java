package com.qualevel.crmapp.usercenter;

import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CompnayInfoJson;

/**
 * What the company screens (bills, coupons, money) share: the company of the "company" extra,
 * named on the top bar's button, which switches to another of the user's companies.
 */
abstract class CorporationBaseActivity extends BaseStatusActivity implements MyCompanyDialogListener {

    CompnayInfoJson company;

    /**
     * Takes the "company" extra and shows its data on the screen set up by now.
     */
    void showCompany(TextView titleButton) {
        company = (CompnayInfoJson) getIntent().getSerializableExtra("company");
        titleButton.setVisibility(View.VISIBLE);
        titleButton.setText(company.name);
        prepareActivityData();
    }

    @Override
    public void onMyCompanyDialogSelected(CompnayInfoJson entity) {
        getIntent().putExtra("company", entity);
        showCompany((TextView) findViewById(R.id.titleButton));
    }

    void switchContact(View view) {
        MyCompanyDialog.show(this, this);
    }

    void onBack() {
        finish();
    }
}
