/*
 * Lists a company's bills page by page. onCreate builds a quick adapter whose rows open
 * CorporationBillMonthActivity with the bill's id and its yyyy-MM month, and wires the SpringView
 * so pull-down reloads page 0 and pull-up asks for page + 1. showCompany then reads the company
 * extra and calls prepareActivityData, which loads page 0. load sets the page field only when a
 * response arrives, so a failed load-more asks for the same page again.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.widget.SpringView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.BillingJson;
import com.qualevel.crmapp.model.BillingsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;

/**
 * 企业账单: the company's monthly bills (month, contract, total), newest page first, more on
 * pulling up; a bill opens its items.
 */
public class CorporationBillActivity extends CorporationBaseActivity {

    @BindView(R.id.titleButton)
    TextView titleButton;
    @BindView(R.id.rv_bill)
    RecyclerView listViewBill;
    @BindView(R.id.ibHome)
    ImageButton ibHome;
    @BindView(R.id.springview)
    SpringView springView;

    BaseQuickAdapter<BillingJson, BaseViewHolder> adapter;
    /**
     * Last page that came back from the server; load-more always requests the one after it.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_bill);
        setTitle(getString(R.string.mineextra_company_bill));
        setVerticalManager(listViewBill);
        adapter = new BaseQuickAdapter<BillingJson, BaseViewHolder>(R.layout.item_corporation_bill) {
            @Override
            protected void convert(BaseViewHolder helper, final BillingJson bill) {
                helper.setText(R.id.tv_month, DateUtil.formatTime(bill.billingDate, "yyyy-MM"))
                        .setText(R.id.tv_contract, bill.contractCode)
                        .setText(R.id.tv_total, StringUtils.formatMoneyKeep0(bill.totalAmount));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CorporationBillActivity.this, CorporationBillMonthActivity.class)
                                .putExtra("billingId", bill.id)
                                .putExtra("month", DateUtil.formatTime(bill.billingDate, "yyyy-MM")));
                    }
                });
            }
        };
        listViewBill.setAdapter(adapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setFooter(new RefreshFootViewLine(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                prepareActivityData();
            }

            @Override
            public void onLoadmore() {
                load(page + 1);
            }
        });
        // Runs last because it sets company, whose id load needs, and starts the first load.
        showCompany(titleButton);
    }

    @Override
    protected void prepareActivityData() {
        load(0);
    }

    private void load(final int page) {
        // Only page 0 hands over the status layout, so loading later pages leaves the screen's
        // status view alone.
        BizDataRequest.requestCompanyBills(this, company.id, page, page == 0 ? statusLayout : null,
                new BizDataRequest.OnResponseCompanyBills() {
                    @Override
                    public void onSuccess(BillingsJson json) {
                        // Stopped on both outcomes so the header or footer animation never keeps
                        // running.
                        springView.onFinishFreshAndLoad();
                        CorporationBillActivity.this.page = page;
                        if (page == 0) {
                            // Page 0 replaces the list, so a pull-down refresh drops rows of every
                            // earlier page.
                            adapter.setNewData(json.rows);
                            if (json.rows.isEmpty()) {
                                statusLayout.showEmpty();
                            }
                        } else if (!json.rows.isEmpty()) {
                            adapter.addData(json.rows);
                        }
                    }

                    @Override
                    public void onError(DcnException e) {
                        springView.onFinishFreshAndLoad();
                        showToast(e.getDescription());
                    }
                });
    }
}
