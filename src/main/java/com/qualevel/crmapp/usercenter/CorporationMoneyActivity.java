/*
 * Shows the ATLAS coins of the contract of company, a field that comes from
 * CorporationBaseActivity. prepareActivityData loads the contract and picks one of two layouts by
 * its type: only oldVersion is visible for a PREPAID contract, and only newVersion otherwise. Both
 * layouts are filled on every answer, so the visibility switch is the only thing that differs
 * between the two cases.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ContractJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 企业ATLAS币: the ATLAS coins of the company's contract. A prepaid contract shows its balance,
 * the allowance part and the contract's code and end; any other shows the contract's coins beside
 * the members' allowance.
 */
public class CorporationMoneyActivity extends CorporationBaseActivity {

    @BindView(R.id.titleButton)
    TextView titleButton;
    @BindView(R.id.ibHome)
    ImageButton ibHome;
    @BindView(R.id.tv_big)
    TextView tvBig;
    @BindView(R.id.tv_small)
    TextView tvSmall;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_whats_mp)
    TextView tv_whats_mp;
    @BindView(R.id.old_version)
    LinearLayout oldVersion;
    @BindView(R.id.mp_contract)
    TextView mpContract;
    @BindView(R.id.mp_personal)
    TextView mpPersonal;
    @BindView(R.id.new_version)
    LinearLayout newVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_money);
        setTitle(getString(R.string.mineextra_company_money));
        showCompany(titleButton);
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestCompanyContract(this, company.id, statusLayout, new BizDataRequest.OnResponseCompanyContract() {
            @Override
            public void onSuccess(ContractJson contract) {
                // Only the exact string PREPAID counts as prepaid; a null or any other type shows
                // newVersion.
                boolean prepaid = "PREPAID".equals(contract.type);
                oldVersion.setVisibility(prepaid ? View.VISIBLE : View.GONE);
                newVersion.setVisibility(prepaid ? View.GONE : View.VISIBLE);
                // The same coin and allowance amounts are written into both layouts, so either one
                // can be shown without another request.
                tvBig.setText(StringUtils.formatMoneyKeep0(contract.atlasCoin));
                tvSmall.setText(getString(R.string.mineextra_company_allowance, StringUtils.formatMoneyKeep0(contract.allowanceAtlasCoin)));
                // The contract line takes the contract code and its end time formatted with the
                // pattern yyyy-MM-dd.
                tvPrint.setText(getString(R.string.mineextra_company_contract, contract.code,
                        DateUtil.formatTime(contract.endTime, "yyyy-MM-dd")));
                mpContract.setText(StringUtils.formatMoneyKeep0(contract.atlasCoin));
                mpPersonal.setText(StringUtils.formatMoneyKeep0(contract.allowanceAtlasCoin));
            }

            @Override
            public void onError(DcnException e) {
                // On error the visibility of the layouts is left unchanged and only the message is
                // shown.
                showToast(e.getDescription());
            }
        });
    }
}
