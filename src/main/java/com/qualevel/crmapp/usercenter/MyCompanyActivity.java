/*
 * Shows a company's details and leads to its other screens. onCreate shows the company from the
 * "company" extra at once. onRestart, which runs when the user returns from another screen,
 * reloads the visible companies and replaces company with the entry that has the same id before
 * showing it again. onMoreButtonClick opens a list whose chosen index picks a screen from a
 * parallel array, and each screen gets the current company, its id and its name as extras.
 */
package com.qualevel.crmapp.usercenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.CompanyMembersActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CompnayInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.widget.CircleImageView;

/**
 * 企业信息 of the "company" extra: logo, name, description, contact and phone, read again from the
 * server each time the screen shows (an edit shows on return). The top bar's "more" opens the
 * company's members, bills, coupons, ATLAS coins and the editor of its details.
 */
public class MyCompanyActivity extends BaseStatusActivity {

    @BindView(R.id.titleButton)
    Button titleButton;
    @BindView(R.id.iv_logo)
    CircleImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_contact)
    TextView mTvContract;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ibHome)
    ImageButton ibHome;

    /**
     * Starts as the extra and is replaced by the server's copy after each reload; the more menu
     * passes whichever copy is current.
     */
    private CompnayInfoJson company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_company);
        setTitle(getString(R.string.mineextra_company_info));
        // The home button is reused as the more button and shown with the more icon.
        ibHome.setImageResource(R.drawable.ic_more);
        ibHome.setVisibility(android.view.View.VISIBLE);
        company = (CompnayInfoJson) getIntent().getSerializableExtra("company");
        show();
    }

    @Override
    protected void onRestart() {
        // onRestart does not run on first creation, so the extra's data is shown at first without
        // a request, and only a return triggers a reload.
        super.onRestart();
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestGetVisibleCompanys(this, false, null, new BizDataRequest.OnVisibleCompanysRequestResult() {
            @Override
            public void onSuccess(VisibleCompanysJson json) {
                // If no row has the same id, nothing changes and the data shown stays as it was.
                for (CompnayInfoJson c : json.rows) {
                    if (c.id == company.id) {
                        company = c;
                        show();
                    }
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void show() {
        mTvName.setText(company.name);
        mTvDescription.setText(company.description);
        mTvContract.setText(company.contact);
        mTvPhone.setText(company.phone);
        GlideUtils.loadCustomImageView(this, R.drawable.mt2_logo, company.thumbnail, mIvLogo);
    }

    void onMoreButtonClick() {
        // Index which of R.array.mineextra_company_more opens screens[which], so the string array
        // must keep the same order and have no more items than there are screens here.
        final Class<?>[] screens = {CompanyMembersActivity.class, CorporationBillActivity.class,
                CorporationCouponActivity.class, CorporationMoneyActivity.class, CorporationInfoEditActivity.class};
        new AlertDialog.Builder(this)
                .setItems(getResources().getStringArray(R.array.mineextra_company_more), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The company, its id and its name are all put as extras, whichever of
                        // them the target reads.
                        startActivity(new Intent(MyCompanyActivity.this, screens[which])
                                .putExtra("company", company).putExtra("id", company.id).putExtra("companyName", company.name));
                    }
                })
                .show();
    }

    void onBack() {
        finish();
    }
}
