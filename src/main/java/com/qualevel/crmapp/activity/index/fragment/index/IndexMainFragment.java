/*
 * Home-tab screen that shows a banner carousel, a grid of shortcut icons, a row of cities and a
 * paged list of activities for the chosen city, all in one RecyclerView whose header view holds
 * the banner, icons and cities. onCreateView binds views, registers on the event bus, wires
 * adapters, then asks the injected presenter for banners and centers. Public methods such as
 * setBanner, setCities, setActivities, addActivities, initKitchen, initCoffee and
 * checkOpenDoorResult take the loaded data and act on it. cityId and page are shared by the
 * location lookup, city clicks and load-more, so that later pages go to the same city. Event bus
 * subscribers handle tab reselection, long-press shortcuts and clock-in results, and
 * onActivityResult routes scanned QR text by the path segment it contains.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivitiesMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexMainIconAdapter;
import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingAllActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingNoneActivity;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.adapter.CityAdapter;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.common.BizCode;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.commonactivity.BlueToothAcitvity;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexMainFragmentComponent;
import com.qualevel.crmapp.dagger.component.index.IndexMainFragmentComponent;
import com.qualevel.crmapp.dagger.module.index.IndexMainFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.manager.ScoreClockInManager;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.IndexMainFragmentPresenter;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.SpacesItemDecoration;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomUnderPicView;
import com.qualevel.crmapp.view.popupwindow.ScoreClockInPopup;
import com.qualevel.crmapp.widget.CodeDialog;
import com.qualevel.crmapp.workplace.MeetingRoomAppointmentActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:主页首页
 *
 */
