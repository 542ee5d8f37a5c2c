/*
 * Hosts WPWorkListFragment under a title bar with a city chooser. onCreate binds views, registers
 * on the event bus, reads the "cities" extra, then initViews builds the popup list, works out the
 * starting unit id through setCity and adds the fragment with that id if the container is empty.
 * Tapping the more area shows the popup with the cities and dims the window; picking a city posts
 * CityChangedEvent only when its id differs from the last one applied. A BackToIndex event
 * finishes the screen, and onDestroy unbinds the views and unregisters from the bus.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexLocationAdapter;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.CityCenterJson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WPWorkActivity extends BaseStatusActivity implements IndexLocationAdapter.OnItemClick {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tvText)
    TextView tvCityName;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    IndexLocationAdapter locationAdapter;

    RecyclerView recyclerViewPop;
    /**
     * unitId is the chosen city id and unitId_ the last one applied, so onClick can tell whether
     * the city really changed; zero means nothing has matched yet.
     */
    private long unitId = 0;
    private long unitId_ = 0;
    private ArrayList<LocationBean> locationBeans;
    PopupWindow popupWindow;

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpwork);
        unbinder = ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy; the BackToIndex subscriber only fires
        // while registered.
        EventBusFactory.getBus().register(this);
        // initData must come before initViews because setCity reads locationBeans.
        initData();
        initViews();
        getData();
    }

    private void initData() {
        locationBeans = getIntent().getParcelableArrayListExtra("cities");
    }

    public void initViews() {
        // The popup must exist before its content view is searched for re_pop below, and setCity
        // must run before the bundle is filled with unitId.
        initLocationPop();
        setCity();
        llMore.setVisibility(View.VISIBLE);
        textViewTitle.setText(getString(R.string.wppage_apointment));
        recyclerViewPop = popupWindow.getContentView().findViewById(R.id.re_pop);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPop.setLayoutManager(linearLayoutManager);
        locationAdapter = new IndexLocationAdapter(getContext());
        recyclerViewPop.setAdapter(locationAdapter);
        locationAdapter.setClick(this);

        Bundle bundle = new Bundle();

        bundle.putLong("unitId", unitId);

        WPWorkListFragment fragment = new WPWorkListFragment();

        fragment.setArguments(bundle);

        // Skips the add when the container already holds a fragment, such as one the fragment
        // manager restored after the activity was recreated, so two lists are not stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "WPWorkListFragment")
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    public void getData() {

    }

    /**
     * 获取有售地点
     */
    public void getWPOnSaleCities() {
        // With no cities passed in, tapping the more area does nothing.
        if (locationBeans != null) setPopCities(locationBeans);
    }

    public void setPopCities(List<LocationBean> list) {

        if (list == null) return;
        locationAdapter.setList(list);
        // Anchored to the top end of the window and pushed 83dp down; on a screen with density 3
        // that is 249 pixels.
        popupWindow.showAtLocation(llMore, Gravity.END | Gravity.TOP, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 83, getResources().getDisplayMetrics()));//后两个参数为偏移量
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the whole activity to half opacity; the dismiss listener set in initLocationPop
        // restores it to 1.
        setBackgroundAlpha(0.5f);
        while (!popupWindow.isShowing()) ;
    }

    public void setBackgroundAlpha(float alpha) {
        // Window alpha applies to the whole activity content behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void initLocationPop() {

        if (popupWindow == null) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pop_index_location, null));
            // Focusable with outside touches allowed, so a tap outside or the back key closes the
            // popup and fires the dismiss listener.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
    }

    private void setCity() {

        // Finds the city whose centers include the global atlas id. The break leaves only the
        // inner loop, so a later city listing the same center id would overwrite unitId.
        for (CityCenterJson json : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean c : json.getCenters()) {
                if (c.getId() == getGlobalParams().getAtlasId()) {
                    this.unitId = json.getCity().getId();
                    break;
                }
            }
        }

        // If no passed city matches, the first one is used: with cities [5, 9] and a resolved id
        // of 7, the label shows city 5 and both ids become 5.
        if (locationBeans != null && locationBeans.size() > 0) {
            llMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < locationBeans.size(); i++) {
                if (locationBeans.get(i).getId() == unitId) {
                    tvCityName.setText(locationBeans.get(i).getName());
                    unitId_ = unitId;
                }
            }
            if (unitId_ == 0) {
                tvCityName.setText(locationBeans.get(0).getName());
                unitId = locationBeans.get(0).getId();
                unitId_ = unitId;
            }
        }

    }

    @OnClick({R.id.ll_more})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                getWPOnSaleCities();
                break;
        }
    }

    @Override
    public void onClick(String locationCode, int id, String name) {
        // The location code is parsed as the new id, and the id parameter goes unused here; a code
        // that is not numeric throws NumberFormatException.
        unitId = Integer.parseInt(locationCode);

        tvCityName.setText(name);
        popupWindow.dismiss();

        // With 5 current, picking 9 posts CityChangedEvent(9) and then records 9; picking 5 again
        // posts nothing.
        if (unitId != unitId_) EventBusFactory.getBus().post(new Event.CityChangedEvent(unitId));

        unitId_ = unitId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackToIndex(Event.BackToIndex backToIndex) {
        finish();
    }

}
