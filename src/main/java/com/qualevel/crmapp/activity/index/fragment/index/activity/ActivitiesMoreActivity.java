/*
 * Shows a city's visible activities for one business category, with a horizontal category bar, a
 * popup city picker and paged loading on pull-up. The starting city comes from the global atlas id
 * in setCity, after which getCityAcitivies fetches page 0. Picking a category or another city
 * refetches page 0, and load-more asks for page + 1. Shared fields cityId, bizCode and page hold
 * the current query, and cityId_ remembers the last city requested so that picking the same city
 * again sends no request. Page 0 results replace the list, and later pages are appended.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.BizAdapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexLocationAdapter;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesMoreActivity extends BaseStatusActivity implements IndexLocationAdapter.OnItemClick {
    Unbinder unbinder;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tvText)
    TextView tvCityName;

    @BindView(R.id.recyclerView_biz)
    RecyclerView recyclerViewBiz;
    @BindView(R.id.recyclerView_activities)
    RecyclerView recyclerViewActivities;
    @BindView(R.id.ll_noresult)
    LinearLayout llNoResult;

    RefreshFootViewLine refreshFootViewLine;
    /**
     * Request codes by category. Position i here matches label i in the label list built in
     * initViews, so a tap on bar item 1 selects coffee.
     */
    private String[] bizCodeList = {"workplace", "coffee", "kitchen", "fitness", "gogreen"};
    /**
     * City used for requests. It stays 0 until setCity finds a match or the user picks a city.
     */
    private long cityId = 0;
    /**
     * Last city a page-0 request was sent for. onClick compares against it to skip reloading an
     * unchanged city.
     */
    private long cityId_ = 0;
    private String bizCode = bizCodeList[0];
    /**
     * Last page successfully appended. It is updated only in the success callback, so a failed
     * load-more retries the same page.
     */
    private int page = 0;
    BizAdapter bizAdapter;
    BizAdapter.OnItemClick onItemClick = new BizAdapter.OnItemClick() {

        @Override
        public void onClick(int pos) {
            if (pos > bizCodeList.length) {
                return;
            }
            // A repeat tap on the selected category is ignored. Otherwise the code switches and
            // the list reloads from page 0 for the current city.
            if (bizCode.equals(bizCodeList[pos])) {
                return;
            }
            bizCode = bizCodeList[pos];
            getCityAcitivies(cityId, 0, bizCode);
        }
    };
    IndexActivitesAdapter activitesAdapter;

    private void getData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_more);
        unbinder = ButterKnife.bind(this);
        initViews();

        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    private void initViews() {
        textViewTitle.setText(getString(R.string.e1));
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setFooter(refreshFootViewLine);
        springView.setType(SpringView.Type.FOLLOW);
        // Pull-down refresh does nothing. Only pull-up loads more, asking for the page after the
        // last one appended.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                getCityAcitivies(cityId, page + 1, bizCode);
            }
        });

        // The popup must exist before its content view is searched for re_pop further down.
        initLocationPop();
        // setCity may start the first page-0 request, using the default workplace code.
        setCity();
        llMore.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewBiz.setLayoutManager(linearLayoutManager);

        bizAdapter = new BizAdapter(this);
        bizAdapter.setClickListener(onItemClick);
        recyclerViewBiz.setAdapter(bizAdapter);
        // Labels are added in the same order as bizCodeList, so an adapter position maps straight
        // to a code.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.workplace));
        list.add(getString(R.string.biz_coffee));
        list.add(getString(R.string.index_living_space_food_kitchen));
        list.add(getString(R.string.biz_fitness));
        list.add(getString(R.string.index_living_space_sport_golf));
        bizAdapter.setList(list);
        recyclerViewPop = (RecyclerView) popupWindow.getContentView().findViewById(R.id.re_pop);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPop.setLayoutManager(linearLayoutManager2);
        locationAdapter = new IndexLocationAdapter(getContext());
        recyclerViewPop.setAdapter(locationAdapter);
        locationAdapter.setClick(this);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewActivities.setLayoutManager(linearLayoutManager1);

        activitesAdapter = new IndexActivitesAdapter(this);
        recyclerViewActivities.setAdapter(activitesAdapter);
    }

    @OnClick({R.id.ll_more})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                setPopCities();
                break;
        }
    }

    /**
     * A page-0 call resets the page counter at once, while for later pages the counter moves only
     * after success. Example: with page 2 loaded, load-more requests 3 and sets page to 3 when
     * rows arrive.
     */
    public void getCityAcitivies(final long cityId, final int page, String bizCode) {
        if (page == 0) {
            this.page = 0;
        }
        BizDataRequest.requestGetVisibleActivitys(this, cityId, page, bizCode, false, null, new BizDataRequest.OnVisibleActivities() {
            @Override
            public void onSuccess(VisibleActivitiesJson json) {
                if (page > 0) {
                    ActivitiesMoreActivity.this.page = page;
                    // Rows for pages above 0 are appended, and page 0 replaces the whole list.
                    addActivities(json.rows);
                } else {
                    setActivities(json.rows);
                }

            }

            @Override
            public void onError(DcnException e) {
                Log.i("activities", "error == " + e.getDescription() + ";;" + e.getCode());
                // Stops the loading animation so the user can pull again, then shows the server's
                // description.
                springView.onFinishFreshAndLoad();
                Toast.makeText(ActivitiesMoreActivity.this, String.valueOf(e.getDescription()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setActivities(List<ActivityJson> activities) {
        // An empty first page swaps the list for the no-result view. A non-empty one restores the
        // list and installs a new footer, which drops any finished state left over from an earlier
        // query.
        if (activities.size() == 0) {
            llNoResult.setVisibility(View.VISIBLE);
            springView.setVisibility(View.GONE);
        }else{
            llNoResult.setVisibility(View.GONE);
            springView.setVisibility(View.VISIBLE);
            refreshFootViewLine = new RefreshFootViewLine(this);
            springView.setFooter(refreshFootViewLine);
        }
        activitesAdapter.setNewData(activities);
    }

    public void addActivities(List<ActivityJson> activities) {
        // A null or empty page means there is no more data. The footer is set to its finished
        // state and loading stops without touching the list.
        if (activities == null || activities.isEmpty()) {
            refreshFootViewLine.setLoadingFinish();
            springView.onFinishFreshAndLoad();
            return;
        }
        // Adds to the adapter's own data list in place, then redraws the whole list.
        activitesAdapter.getData().addAll(activities);
        activitesAdapter.notifyDataSetChanged();
        springView.onFinishFreshAndLoad();
    }


    PopupWindow popupWindow;
    RecyclerView recyclerViewPop;
    IndexLocationAdapter locationAdapter;

    private void initLocationPop() {
        if (popupWindow == null) {
            // Built once, and later calls reuse the same popup.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background drawable, together with setOutsideTouchable, lets touches outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pop_index_location, null));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(true);
            // Restores full window opacity whenever the popup closes, undoing the dimming done in
            // setPopCities.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);
                }
            });
        }
    }


    public void setPopCities() {
        // Builds one LocationBean per city from the global city list, holding that city's id and
        // name.
        List<LocationBean> list = new ArrayList<>();
        List<CityCenterJson> centerList = getGlobalParams().getCenterListJsons();
        for (CityCenterJson json : centerList) {
            LocationBean bean = new LocationBean();
            bean.setId(json.getCity().getId());
            bean.setName(json.getCity().getName());
            list.add(bean);
        }
        // With no cities, the popup is not shown and the window is not dimmed.
        if (list.size() == 0) {
            return;
        }
        locationAdapter.setList(list);
        // Anchored to the top-end corner of the window, 83dp down. At a density of 2.0 that is 166
        // pixels.
        popupWindow.showAtLocation(llMore, Gravity.TOP | Gravity.END, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 83,
                        getResources().getDisplayMetrics()));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the whole activity window to half opacity while the popup is open.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Alpha runs from 0 (transparent) to 1 (opaque) and applies to the activity's whole window.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    private void setCity() {
        List<CityCenterJson> centerListJsons = getGlobalParams().getCenterListJsons();
        // Picks the first city whose centers include the global atlas id. If none matches, no city
        // name is shown and no request is made.
        for (CityCenterJson json : centerListJsons) {
            List<CityCenterJson.CentersBean> beans = json.getCenters();
            for (CityCenterJson.CentersBean bean : beans) {
                if (bean.getId() == getGlobalParams().getAtlasId()) {
                    llMore.setVisibility(View.VISIBLE);
                    tvCityName.setText(json.getCity().getName());
                    cityId = json.getCity().getId();
                    // cityId_ is seeded here only if no city was recorded yet, so it matches the
                    // first city loaded.
                    if (cityId_ == 0) {
                        cityId_ = cityId;
                    }
                    getCityAcitivies(cityId, 0, bizCode);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(String id, int position, String text) {
        // The picked id arrives as a string and is parsed as an int, so a non-numeric id throws
        // NumberFormatException.
        cityId = Integer.parseInt(id);
        tvCityName.setText(text);
        popupWindow.dismiss();
        // Picking the city already loaded just closes the popup. A different city reloads page 0
        // with the current category.
        if (cityId != cityId_) {
            cityId_ = cityId;
            getCityAcitivies(cityId, 0, bizCode);
        }
    }
}
