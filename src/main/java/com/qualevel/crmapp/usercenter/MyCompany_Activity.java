/*
 * Lists the companies visible to the user in a RecyclerView, one row each with logo, name,
 * description, contact and phone. Tapping a row opens MyCompanyActivity with that company as the
 * "company" extra. onCreate sets up the adapter first and only then calls prepareActivityData,
 * which requests the companies, filters them by the optional "id" extra and hands the result to
 * the adapter. When nothing is left after filtering, it shows the empty state.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CompnayInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的企业：the companies the user belongs to (logo, name, description, contact, phone). With the
 * "id" extra (a contract row of the wallet) only that company is shown. A company opens its page
 * (MyCompanyActivity): members and their authorisation, bills, coupons, ATLAS coins, details.
 */
public class MyCompany_Activity extends BaseStatusActivity {

    @BindView(R.id.rv_company)
    RecyclerView rvCompany;

    private BaseQuickAdapter<CompnayInfoJson, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_company_list);
        setTitle(getString(R.string.mt2_my_company));
        setVerticalManager(rvCompany);
        // convert runs each time a row is bound, so the click listener is set again on every
        // rebind and always captures the item now in that row.
        adapter = new BaseQuickAdapter<CompnayInfoJson, BaseViewHolder>(R.layout.item_mt2_company) {
            @Override
            protected void convert(BaseViewHolder helper, final CompnayInfoJson item) {
                helper.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_description, item.description)
                        .setText(R.id.tv_contact, item.contact)
                        .setText(R.id.tv_phone, item.phone);
                GlideUtils.loadCustomImageView(mContext, R.drawable.mt2_logo, item.thumbnail,
                        (ImageView) helper.getView(R.id.iv_logo));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MyCompany_Activity.this, MyCompanyActivity.class)
                                .putExtra("company", item));
                    }
                });
            }
        };
        rvCompany.setAdapter(adapter);
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        // 0 means the extra was not supplied, and the filter below then keeps every company. Any
        // other value keeps only the row with that id: an id of 17 shows just company 17, or the
        // empty state if the user has no such company.
        final long id = getIntent().getLongExtra("id", 0);
        BizDataRequest.requestGetVisibleCompanys(this, false, statusLayout, new BizDataRequest.OnVisibleCompanysRequestResult() {
            @Override
            public void onSuccess(VisibleCompanysJson json) {
                List<CompnayInfoJson> companies = new ArrayList<>();
                for (CompnayInfoJson company : json.rows) {
                    if (id == 0 || company.id == id) {
                        companies.add(company);
                    }
                }
                // setNewData swaps in the filtered list even when it is empty, so a reload never
                // leaves old rows behind the empty state.
                adapter.setNewData(companies);
                if (companies.isEmpty()) {
                    statusLayout.showEmpty();
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }
}
