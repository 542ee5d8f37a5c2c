/*
 * Shows one day's lessons, one page at a time, narrowed by store, class and time of day. Picking a
 * day, a store, a class or a time slot, and pull-to-refresh, all go through getData. getData
 * resets page to 0, and getLessons builds the request from the current filter fields and page.
 * setLessons replaces the list with a first page, addLessons appends a later one, and
 * loadMoreFailed steps page back. The store and class rows ask the presenter for their choices;
 * showCityStoresList and showSportClassList show them in a drop-down, and a pick updates the
 * filter fields and reloads.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportCityStoresAdapter;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportClassListAdapter;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportLessonListAdapter;
import com.qualevel.crmapp.dagger.component.sport.DaggerSportClassAppointmentListFragmentComponent;
import com.qualevel.crmapp.dagger.module.sport.SportClassAppointmentListFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.model.SportClassJson;
import com.qualevel.crmapp.model.SportLessonModel;
import com.qualevel.crmapp.model.SportStoreJson;
import com.qualevel.crmapp.presenter.SportClassAppointmentListFragmentPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.DateScheduleView;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 预约团课列表: the lessons of one day, filtered by centre (store), class and time of day. The date
 * strip picks the day; each filter row opens its choices under the filter bar.
 */
public class SportClassAppointmentListFragment extends BaseFragment implements SportLessonListAdapter.OnSportLessonClicked {

