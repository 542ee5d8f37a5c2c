/*
 * Lists coaches for one fitness store, with a store picker, a coach-type picker and paged loading
 * through an injected presenter. onCreate binds views, injects the presenter and reads the unit
 * id, city and address extras. It then requests the current store and the store list. setStore
 * records the store code and asks for coach page 0. setCoachList replaces the list, addCoachList
 * appends load-more pages, and onCoachListError rolls the page counter back. Changing store or
 * type resets to page 0 with a fresh footer, and tapping a coach opens
 * PersonalCoachDetailNewActivity with the city and address.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.PersonalCoachNewAdapter;
import com.qualevel.crmapp.bean.FitnessStoreBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.living.DaggerPersonalCoachNewActivityComponent;
import com.qualevel.crmapp.dagger.module.living.PersonalCoachNewActivityModule;
import com.qualevel.crmapp.presenter.PersonalCoachNewActivityPresenter;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RefreshFootView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

public class PersonalCoachNewActivity extends BaseStatusActivity {
    @Inject
    PersonalCoachNewActivityPresenter presenter;

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Filter sent with every coach request; the type menu switches it between PRI_COACH and
     * TEAM_COACH.
     */
    String coachType = PRI_COACH;
    /**
     * Store filter for coach requests; empty until setStore runs.
     */
    String coachCode = "";
    List<FitnessStoreBean> storeList;
    List<PersonalCoachBean.RowsBean> coachList;

    /**
     * Index of the last requested page: 0 for the first, raised by one before each load-more, and
     * reset to 0 when the store or type changes.
     */
    int page = 0;
    /**
     * Parsed from the string extra "unitId" by StringUtils.toLong.
     */
    private long unitId;
    private String cityName;
    private String address;
    public static final String PRI_COACH = "PRI_COACH";
    public static final String TEAM_COACH = "TEAM_COACH";
    PopupMenu popupMenuType;
    PopupMenu popupMenuStore;
    PersonalCoachNewAdapter adapter;
    /**
     * Replaced by setFootView on each filter change, so a finished state left by an empty page
     * does not carry over to the new list.
     */
    RefreshFootView footView;
    @BindView(R.id.view_none)
    public View vNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_coach_new);
        ButterKnife.bind(this);
        // Injection comes after binding and before getData, which calls the presenter.
        DaggerPersonalCoachNewActivityComponent.builder().personalCoachNewActivityModule(new PersonalCoachNewActivityModule(this)).build().inject(this);
        unitId = StringUtils.toLong(getIntent().getStringExtra("unitId"));
        cityName = getIntent().getStringExtra("cityName");
        address = getIntent().getStringExtra("address");
        // initViews must run before getData so the adapter and footer exist when results come in.
        initViews();
        getData();
    }

    private void initViews() {
        initToolbar();
        setTitle(getString(R.string.private_introducer));
        setVerticalManager(recyclerView);
        adapter = new PersonalCoachNewAdapter(this);
        adapter.setOnItemClicked(new PersonalCoachNewAdapter.OnItemClicked() {
            @Override
            public void onClicked(PersonalCoachBean.RowsBean bean) {
                // Passes this screen's city and address so the detail screen's map action works.
                PersonalCoachDetailNewActivity.newInstance(getContext(), bean, cityName, address);
            }
        });
        recyclerView.setAdapter(adapter);
        footView = new RefreshFootView(getContext());
        springview.setFooter(footView);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // page is raised before the request, and onCoachListError lowers it again if that
                // page fails.
                page++;
                presenter.getCoachList(coachCode, coachType, page);
            }
        });
    }

    private void setFootView() {
        footView = new RefreshFootView(getContext());
        springview.setFooter(footView);
    }

    private void getData() {
        // Two separate requests: the current store, which leads to setStore and the first coach
        // page, and the full store list for the picker.
        presenter.getStore(unitId);
        presenter.getStoreList();
    }

    public void setStore(FitnessStoreBean bean) {
        tv1.setText(bean.getName());
        coachCode = bean.getCode();
        // Uses the current page; the store menu resets it to 0 first, and on first load it is
        // still 0.
        presenter.getCoachList(coachCode, coachType, page);
    }

    public void setStoreList(List<FitnessStoreBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Replaces the list for a fresh query; the adapter gets the same list object that addCoachList
     * later appends to.
     */
    public void setCoachList(List<PersonalCoachBean.RowsBean> coachList) {
        this.coachList = coachList;
        adapter.setList(this.coachList);
    }

    /**
     * A non-empty page is appended and the loading animation stops; a null or empty page means no
     * more data, so the footer is also marked finished.
     */
    public void addCoachList(List<PersonalCoachBean.RowsBean> coachList) {
        if (null != coachList && !coachList.isEmpty()) {
            this.coachList.addAll(coachList);
            adapter.setList(this.coachList);
            springview.onFinishFreshAndLoad();
        } else {
            footView.setLoadingFinish();
            springview.onFinishFreshAndLoad();
        }
    }

    /** A failed page p gives back the page it advanced and ends the loading animation. */
    public void onCoachListError(int p) {
        // Example: page 2 fails while page is 2, so page drops to 1 and the next load-more asks
        // for 2 again. If a filter change has already reset page to 0, page == p is false and
        // nothing is undone; p = 0 never lowers it.
        if (p > 0 && page == p) page--;
        springview.onFinishFreshAndLoad();
    }


    @OnClick({R.id.tv_1, R.id.tv_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                showStorePop();
                break;
            case R.id.tv_2:
                showTypePop();
                break;
        }
    }

    /**
     * Built on first open and reused; item 0 selects PRI_COACH and item 1 TEAM_COACH, and a choice
     * restarts from page 0 with a new footer.
     */
    private void showTypePop() {
        if (null == popupMenuType) {
            popupMenuType = new PopupMenu(getContext(), tv2);
            popupMenuType.getMenu().add(R.id.base_pop_menu, 0, 0, "私教教练");
            popupMenuType.getMenu().add(R.id.base_pop_menu, 1, 0, "团课教练");
            popupMenuType.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case 0:
                            coachType = PRI_COACH;
                            break;
                        case 1:
                            coachType = TEAM_COACH;
                            break;
                    }
                    tv2.setText(item.getTitle());
                    popupMenuType.dismiss();
                    // Reset before the request so the query starts at the first page.
                    page = 0;
                    setFootView();
                    presenter.getCoachList(coachCode, coachType, page);
                    return false;
                }
            });

        }
        popupMenuType.show();
    }

    private void showStorePop() {
        // No menu opens until a non-empty store list has arrived.
        if (storeList == null || storeList.isEmpty()) {
            return;
        }
        if (null == popupMenuStore) {
            popupMenuStore = new PopupMenu(getContext(), tv1);
            for (FitnessStoreBean bean : storeList) {
                // The item id is the store's index, which the click handler uses to find the store
                // again in storeList; indexOf returns the first equal element.
                popupMenuStore.getMenu().add(R.id.base_pop_menu, storeList.indexOf(bean), 0, bean.getName());
            }
            popupMenuStore.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    page = 0;
                    // Order matters: page has to be 0 before setStore sends the request.
                    setFootView();
                    setStore(storeList.get(item.getItemId()));
                    popupMenuStore.dismiss();
                    return false;
                }
            });

        }
        popupMenuStore.show();
    }


}