public class IndexMainFragment extends BaseFragment
    implements View.OnClickListener, CityAdapter.OnItemClick, IndexMainIconAdapter.OnIconClick {

    /**
     * Filled by component.inject in initViews, and only when the host is IndexActivity;
     * getInitData and getData dereference it straight after, so the fragment must be hosted by
     * IndexActivity.
     */
    @Inject IndexMainFragmentPresenter presenter;
    @BindView(R.id.springview) SpringView springView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private RefreshFootViewLine refreshFootView;
    /**
     * Zero-based page of the city activity list: reset to 0 whenever the city changes and
     * incremented by load-more.
     */
    private int page = 0;
    /**
     * Public flag that setBanner clears after the first non-empty banner load.
     */
    public boolean isFirstTop = true;

    Unbinder unbinder;
    View viewAdapterHeader;
    ViewPagerIndicatorOnBottomUnderPicView viewpager;
    RecyclerView recyclerViewIcon;
    RecyclerView recyclerViewCities;
    TextView tvMore;
    IndexMainIconAdapter recyclerIconAdapter;
    IndexActivitesAdapter recyclerAdapter;
    CityAdapter cityAdapter;
    /**
     * City whose activities are listed; set by setCityLocation or a city click and reused by
     * load-more.
     */
    long cityId;
    /**
     * uid is sent as the parentUnitId extra by toCoffeeList; uid_ keeps the atlas id as text so
     * onHiddenChanged can tell when it changed.
     */
    String uid;
    String uid_;

    /**
     * Outcome of the last initKitchen/initCoffee call; parentUnitId is shared by both and holds
     * whichever ran last.
     */
    boolean isKitchen = false;
    long kitchenId = 0;
    String kitchenName = "";
    boolean isCoffee = false;
    long coffeeId = 0;
    long parentUnitId = 0;
    String coffeeName = "";

    public IndexMainFragmentComponent component;

    public IndexMainFragment() {

    }

    @Override protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initViews, which uses springView and recyclerView at once.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed fragment.
        EventBusFactory.getBus().register(this);
        // Order matters: initViews injects the presenter that getInitData and getData use.
        initViews();
        getInitData();
        getData();
        return view;
    }

    @Override public void onDestroy() {
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
        super.onDestroy();
    }

    private void initViews() {
        if (getActivity() != null) {
            if (getActivity() instanceof IndexActivity) {
                component = DaggerIndexMainFragmentComponent.builder()
                    .appComponent(((IndexActivity) getActivity()).getAppComponent())
                    .indexMainFragmentModule(new IndexMainFragmentModule(this))
                    .build();
                component.inject(this);
            }
        }
        uid = "1";
        // The atlas id as a string, compared in onHiddenChanged to decide whether to reload
        // centers.
        uid_ = getGlobalParams().getAtlasId() + "";
        refreshFootView = new RefreshFootViewLine(getActivity());
        springView.setFooter(refreshFootView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override public void onRefresh() {

            }

            @Override public void onLoadmore() {
                // With nothing loaded yet there is no page to continue, so only the spring
                // animation is ended and page stays unchanged.
                if (recyclerAdapter.getData().size() == 0) {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // The page is advanced before the request; addActivities appends what comes back.
                page++;
                presenter.getCityAcitivies(cityId, page);
            }
        });
        // Inflated with no parent and added as the adapter header; the banner, icon grid, city
        // grid and "more" link are then looked up inside it.
        viewAdapterHeader = LayoutInflater.from(context).inflate(R.layout.include_index_main_banner, null);
        recyclerAdapter = new IndexActivitesAdapter(getContext());
        recyclerAdapter.addHeaderView(viewAdapterHeader);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        viewpager = (ViewPagerIndicatorOnBottomUnderPicView) viewAdapterHeader.findViewById(R.id.viewpager);
        viewpager.setTypeFrom(0);
        recyclerViewIcon = (RecyclerView) viewAdapterHeader.findViewById(R.id.recyclerView_icon);
        recyclerViewCities = (RecyclerView) viewAdapterHeader.findViewById(R.id.recyclerView_cities);
        tvMore = (TextView) viewAdapterHeader.findViewById(R.id.tv_more);
        // Icon grid with four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerViewIcon.setLayoutManager(gridLayoutManager);
        recyclerIconAdapter = new IndexMainIconAdapter(this);
        // Spacing values are given in dp and converted to pixels, so gaps scale with screen
        // density.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), DisplayUtil.dipToPix(getContext(), 16), true, DisplayUtil.dipToPix(getContext(), 18), DisplayUtil.dipToPix(getContext(), 57), DisplayUtil.dipToPix(getContext(), 0));
        recyclerViewIcon.addItemDecoration(spacesItemDecoration);
        recyclerIconAdapter.setOnIconClick(this);
        recyclerViewIcon.setAdapter(recyclerIconAdapter);

        cityAdapter = new CityAdapter(getContext());
        cityAdapter.setFromType(1);
        // City columns equal the screen width in dp divided by 40, minus 2. Example: 1080 px at
        // density 3 is 360 dp, 360 / 40 = 9, giving 7 columns; the int cast truncates any
        // fraction.
        int num = (int) (getResources().getDisplayMetrics().widthPixels / (getResources().getDisplayMetrics().density * 40)) - 2;
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), num);
        recyclerViewCities.setLayoutManager(gridLayoutManager1);
        recyclerViewCities.setAdapter(cityAdapter);
        setClick();
    }

    private void getInitData() {
        presenter.getBannerRequestResource();
    }

    private void getData() {
        presenter.getCenter();
    }

    private void setClick() {
        tvMore.setOnClickListener(this);
        cityAdapter.setClick(this);
    }

    public void setBanner(ResourceJson resourceJson) {
        // Null or empty responses are ignored; only the media of the first row are shown.
        if (resourceJson != null && resourceJson.rows != null && resourceJson.rows.size() != 0) {
            viewpager.updateViews((ArrayList<ResourceJson.ResourceMedia>) resourceJson.rows.get(0).resourceMedias);
            // The timer is cancelled before it is started, so the carousel restarts from the new
            // images.
            viewpager.cancel();
            viewpager.startTimer();
            if (isFirstTop) {
                isFirstTop = false;
            }
        }
    }

    public void setCities() {
        // Fills the city grid from the global center list, then selects the user's own city.
        cityAdapter.setList(getGlobalParams().getCenterListJsons());
        setCityLocation();
    }

    /**
     * Finds the first city whose centers include the current atlas id, highlights it, resets page
     * and requests page 0. The labelled break leaves both loops after that first match; with no
     * match nothing is requested and cityId keeps its previous value.
     */
    private void setCityLocation() {
        List<CityCenterJson> list = getGlobalParams().getCenterListJsons();
        T:
        for (int i = 0; i < list.size(); i++) {
            CityCenterJson json = list.get(i);
            for (CityCenterJson.CentersBean centersBean : json.getCenters()) {
                if (getGlobalParams().getAtlasId() == centersBean.getId()) {
                    cityAdapter.setCityLocation(i);
                    cityId = json.getCity().getId();
                    page = 0;
                    presenter.getCityAcitivies(cityId, page);
                    break T;
                }
            }
        }

    }

    public void setActivities(List<ActivityJson> list) {
        // A fresh footer replaces one that setLoadingFinish marked finished, so load-more works
        // again on the new list.
        refreshFootView = new RefreshFootViewLine(context);
        springView.setFooter(refreshFootView);
        recyclerAdapter.setNewData(list);
    }

    public void addActivities(List<ActivityJson> list) {
        // A null or empty page means the end: the footer is marked finished. In both branches the
        // spring animation is ended.
        if (list != null && !list.isEmpty()) {
            // Appends straight into the adapter's list and redraws the whole data set.
            recyclerAdapter.getData().addAll(list);
            recyclerAdapter.notifyDataSetChanged();
            springView.onFinishFreshAndLoad();
        } else {
            refreshFootView.setLoadingFinish();
            springView.onFinishFreshAndLoad();
        }
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            setMTA("sy_atlasnew_more");
            Intent intent = new Intent(context, ActivitiesMoreActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * position indexes the same global list the city adapter shows; page is reset and cityId
     * stored so that load-more continues with this city.
     */
    @Override public void onClick(int position) {
        page = 0;
        presenter.getCityAcitivies(getGlobalParams().getCenterListJsons().get(position).getCity().getId(), page);
        cityId = getGlobalParams().getCenterListJsons().get(position).getCity().getId();
    }

    /**
     * Stop repeat taps from sending a second business check; cleared when a check starts and set
     * back only in initKitchen or initCoffee.
     */
    private boolean isKitchenChecked = true;
    private boolean isCoffeeChecked = true;

    /**
     * Icon keys not listed below are ignored.
     */
    @Override public void OnIconClicked(String icon) {
        switch (icon) {
            case "kitchen":
                if (isKitchenChecked) {
                    isKitchenChecked = false;
                    presenter.checkBiz(presenter.bizKT);
                }
                break;
            case "coffee":
                if (isCoffeeChecked) {
                    isCoffeeChecked = false;
                    presenter.checkBiz(presenter.bizCF);
                }
                break;
            case "opendoor":
                presenter.checkOpenDoor();
                break;
            case "clock_in":
                // The outcome comes back as an Event.ClockInSuccess handled in clockInSuccess.
                ScoreClockInManager.getInstance().clockIn(getContext());
                break;
        }
    }

    /**
     * Opens the Bluetooth key screen when allowed, otherwise shows a toast.
     */
    public void checkOpenDoorResult(boolean result) {
        if (result) {
            getContext().startActivity(new Intent(getContext(), BlueToothAcitvity.class));
        } else {
            showToast(getString(R.string.ble_not_permission));
        }
    }

    /**
     * If the kitchen's parent unit is the current atlas, the kitchen list opens; otherwise its id
     * and parent name are kept and LivingNoneActivity opens. A null bean or parent unit only
     * re-enables the icon.
     */
    public void initKitchen(LivingBizBean bean) {
        if (bean == null || bean.getParentUnit() == null) {
            isKitchenChecked = true;
            return;
        }
        if (GlobalParams.getInstance().getAtlasId() == bean.getParentUnit().getId()) {
            isKitchen = true;
        } else {
            isKitchen = false;
            kitchenId = bean.getId();
            kitchenName = bean.getParentUnit().getName();
        }
        parentUnitId = bean.getParentId();

        // The unit id is the global kitchen id for the local kitchen, or the bean's id for another
        // one.
        getGlobalParams().setCurrentBizCode(
            currentBiz((isKitchen ? getGlobalParams().getKitchenId() : kitchenId),
                getGlobalParams().getKitchenCode(),
                getString(R.string.index_living_space_food_kitchen)));

        if (isKitchen) {
            toKitchenList();
        } else {
            // toMore receives the parent unit's name as its bizCode argument; if that name is
            // empty, no screen opens.
            toMore(getString(R.string.index_living_space_food_kitchen), kitchenName, parentUnitId);
        }

        // Stores a per-business value under "mta_bizCode": 3 for kitchen here, 2 for coffee in
        // initCoffee.
        SpUtil.putLong(getContext(), "mta_bizCode", 3);

        isKitchenChecked = true;
    }

    /**
     * Same steps as initKitchen, using the coffee ids, code and name.
     */
    public void initCoffee(LivingBizBean bean) {
        if (bean == null || bean.getParentUnit() == null) {
            isCoffeeChecked = true;
            return;
        }
        if (GlobalParams.getInstance().getAtlasId() == bean.getParentUnit().getId()) {
            isCoffee = true;
        } else {
            isCoffee = false;
            coffeeId = bean.getId();
            coffeeName = bean.getParentUnit().getName();
        }
        parentUnitId = bean.getParentId();

        getGlobalParams().setCurrentBizCode(
            currentBiz((isCoffee ? getGlobalParams().getCoffeeId() : coffeeId),
                getGlobalParams().getCoffeeCode(),
                getString(R.string.index_living_space_food_coffe)));

        if (isCoffee) {
            toCoffeeList();
        } else {
            toMore(getString(R.string.index_living_space_food_coffe), coffeeName, parentUnitId);
        }

        SpUtil.putLong(getContext(), "mta_bizCode", 2);

        isCoffeeChecked = true;
    }

    /**
     * Builds a new BizCode that setCurrentBizCode stores globally.
     */
    private BizCode currentBiz(long unitId, String bizCode, String bizName) {
        BizCode b = new BizCode();
        b.setUnitId(unitId);
        b.setBizName(bizName);
        b.setBizCode(bizCode);
        return b;
    }

    /**
     * Opens LivingAllActivity with the given title.
     */
    private void toLivingAll(String string) {
        Intent intent = new Intent(context, LivingAllActivity.class);
        intent.putExtra("title", string);
        startActivity(intent);
    }

    /**
     * Opens LivingNoneActivity with title, business value and parent unit id; an empty bizCode
     * returns without navigating.
     */
    private void toMore(String string, String bizCode, long pid) {
        if (StringUtils.isEmpty(bizCode))
            return;
        Intent intent = new Intent(context, LivingNoneActivity.class);
        intent.putExtra("title", string);
        intent.putExtra("biz", bizCode);
        intent.putExtra("parentUnitId", pid);
        startActivity(intent);
    }

    /**
     * Overwrites the code and name on the BizCode stored by initCoffee, keeping its unit id, and
     * sends them with the global coffee id and uid as extras.
     */
    void toCoffeeList() {
        Log.i("initFragmentViews", "toCoffeeList = " + getGlobalParams().getCurrentBizCode().getUnitId());
        Intent intent = new Intent(getHoldingActivity(), CoffeeListActivity.class);
        getGlobalParams().getCurrentBizCode().setBizCode(getGlobalParams().getCoffeeCode());
        getGlobalParams().getCurrentBizCode().setBizName(getGlobalParams().getCoffeeName());
        intent.putExtra("type", getGlobalParams().getCurrentBizCode().getBizCode());
        intent.putExtra("unitId", getGlobalParams().getCoffeeId());
        intent.putExtra("parentUnitId", uid);
        intent.putExtra("name", getGlobalParams().getCurrentBizCode().getBizName());
        startActivity(intent);
    }

    /**
     * Same screen as toCoffeeList but with kitchen code, id and name, and no parentUnitId extra.
     */
    void toKitchenList() {
        Log.i("initFragmentViews", "toCoffeeList = " + getGlobalParams().getCurrentBizCode().getBizName());
        Intent intent = new Intent(getHoldingActivity(), CoffeeListActivity.class);
        getGlobalParams().getCurrentBizCode().setBizCode(getGlobalParams().getKitchenCode());
        getGlobalParams().getCurrentBizCode().setBizName(getGlobalParams().getKitchenName());
        intent.putExtra("type", getGlobalParams().getKitchenCode());
        intent.putExtra("unitId", getGlobalParams().getKitchenId());
        intent.putExtra("name", getGlobalParams().getCurrentBizCode().getBizName());
        startActivity(intent);
    }

    public void clickToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Tab 0 is this page, so reselecting it scrolls the list back to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onRefresh(Event.IndexTabChanged indexTabChanged) {
        if (indexTabChanged.getTabPos() == 0) {
            clickToTop();
        }
    }

    /**
     * 长按菜单
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onShortcutClicked(Event.Shortcut shortcut) {
        // Action -1 is ignored and a user who is not logged in gets the login prompt; 0 shows the
        // code dialog and 1 opens the Bluetooth key screen.
        int type = shortcut.getAction();
        if (type == -1) {
            return;
        }
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }
        switch (type) {
            case 0:
                // The dialog is created once and reused; it is shown only when not already added,
                // visible or being removed, so repeated taps do not show it twice. The target
                // fragment with request code 1 sends its result to this fragment.
                if (mCodeDialog == null) {
                    mCodeDialog = CodeDialog.newInstance();
                }
                if (!mCodeDialog.isAdded() && !mCodeDialog.isVisible() && !mCodeDialog.isRemoving()) {
                    mCodeDialog.setTargetFragment(this, 1);
                    mCodeDialog.show(getHoldingActivity().getSupportFragmentManager(), "code_dialog");
                }
                break;
            case 1:
                //蓝牙钥匙
                getContext().startActivity(new Intent(getContext(), BlueToothAcitvity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void clockInSuccess(Event.ClockInSuccess clockInSuccess) {
        // Clock-in events can come from other screens; only one raised with this fragment's
        // context is handled.
        if (clockInSuccess.getContext() != getContext()) {
            return;
        }
        // With a log bean a popup shows the bonus and cycle; without one the score screen opens.
        if (clockInSuccess.getClockInLogBean() != null) {
            ScoreClockInPopup popup = new ScoreClockInPopup(getContext(), true);
            popup.setTitle(clockInSuccess.getClockInLogBean().getPeriodBonus());
            popup.setContent(clockInSuccess.getClockInLogBean().getPeriodCycle());
            popup.setPopupWindowFullScreen(true);
            popup.showPopupWindow();
            // A default ColorDrawable is transparent, so the popup window gets a see-through
            // background.
            popup.getPopupWindow().setBackgroundDrawable(new ColorDrawable());
        } else {
            startActivity(new Intent(getContext(), MyScoreMainActivity.class));
        }
    }

    @Override public void onResume() {
        super.onResume();
        // onResume can run before initViews has set the pager, so a null pager is skipped.
        if (viewpager == null) {
            return;
        }
        viewpager.cancel();
        viewpager.startTimer();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On reshow the banner is reset to its first page and reloaded; centers and activities
        // reload only when the atlas id differs from uid_.
        if (!hidden && viewpager != null) {
            viewpager.getViewPager().setCurrentItem(0);
            getInitData();
            String nowId = GlobalParams.getInstance().getAtlasId() + "";
            if (!uid_.equals(nowId)) {
                uid_ = nowId;
                uid = "1";
                getData();
            }
        }
    }

    //---------------------------扫二维码相关------------------------------
    CodeDialog mCodeDialog;

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null when the request code is not the scanner's, and the
        // overload then passes the result to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        onActivityResult(requestCode, resultCode, intent, result);
    }

    /**
     * Routes scanned text to the first branch whose marker it contains, so branch order decides
     * where text holding several markers goes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent, IntentResult scanResult) {
        if (scanResult != null) {
            //处理扫描结果
            if (scanResult.getContents() != null && requestCode == IntentIntegrator.REQUEST_CODE) {
                String result = scanResult.getContents();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                Logger.d("result.getContents()====" + result);
                // The whole scanned text is passed on as the user card code.
                if (result.contains("/u/")) {
                    Intent userCardIntent = new Intent(getHoldingActivity(), UserCardActivity.class);
                    userCardIntent.putExtra("code", scanResult.getContents());
                    startActivity(userCardIntent);
                } else if (result.contains("/rr/") || result.contains("/sign/")) {
                    Intent intent1 = new Intent(getActivity(), RechargeActivity.class);
                    String str = result;
                    // The referral is the last path segment: "a/rr/x9" gives "x9". split drops
                    // trailing empty strings, so "a/sign/" gives "sign".
                    String[] split = str.split("/");
                    intent1.putExtra("referral", split[split.length - 1]);
                    // sign is everything after the first "/sign/", as in "a/sign/k1" giving "k1";
                    // it is skipped when the marker starts the text or ends it.
                    if (result.indexOf("/sign/") > 0 && !result.endsWith("/sign/")) {
                        int i = result.indexOf("/sign/");
                        intent1.putExtra("sign", result.substring(i + "/sign/".length()));
                    }
                    startActivity(intent1);
                } else if (result.contains("/activity/")) {
                    presenter.requestAppUserGeteam(result);
                } else if (result.contains("/cloudprint/mobile/") || result.contains(
                    "https://app.crm.example/hp/login")) {
                    presenter.printLog(StringUtils.getLoginInfo(result));
                } else if (result.contains("/cloudprint/view/") || result.contains(
                    "https://app.crm.example/hp/unlock")) {
                    presenter.unlockPrint(StringUtils.unLockPrint(result));
                } else if (result.contains("/meeting/")) {
                    // The meeting id is all text after "/meeting/"; today's date as yyyy-MM-dd is
                    // passed with it.
                    String mettingId = result.substring(
                        result.indexOf("/meeting/") + "/meeting/".length());
                    Intent it = new Intent(getContext(), MeetingRoomAppointmentActivity.class);
                    it.putExtra("id", mettingId);
                    String date = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                    it.putExtra("date", date);
                    startActivity(it);
                } else if (result.contains("/kitchen/verification/")) {
                    //厨房扫码入驻
                    String uid = result.substring(
                        result.indexOf("/kitchen/verification/") + "/kitchen/verification/".length());
                    presenter.requestAppUserGeteamToKitchen(uid);
                }
            }
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
    }
}
