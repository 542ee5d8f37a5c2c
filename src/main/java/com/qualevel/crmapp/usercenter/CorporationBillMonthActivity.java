/*
 * Shows the items of one bill: prepareActivityData fetches them by the billingId extra (0 when
 * absent), sums their amounts into the total line and sets a fresh ArrayAdapter whose rows show
 * each item's user name, refNo and amount. Each call builds a new adapter, so nothing from an
 * earlier load stays on screen.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.BillingItemJson;
import com.qualevel.crmapp.model.BillingItemsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;

/**
 * The items of one company bill ("billingId" extra, titled with its "month"): who spent how much
 * on what, and their total.
 */
public class CorporationBillMonthActivity extends BaseStatusActivity {

    @BindView(R.id.listViewBill)
    ListView listViewBill;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_bill_month);
        // The month extra is the yyyy-MM text the bill list passes, filled into the title's format
        // argument.
        setTitle(getString(R.string.mineextra_company_bill_month, getIntent().getStringExtra("month")));
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestCompanyBillItems(this, getIntent().getLongExtra("billingId", 0),
                new BizDataRequest.OnResponseCompanyBillItems() {
                    @Override
                    public void onSuccess(BillingItemsJson json) {
                        // Summed here as a double from the items, e.g. amounts 12.5 and 30 give
                        // 42.5 before formatMoneyKeep0 formats it; an empty list gives 0.
                        double total = 0;
                        for (BillingItemJson item : json.rows) {
                            total += item.amount;
                        }
                        mTvTotal.setText(getString(R.string.mineextra_company_bill_total, StringUtils.formatMoneyKeep0(total)));
                        // Resource id 0 is passed because getView inflates
                        // item_corporation_bill_item itself and never uses the ArrayAdapter's own
                        // layout.
                        listViewBill.setAdapter(new ArrayAdapter<BillingItemJson>(CorporationBillMonthActivity.this, 0, json.rows) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                // Reuses a recycled row when the ListView offers one, so only rows
                                // never seen before are inflated.
                                View row = convertView != null ? convertView
                                        : LayoutInflater.from(getContext()).inflate(R.layout.item_corporation_bill_item, parent, false);
                                BillingItemJson item = getItem(position);
                                ((TextView) row.findViewById(R.id.tv_name)).setText(item.userName);
                                ((TextView) row.findViewById(R.id.tv_type)).setText(item.refNo);
                                ((TextView) row.findViewById(R.id.tv_amount)).setText(StringUtils.formatMoneyKeep0(item.amount));
                                return row;
                            }
                        });
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }
}
