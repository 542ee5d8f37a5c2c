/*
 * Shows an order for confirmation and submits it once a delivery address has been picked. initView
 * reads an OpenOrderJson and a bizCode from the launching Intent. It labels the unit by matching
 * bizCode against the kitchen, coffee and workplace codes, and lists the items one per line.
 * Tapping the address opens KitchenAddressActivity for a result, and onActivityResult stores the
 * chosen address in bean and displays it. The submit button copies that address into the order and
 * passes the order to the presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.KitchenAddressCityBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.living.DaggerKitchenOrderActivityComponent;
import com.qualevel.crmapp.dagger.module.living.KitchenOrderActivityModule;
import com.qualevel.crmapp.model.CartJson;
import com.qualevel.crmapp.model.OpenOrderJson;
import com.qualevel.crmapp.presenter.KitchenOrderActivityPresenter;

import javax.inject.Inject;

public class KitchenOrderActivity extends BaseStatusActivity {

    @Inject
    KitchenOrderActivityPresenter presenter;

    /**
     * Holds the order read from the Intent; submit writes the address into this same object before
     * sending it.
     */
    OpenOrderJson confirm;

    long unitId = 0;
    /**
     * Stays null until an address result arrives; while it is null, submit does nothing.
     */
    KitchenAddressCityBean.AddrDataBean bean;

    String bizCode = "";


    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_products)
    TextView tvProducts;
    @BindView(R.id.tv_btn)
    TextView tvBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_order);
        ButterKnife.bind(this);

        DaggerKitchenOrderActivityComponent.builder()
                .kitchenOrderActivityModule(new KitchenOrderActivityModule(this))
                .build()
                .inject(this);

        initView();
    }

    private void initView() {
        initToolbar();
        setTitle(getString(R.string.sumbit_order));

        Intent intent = getIntent();
        // The Intent must carry "OpenOrderJson", because confirm is dereferenced on the very next
        // lines.
        confirm = (OpenOrderJson) intent.getSerializableExtra("OpenOrderJson");
        bizCode = intent.getStringExtra("bizCode");
        unitId = confirm.unitId;

        // Codes are compared in a fixed order and the first match wins; if none match, tvUnit
        // keeps its layout text.
        if (getGlobalParams().getKitchenCode().equals(bizCode)) {
            tvUnit.setText(R.string.index_living_space_food_kitchen);
        } else if (getGlobalParams().getCoffeeCode().equals(bizCode)) {
            tvUnit.setText(R.string.index_living_space_food_coffe);
        } else if (getGlobalParams().getWorkplaceCode().equals(bizCode)) {
            tvUnit.setText(R.string.s63);
        }
        if (confirm.items != null && confirm.items.size() > 0) {
            String html = "";
            for (CartJson json : confirm.items) {
                // With items Tea ×2 and Rice ×1 this builds "\nTea x2\nRice x1", and the leading
                // newline is then removed.
                html += "\n" + json.name + " x" + (json.count);
            }
            tvProducts.setText(html.replaceFirst("\n", ""));
        } else {
            tvProducts.setText("");
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Passes the order's unitId as "unitId" and uses request code 0x100, which
                // onActivityResult checks for.
                startActivityForResult(new Intent(this, KitchenAddressActivity.class).putExtra("unitId", unitId), 0x100);
                break;
            case R.id.tv_btn:
                // Submitting needs a chosen address; the button is set fully opaque only after one
                // arrives.
                if (bean != null) {
                    confirm.address = bean.getFoodAddress();
                    presenter.getOrder(confirm);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when both its request code and result code are 0x100; data is then
        // read without a null check.
        if (requestCode == 0x100 && resultCode == 0x100) {
            bean = (KitchenAddressCityBean.AddrDataBean) data.getSerializableExtra("KitchenAddressBean");
            if (bean != null) {
                tvAddress.setText(bean.getFoodAddress());
                tvAddress.setTextColor(Color.parseColor("#2B3039"));
                tvBtn.setAlpha(1f);
            }
        }
    }
}
