/*
 * Lists the members of the company from the "company" extra as one inflated row each, showing the
 * nick and the role, with no actions. prepareActivityData requests the members with statusLayout
 * and rebuilds the whole list from each successful answer.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CompanyMemberJson;
import com.qualevel.crmapp.model.CompanyMembersJson;
import com.qualevel.crmapp.model.CompnayInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * The members of the "company" extra with their roles, read only (CompanyMembersActivity is where
 * the owner manages authorisations).
 */
public class CorporationMemberActivity extends BaseStatusActivity {

    @BindView(R.id.ll_person)
    LinearLayout llPersons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_member);
        setTitle(getString(R.string.mt2_company_members));
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        // The extra is read again on each load, so every reload asks for the same company id.
        CompnayInfoJson company = (CompnayInfoJson) getIntent().getSerializableExtra("company");
        BizDataRequest.requestGetCompanyMembers(this, company.id, statusLayout, new BizDataRequest.OnCompanyMembersRequestResult() {
            @Override
            public void onSuccess(CompanyMembersJson json) {
                // Clearing first keeps a reload from adding the rows a second time.
                llPersons.removeAllViews();
                // For each member, the type OWNER or AUTHORIZED gets its label, and any other
                // value leaves the role text empty.
                for (CompanyMemberJson member : json.rows) {
                    // Inflated against the list as parent but not attached, so the row gets the
                    // LinearLayout's layout params and addView below attaches it.
                    View row = LayoutInflater.from(CorporationMemberActivity.this).inflate(R.layout.item_corporation_member, llPersons, false);
                    ((TextView) row.findViewById(R.id.tv_name)).setText(member.appUser.getNick());
                    ((TextView) row.findViewById(R.id.tv_type)).setText("OWNER".equals(member.type) ? getString(R.string.owner)
                            : "AUTHORIZED".equals(member.type) ? getString(R.string.authorized) : "");
                    // The row layout's authorise button is hidden because this list is read only.
                    row.findViewById(R.id.btn_auth).setVisibility(View.GONE);
                    llPersons.addView(row);
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
