/*
 * Shows venue rental listings by city: a grid of cities on top and a paged vertical list of venues
 * below, inside a SpringView that offers load-more. onCreate injects the presenter and then calls
 * presenter.getCenter. setCities fills the city grid and picks the city matching the global atlas
 * id. Each city choice resets page to 0 and requests that page. setWPPlaceList replaces the list
 * and addWPPlaceList appends, and both advance page when data arrives, so onLoadmore asks for the
 * next page.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPPlaceListAdapter;
import com.qualevel.crmapp.adapter.CityAdapter;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPPlaceActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.presenter.WPPlaceActivityPresenter;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场地租赁
 */

public class WPPlaceActivity extends BaseStatusActivity implements CityAdapter.OnItemClick {

    Unbinder unbinder;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.recyclerView_cities)
    RecyclerView recyclerViewCities;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CityAdapter cityAdapter;
    WPPlaceListAdapter placeListAdapter;

    @Inject
    WPPlaceActivityPresenter presenter;

    /**
     * City whose venues are listed; it is taken from a city in the global center list and sent
     * with every list request.
     */
    private long cityId;
    /**
     * Next page to request: 0 restarts a city, and the value grows by one after each delivered
     * page that holds data.
     */
    private int page = 0;
    /**
     * True until the first setWPPlaceList call; only then does an empty result trigger the
     * fallback city lookup.
     */
    private boolean isInit = true;
    /**
     * Bottom footer of the SpringView; it is marked finished on an empty page and replaced with a
     * fresh one when a first page has data.
     */
    RefreshFootViewLine refreshFootViewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpplace);
        unbinder = ButterKnife.bind(this);
        EventBusFactory.getBus().register(this);
        initViews();
        getData();
    }

    private void initViews() {
        // The presenter has to be injected here, before getData or onLoadmore can use it.
        DaggerWPPlaceActivityComponent.builder()
                .wPPlaceActivityModule(new WPPlaceActivityModule(this))
                .build()
                .inject(this);
        textViewTitle.setText(getString(R.string.text_cdzl));
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootViewLine);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Requests page as it stands, which is already 1 after the first page arrives, so
                // no increment happens here.
                presenter.getWPPlaceList(cityId, page);
            }
        });
        cityAdapter = new CityAdapter(this);
        // Column count is screen width divided into 40dp cells, less two; e.g. 1080 px at density
        // 3 gives 1080 / 120 = 9, so 7 columns.
        int count = (int)((float)getResources().getDisplayMetrics().widthPixels / ((float)getResources().getDisplayMetrics().density * 40));
        count -= 2;
        recyclerViewCities.setLayoutManager(new GridLayoutManager(getContext(), count));
        recyclerViewCities.setAdapter(cityAdapter);

        placeListAdapter = new WPPlaceListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(placeListAdapter);
        cityAdapter.setClick(this);
    }

    private void getData() {
        presenter.getCenter();
    }

    private void getWPPlaceList() {
        // Resetting to 0 makes the reply the first page of the chosen city.
        page = 0;
        presenter.getWPPlaceList(cityId, page);
    }

    public void setWPPlaceList(List<WPPlaceBean.RowsBean> list) {
        if (list.size() == 0) {
            refreshFootViewLine.setLoadingFinish();
            // On the first empty result, setCityLocation(3) relocates and reloads; isInit is
            // cleared below so later empty results skip this.
            if (isInit) setCityLocation(3);

        } else {
            // A fresh footer replaces one left finished by an earlier empty page, so load-more
            // shows again.
            refreshFootViewLine = new RefreshFootViewLine(this);
            springView.setFooter(refreshFootViewLine);
        }
        placeListAdapter.setNewData(list);
        // This runs after any fallback reset above, so a request begun at page 0 leaves page at 1
        // here.
        page++;
        isInit=false;
    }

    public void addWPPlaceList(List<WPPlaceBean.RowsBean> list) {
        // An empty page leaves page unchanged, so the next load-more asks for the same page again.
        if (list.size() == 0) {
            refreshFootViewLine.setLoadingFinish();
            GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        } else {
            GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            placeListAdapter.getData().addAll(list);
            placeListAdapter.notifyDataSetChanged();
            page++;
        }
    }

    public void finishLoad() {
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound views, so nothing may touch them after this.
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    /**
     * Fills the city grid from the global center list and selects the entry matching getAtlasId.
     */
    public void setCities() {
        cityAdapter.setList(getGlobalParams().getCenterListJsons());
        setCityLocation(getGlobalParams().getAtlasId());
    }

    private void setCityLocation(long id) {
        List<CityCenterJson> cityCenterJsons = getGlobalParams().getCenterListJsons();
        // An entry matches when id equals one of its center ids or its city id; the city check
        // sits inside the centers loop, so a city with no centers never matches. The first match
        // wins, and with no match no request is sent.
        for (int i = 0; i < cityCenterJsons.size(); i++) {
            CityCenterJson cityCenterJson = cityCenterJsons.get(i);
            for (CityCenterJson.CentersBean centersBean : cityCenterJson.getCenters()) {
                if (id == centersBean.getId() || cityCenterJson.getCity().getId() == id) {
                    cityAdapter.setCityLocation(i);
                    // cityId is always the city's id, even when a center id matched.
                    cityId = cityCenterJson.getCity().getId();
                    getWPPlaceList();
                    return;
                }
            }

        }
    }

    @Override
    public void onClick(final int position) {
        // position indexes the adapter's list, and the chosen city is reloaded from page 0.
        cityId = cityAdapter.getList().get(position).getCity().getId();
        getWPPlaceList();
    }

    /**
     * Relies on the bus registration made in onCreate; it runs on the main thread and closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackToIndex(Event.BackToIndex event) {
        finish();
    }
}