    @BindView(R.id.tv_top_month)
    TextView tvTopMonth;
    @BindView(R.id.v_date_schedule)
    DateScheduleView scheduleView;
    @BindView(R.id.ll_noresult)
    LinearLayout llNonResult;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.rv_sport_class)
    RecyclerView rvSportClass;
    @BindView(R.id.ll_centre)
    LinearLayout llCentre;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Injected in onAttach, so it is set before initFragmentViews makes the first getData call.
     */
    @Inject
    SportClassAppointmentListFragmentPresenter presenter;

    SportLessonListAdapter lessonAdapter;
    RefreshFootViewLine refreshFootViewLine;
    /**
     * The choice list that is open now. showFilterPopup replaces it on every call, and both pick
     * handlers dismiss it through this field.
     */
    PopupWindow filterPopup;

    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the last page asked for. getData resets it, onLoadmore raises it before
     * asking, and loadMoreFailed lowers it again.
     */
    private int page = 0;

    /**
     * The chosen store: its code (sent for the class list and passed to the detail) and the city it
     * lies in. An empty code means every store.
     */
    private String storeCode = "";
    private String cityName = "";
    /**
     * The sport unit the screen was opened for; the lessons' store while no store code is chosen.
     */
    private long sportId = 0;
    /**
     * null = every class.
     */
    private SportClassJson classModel;
    /**
     * The chosen day ("yyyy-MM-dd") and the hours of it (from inclusive, to exclusive).
     */
    private String date;
    /**
     * The defaults cover the whole day. getLessons joins them to date, so the afternoon slot asks
     * for "<date> 12:00" to "<date> 18:00".
     */
    private String fromHour = "00:00";
    private String toHour = "23:59";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter reads the context when built, so it is injected once the fragment is
        // attached.
        DaggerSportClassAppointmentListFragmentComponent.builder()
                .sportClassAppointmentListFragmentModule(new SportClassAppointmentListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_class_appointment_list;
    }

    @Override
    protected void initFragmentData(Bundle bundle) {

    }

    @Override
    protected void initFragmentViews(View view, Bundle bundle) {
        // Arguments are optional. Without them sportId stays 0, and storeCode stays "", so
        // getStoreId falls back to sportId.
        if (getArguments() != null) {
            sportId = getArguments().getLong("sportId", 0);
            String code = getArguments().getString("storeCode");
            if (code != null) {
                storeCode = code;
            }
        }

        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootViewLine);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the current filters from page 0.
                getData();
            }

            @Override
            public void onLoadmore() {
                // The page is raised before the request, so a failed load must undo it in
                // loadMoreFailed.
                page++;
                getLessons();
            }
        });

        lessonAdapter = new SportLessonListAdapter(getContext(), true);
        lessonAdapter.setOnSportLessonClicked(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSportClass.setLayoutManager(layoutManager);
        rvSportClass.setAdapter(lessonAdapter);

        // The month header and today's date use the same formats the date strip reports back in
        // onItemClick.
        tvTopMonth.setText(DateUtil.dateToString(new Date(), "yyyy/MM"));
        date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        scheduleView.updateView(new OnDateScheduleItemClickListener() {
            @Override
            public void onItemClick(String day, int position, String yyyyMM) {
                // A picked day replaces date and the month label and reloads from page 0; the
                // store, class and time filters are kept.
                date = day;
                tvTopMonth.setText(yyyyMM);
                getData();
            }
        }, 14, 3);

        // The first load is for today, with the filters that came in the arguments.
        getData();
    }

    /**
     * Every new day or filter restarts paging at 0.
     */
    private void getData() {
        page = 0;
        getLessons();
    }

    private void getLessons() {
        // Every call reads the filter fields as they are now. An empty classModel is passed as
        // null, which means every class, and each page holds at most PAGE_SIZE (20) lessons.
        presenter.getSportLessonList(getStoreId(), cityName, classModel,
                date + " " + fromHour, date + " " + toHour, "", page, PAGE_SIZE);
    }

    /**
     * A store's code is its number; with no store chosen the lessons of the sport unit are asked for.
     */
    private long getStoreId() {
        // A numeric code is used as the store id, so "105" gives 105. An empty or non-numeric code
        // throws, and the sport unit's id is used instead, which is 0 when none was passed.
        try {
            return Long.parseLong(storeCode);
        } catch (NumberFormatException e) {
            return sportId;
        }
    }

    public void setLessons(List<SportLessonModel> lessons) {
        // A null or empty first page shows the no-result view and empties the adapter, so the
        // previous day's lessons do not stay on screen.
        if (lessons != null && lessons.size() > 0) {
            // A fresh footer clears the "finished" state left by the previous day's paging.
            refreshFootViewLine = new RefreshFootViewLine(getContext());
            springView.setFooter(refreshFootViewLine);
            llNonResult.setVisibility(View.GONE);
            lessonAdapter.setNewData(lessons);
        } else {
            llNonResult.setVisibility(View.VISIBLE);
            lessonAdapter.getData().clear();
            lessonAdapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more animation in both branches.
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    public void addLessons(List<SportLessonModel> lessons) {
        // A null or empty later page marks the footer finished and leaves the list as it is.
        if (lessons != null && lessons.size() > 0) {
            lessonAdapter.getData().addAll(lessons);
            lessonAdapter.notifyDataSetChanged();
        } else {
            refreshFootViewLine.setLoadingFinish();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    public void loadMoreFailed() {
        // The guard keeps page from going below 0 when the first page fails. If page 3 fails, page
        // goes back to 2, so the next pull asks for 3 again.
        if (page > 0) page--;
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    /**
     * 运动城市和中心: tapping a store filters by it and resets the class, which belongs to a store.
     */
    public void showCityStoresList(ArrayList<SportStoreJson> list) {
        // The adapter is given the code that is chosen now; picking a row replaces it.
        SportCityStoresAdapter adapter = new SportCityStoresAdapter(storeCode);
        RecyclerView rv = showFilterPopup();
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickedListener(new SportCityStoresAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(SportStoreJson.Store store) {
                // The class is cleared because the class list is asked for by storeCode (see
                // onViewClicked), so the old class may not belong to the new store.
                storeCode = store.getCode();
                cityName = findCity(list, store);
                tvCentre.setText(store.getName());
                classModel = null;
                tvClass.setText(getString(R.string.sportclass_filter_class));
                filterPopup.dismiss();
                getData();
            }
        });
    }

    /**
     * Searches city by city and matches the store with contains, which relies on the store's
     * equals. It returns "" when no city lists the store.
     */
    private String findCity(List<SportStoreJson> list, SportStoreJson.Store store) {
        for (SportStoreJson city : list) {
            if (city.getStores() != null && city.getStores().contains(store)) {
                return city.getCityName();
            }
        }
        return "";
    }

    /**
     * 运动项目: the first row stands for every class.
     */
    public void showSportClassList(ArrayList<SportClassJson> list) {
        // With no class chosen, the adapter gets id 0, the id of the "all classes" row.
        SportClassListAdapter adapter = new SportClassListAdapter(classModel == null ? 0 : classModel.getId());
        RecyclerView rv = showFilterPopup();
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickedListener(new SportClassListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(SportClassJson classJson) {
                // Id 0 is the "all classes" row.
                classModel = classJson.getId() == 0 ? null : classJson;
                // The label takes the row's lesson name, the "all classes" row included.
                tvClass.setText(classJson.getLessonName());
                filterPopup.dismiss();
                getData();
            }
        });
    }

    /**
     * Opens the choice list under the filter bar and returns its list.
     */
    private RecyclerView showFilterPopup() {
        // Dismisses a list that is still open, so that only one list shows and filterPopup always
        // refers to it.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        View content = LayoutInflater.from(getContext()).inflate(R.layout.popup_sport_filter, null);
        RecyclerView rv = content.findViewById(R.id.rv_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The window takes focus, and together with the background and outside touch this lets a
        // tap outside close it. Both lists are anchored to llCentre, so they drop below the filter
        // bar in the same place.
        filterPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        filterPopup.setOutsideTouchable(true);
        filterPopup.showAsDropDown(llCentre);
        return rv;
    }

    /**
     * 时段: all day, morning, afternoon or evening of the chosen day.
     */
    private void showTimeMenu() {
        final String[] names = getResources().getStringArray(R.array.sportclass_time_names);
        // from and to run parallel to names by index, so the names array must not have more than
        // four entries.
        final String[] from = {"00:00", "00:00", "12:00", "18:00"};
        final String[] to = {"23:59", "12:00", "18:00", "23:59"};
        PopupMenu menu = new PopupMenu(getContext(), llTime);
        for (int i = 0; i < names.length; i++) {
            menu.getMenu().add(0, i, i, names[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            // The item id is the index that the loop above gave the item.
            int i = item.getItemId();
            fromHour = from[i];
            toHour = to[i];
            tvTime.setText(names[i]);
            getData();
            return true;
        });
        menu.show();
    }

    @OnClick({R.id.ll_centre, R.id.ll_class, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_centre:
                // The store and class choices are fetched again on every tap; the time slots are
                // fixed here and need no request.
                presenter.getCityStoresList();
                break;
            case R.id.ll_class:
                presenter.getSportClassList(storeCode);
                break;
            case R.id.ll_time:
                showTimeMenu();
                break;
        }
    }

    /**
     * 课程详情
     */
    @Override
    public void onClicked(SportLessonModel item) {
        // The detail page gets the chosen day, the lesson id and the raw store code, which may be
        // "".
        Intent intent = new Intent(getContext(), SportLessonDetailActivity.class);
        intent.putExtra("lessonDate", date);
        intent.putExtra("lessonId", item.getLessonId());
        intent.putExtra("storeCode", storeCode);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a list still open, so it does not outlive the fragment.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }
}
