/*
 * Lets the user pick a kitchen address for a unit whose id arrives in the intent extra "unitId".
 * After binding views and injecting the presenter through its Dagger component, initView sets up
 * the list and asks the presenter for addresses. The public setAddress fills the list and the city
 * label from a KitchenAddressCityBean. The confirm button returns the selected entry to the caller
 * with result code 0x100 and closes the screen.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.KitchenAddressAdapter;
import com.qualevel.crmapp.bean.KitchenAddressCityBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.living.DaggerKitchenAddressActivityComponent;
import com.qualevel.crmapp.dagger.module.living.KitchenAddressActivityModule;
import com.qualevel.crmapp.presenter.KitchenAddressActivityPresenter;

import java.io.Serializable;

import javax.inject.Inject;

public class KitchenAddressActivity extends BaseStatusActivity {

    /**
     * Stays 0 when the intent lacks "unitId", and 0 is then sent to the presenter.
     */
    long unitId = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    KitchenAddressAdapter adapter;
    @Inject
    KitchenAddressActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_address);
        ButterKnife.bind(this);
        // Injection must come before initView, because initView calls the presenter.
        DaggerKitchenAddressActivityComponent.builder().kitchenAddressActivityModule(new KitchenAddressActivityModule(this))
                .build().inject(this);
        initView();
    }

    private void initView() {
        initToolbar();
        setTitle(getString(R.string.text_kitchen_address));
        unitId = getIntent().getLongExtra("unitId", 0);
        // Left blank until setAddress supplies the city.
        tvCenter.setText("");

        adapter = new KitchenAddressAdapter(this);
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);
        presenter.getAddress(unitId);


    }

    /**
     * A null bean leaves the list and the city label unchanged.
     */
    public void setAddress(KitchenAddressCityBean bean) {
        if (bean != null) {
            adapter.setList(bean.getAddrData());
            tvCenter.setText(bean.getCity());
        }
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // getP is tested against zero, so a negative value means nothing is selected and the tap
        // does nothing. A value of 2, for example, returns the third list entry. The entry is cast
        // to Serializable for the intent, so its type must implement that interface.
        if (adapter.getP() >= 0) {
            setResult(0x100, new Intent().putExtra("KitchenAddressBean", (Serializable) adapter.getList().get(adapter.getP())));
            finish();
        }
    }
}
