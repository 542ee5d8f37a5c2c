/*
 * Shows the service list for the user's selected city, and offers the nearest unit when that city
 * returns nothing. onCreate binds the views, injects the presenter and registers on the event bus.
 * It then reads the saved location, resolves the current city through setCity and requests the
 * list. The presenter answers through setWPList, and through setNearestCity after a nearest-unit
 * lookup. An empty list fades in the rlNone panel, and tapping tv_name there switches to the
 * nearest unit's city and reloads. Returning from CityCenterActivity with request code 546 reruns
 * setCity, and a BackToIndex event closes the screen.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPContractListActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPContractListActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.CenterUnitJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.presenter.WPContractListAcitivityPresenter;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.view.ViewPagerIndicatorCardView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WPContractListActivity extends BaseStatusActivity {
    @Inject
    WPContractListAcitivityPresenter presenter;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tvText)
    TextView tvMoreCity;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.viewpager)
    ViewPagerIndicatorCardView viewpager;
    @BindView(R.id.frameLayout_background)
    FrameLayout fbBackgound;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_none)
    RelativeLayout rlNone;
    Unbinder unbinder;
    /**
     * cityId is the city currently shown. cityId_ is the last city loaded by setCity or the
     * nearest-unit tap, and 0 means none yet.
     */
    private long cityId = 0, cityId_ = 0;
    private long unitId = 0;
    private String[] location;
    private String cityName;
    private String nearestCityName, nearestUnitName;
    private long nearestUnitId;
    private long nearestCityId;

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpcontract_list);
        unbinder = ButterKnife.bind(this);
        // Injection has to happen before initView and getData, because setCity and getData both
        // call the presenter.
        DaggerWPContractListActivityComponent.builder().wPContractListActivityModule(new WPContractListActivityModule(this)).build().inject(this);
        // Registered here and unregistered in onDestroy; BackToIndex is delivered on the main
        // thread.
        EventBusFactory.getBus().register(this);
        initView();
        getData();
    }

    private void initView() {
        // The stored location is latitude and longitude joined by '-'. The default gives ["22.36",
        // "113.658"], later passed to getNearestUnit as longitude location[1], latitude location[0].
        location = SpUtil.getString(this, "UserLog", "22.36-113.658").split("(?<=[0-9])-");
        textViewTitle.setText(getString(R.string.contract_info));
        setCity();
    }

    private void getData() {
        // Requests page 0 for whatever city setCity resolved; cityId stays 0 if no centre matched
        // the atlas id.
        presenter.getWPList(cityId, 0, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }


    @OnClick({R.id.ll_more, R.id.tv_name})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                // Request code 546 is matched in onActivityResult, which ignores the result code
                // and data, so any return from CityCenterActivity reruns setCity.
                startActivityForResult(new Intent(this, CityCenterActivity.class), 546);
                break;
            case R.id.tv_name:
                // Uses the values stored by setNearestCity. Because cityId_ is also updated, a
                // later setCity that resolves to this same city skips its reload.
                tvMoreCity.setText(nearestCityName);
                cityId = nearestCityId;
                cityId_ = nearestCityId;
                cityName = nearestCityName;
                unitId = nearestUnitId;
                presenter.getWPList(nearestCityId, 0, true);
                break;
        }
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    public void setWPList(List<WPServiceBean.RowsBean> data) {
        // A null list leaves the screen unchanged and starts no lookup.
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            // An empty result asks for the nearest unit to the stored location. The reply arrives
            // in setNearestCity, which reveals the rlNone panel.
            presenter.getNearestUnit(location[1], location[0]);
        } else {
            try {
                viewpager.updateViews(data, unitId, cityId);
                // If the no-data panel is already hidden, the pager update is enough and no fade
                // runs.
                if (rlNone.getVisibility() == View.GONE) {
                    return;
                }
                // Fades the panel from opaque to transparent over 300 ms while it is set to GONE.
                AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(300);
                rlNone.startAnimation(animation);
                rlNone.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the centre whose id equals the global atlas id, shows its city name, and stores that
     * unit and city. It stops at the first match; with no match, no field changes. Example: on the
     * first call cityId_ is 0, so it takes cityId and nothing is requested here, because getData
     * follows. After returning from CityCenterActivity with an atlas id in city 7 while cityId_ is
     * 3, the ids differ, so it loads page 0 for city 7 and records 7.
     */
    private void setCity() {
        for (CityCenterJson json : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean bean : json.getCenters()) {
                if (bean.getId() == getGlobalParams().getAtlasId()) {
                    llMore.setVisibility(View.VISIBLE);
                    tvMoreCity.setText(json.getCity().getName());
                    unitId = bean.getId();
                    cityId = json.getCity().getId();
                    if (cityId_ == 0)
                        cityId_ = cityId;
                    if (cityId != cityId_) {
                        presenter.getWPList(cityId, 0, false);
                        cityId_ = cityId;
                        // cityName is updated only when the city changes and a reload is issued.
                        cityName = json.getCity().getName();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Stores the nearest unit for a later tv_name tap, shows its name, and fades the no-data panel
     * in over 300 ms.
     */
    public void setNearestCity(CenterUnitJson nearest) {
        nearestCityId = nearest.cityId;
        nearestCityName = nearest.cityName;
        nearestUnitName = nearest.name;
        nearestUnitId = nearest.id;
        tvName.setText(nearestUnitName);
        rlNone.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        rlNone.startAnimation(animation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackToIndex(Event.BackToIndex backToIndex) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 546 is handled; other codes fall through after the base class has seen
        // them.
        switch (requestCode) {
            case 546:
                setCity();
                break;
        }
    }
}
