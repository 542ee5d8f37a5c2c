/*
 * Shows a food screen: a vertical list of kitchen and coffee activities whose header holds a top
 * banner, a coffee entry, a kitchen entry with its own banner and a "more" link. onCreateView
 * binds the views, injects the presenter through Dagger when the host is IndexActivity, and
 * registers for events. It then builds the views, requests both banners and the first activity
 * page, and asks the presenter to check the kitchen and coffee businesses. Public methods such as
 * setBanner, setActivities, addActivities, initKitchen and initCoffee apply those results to the
 * views and to the kitchen and coffee flags. The string fields uid, uid_ and uid_2 hold the center
 * in use, the center last taken from GlobalParams and a center picked from the title list;
 * onRestart compares them to decide whether to reset the flags and reload. Clicks on the header
 * entries store a BizCode in GlobalParams and open either a list screen or a fallback screen,
 * depending on those flags.
 */
package com.qualevel.crmapp.activity.index.fragment.food;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.activity.index.fragment.food.activity.KitchenCoffeeMoreActivitiesActivity;
import com.qualevel.crmapp.activity.index.fragment.food.adapter.FoodFragmentAdapter;
import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingNoneActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.common.BizCode;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.dagger.component.food.DaggerFoodFragmentComponent;
import com.qualevel.crmapp.dagger.component.food.FoodFragmentComponent;
import com.qualevel.crmapp.dagger.module.food.FoodFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.FoodFragmentPresenter;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.util.UserNotificationUtil;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView2;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnRightBottomView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener for the header widgets, which live in a separately inflated
 * header view and so are wired by hand in setOnClickListener rather than by ButterKnife.
 */
public class FoodFragment extends BaseFragment implements View.OnClickListener {

    FoodFragmentComponent component;

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.iv_homepage_plus)
    ImageView ivHomePlus;
    @BindView(R.id.include_title)
    RelativeLayout includeTitle;

    //header view
    ViewPagerIndicatorOnRightBottomView viewpager;//上部banner
    RelativeLayout rlCoffee;//咖啡小憩
    Button btnCoffee;
    View vLine;
    RelativeLayout rlKitchen;//厨房
    ViewPagerIndicatorOnBottomView2 viewpagerFood;//厨房中部banner
    LinearLayout llMore;//查看更多

    boolean isInitSuccess = false;

    FoodFragmentAdapter recyclerAdapter;

    /**
     * Header inflated in initViews and attached to the adapter; the banner, coffee, kitchen and
     * "more" widgets are looked up from it, not from the fragment root.
     */
    View viewRecyclerAdapterHeader;

    Unbinder unbinder;

    @Inject
    FoodFragmentPresenter presenter;

    /**
     * Zero-based page of the activity list: getData resets it to 0, and each load-more increments
     * it before requesting the next page.
     */
    private int page = 0;

    RefreshFootViewLine refreshFootViewLine;

    @BindView(R.id.tv_msg_sum)
    TextView tvMsgNum;
    public boolean isFirstTop = true;
    /**
     * Current center id as a decimal string; it is parsed with Long.parseLong and
     * Integer.parseInt, so it must stay numeric.
     */
    private String uid;
    /**
     * Center id last applied from GlobalParams; onRestart compares the global atlas id against it
     * to detect a change of center.
     */
    private String uid_;
    /**
     * Tag of a center picked through onRefresh, or empty when none is picked; onHiddenChanged
     * clears it before reloading.
     */
    private String uid_2;
    /**
     * Text of the picked center, shown in the title by calcAndSetCenterName.
     */
    private String unitCentre;

    @Override
    protected int setTopBar() {
        return R.layout.include_title_index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding happens before initViews, which reads springView, tvTitle, llLocation and the
        // other bound fields.
        unbinder = ButterKnife.bind(this, view);

        // Injection has to finish before getData and getInitData run, since both call the
        // presenter.
        if (null != getActivity()) {
            if (getActivity() instanceof IndexActivity) {
                //autowire
                component = DaggerFoodFragmentComponent.builder()
                        .appComponent(((IndexActivity) getActivity()).getAppComponent())
                        .foodFragmentModule(new FoodFragmentModule(this)).build();
                component.inject(this);
            }
        }

        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBusFactory.getBus().register(this);

        // initViews sets uid before getData sends it in the requests, so this order must be kept.
        initViews();
        getData();
        getInitData();

        return view;
    }


    /**
     * True when the kitchen business belongs to the center in use; when false, kitchenId and
     * kitchenName describe another center's kitchen and feed the fallback screen.
     */
    boolean isKitchen = false;
    long kitchenId = 0;
    String kitchenName = "";
    /**
     * Same meaning as the kitchen trio, applied to the coffee business.
     */
    boolean isCoffee = false;
    long coffeeId = 0;
    String coffeeName = "";

    public void getInitData() {
        // Asks the presenter to check each business in turn; bizKT selects the kitchen and bizCF
        // selects coffee.
        presenter.checkBiz(presenter.bizKT);//厨房
        presenter.checkBiz(presenter.bizCF);//咖啡
    }


    /**
     * Order matters here: uid is set first, the header is inflated and attached before its
     * children are looked up, and checkKitchen runs last because it changes vLine, rlKitchen and
     * btnCoffee.
     */
    public void initViews() {
        setCenterName();
        uid = getGlobalParams().getAtlasId() + "";
        uid_ = uid;
        uid_2 = "";
        //刷新
        refreshFootViewLine = new RefreshFootViewLine(context);
        springView.setFooter(refreshFootViewLine);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // With an empty list a pull just ends the spinner; otherwise the next page is
                // requested, e.g. after page 0 the first pull asks for page 1.
                if (recyclerAdapter.getData().size() == 0) {
                    springView.onFinishFreshAndLoad();
                } else {
                    page++;
                    presenter.getKitchenAndCoffeeActivity(uid, page);
                }
            }
        });

        //动态是否有消息展示
        setUnReadMsgNum(UserNotificationUtil.getInstance().getUnreadSum());
        //title
        llLocation.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.text_index_food));
        ivHomePlus.setVisibility(View.GONE);
        includeTitle.setVisibility(View.GONE);
        //content
        springView.setVisibility(View.VISIBLE);
        // Inflated with a null parent and then handed to the adapter as a header row.
        viewRecyclerAdapterHeader = LayoutInflater.from(context).inflate(R.layout.include_index_food, null);
        recyclerAdapter = new FoodFragmentAdapter(context);
        recyclerAdapter.addHeaderView(viewRecyclerAdapterHeader);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(recyclerAdapter);

        viewpager = (ViewPagerIndicatorOnRightBottomView) viewRecyclerAdapterHeader.findViewById(R.id.viewpager);
        viewpager.setTypeFrom(0);
        rlCoffee = (RelativeLayout) viewRecyclerAdapterHeader.findViewById(R.id.rl_coffee);
        btnCoffee = (Button) viewRecyclerAdapterHeader.findViewById(R.id.btn_order_immediately);
        vLine = viewRecyclerAdapterHeader.findViewById(R.id.v_line);
        rlKitchen = (RelativeLayout) viewRecyclerAdapterHeader.findViewById(R.id.rl_kitchen);
        viewpagerFood = (ViewPagerIndicatorOnBottomView2) viewRecyclerAdapterHeader.findViewById(R.id.viewpager_food);
        viewpagerFood.setTypeFrom(0);
        llMore = (LinearLayout) viewRecyclerAdapterHeader.findViewById(R.id.ll_more);
        setOnClickListener();

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Must follow the lookups above, since it sets the visibility of vLine, rlKitchen and
        // btnCoffee.
        checkKitchen();
    }

    //查看当前地区里是否支持厨房
    public void checkKitchen() {
        // Scans every city's centers for the one whose id equals the global atlas id; at the first
        // match the kitchen is hidden and the order-coffee button shown if the city is in the
        // listed set, otherwise the reverse, and the method returns. With no match, visibility
        // stays as it was.
        List<CityCenterJson> cityCenterJson = GlobalParams.getInstance().getCenterListJsons();
        for (int i = 0; i < cityCenterJson.size(); i++) {
            CityCenterJson cityCenterJson1 = cityCenterJson.get(i);
            List<CityCenterJson.CentersBean> centersBeanList = cityCenterJson1.getCenters();
            for (CityCenterJson.CentersBean centersBean : centersBeanList) {
                if (GlobalParams.getInstance().getAtlasId() == centersBean.getId()) {
                    // City codes are compared lower-cased, while city names are compared exactly.
                    if ("xianggang".equals(cityCenterJson1.getCity().getCode().toLowerCase())
                            || "香港".equals(cityCenterJson1.getCity().getName())
                            || "xian".equals(cityCenterJson1.getCity().getCode().toLowerCase())
                            || "西安".equals(cityCenterJson1.getCity().getName())
                            || "shenzhen".equals(cityCenterJson1.getCity().getCode().toLowerCase())
                            || "深圳".equals(cityCenterJson1.getCity().getName())
                            || "beijing".equals(cityCenterJson1.getCity().getCode().toLowerCase())
                            || "北京".equals(cityCenterJson1.getCity().getName())
                            || "hangzhou".equals(cityCenterJson1.getCity().getCode().toLowerCase())
                            || "杭州".equals(cityCenterJson1.getCity().getName())) {//不显示厨房
                        vLine.setVisibility(View.GONE);
                        rlKitchen.setVisibility(View.GONE);
                        btnCoffee.setVisibility(View.VISIBLE);
                    } else {//显示厨房
                        vLine.setVisibility(View.VISIBLE);
                        rlKitchen.setVisibility(View.VISIBLE);
                        btnCoffee.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
    }

    public void getData() {
        // Both banners and page 0 of the activities are requested with the current uid; page is
        // reset so that later load-more calls continue from page 1.
        presenter.getBannerRequestResource(uid);
        presenter.getFoodBannerRequestResource(uid);
        page = 0;
        presenter.getKitchenAndCoffeeActivity(uid, page);
    }

    private void setOnClickListener() {
        rlCoffee.setOnClickListener(this);
        rlKitchen.setOnClickListener(this);
        llMore.setOnClickListener(this);
        btnCoffee.setOnClickListener(this);
    }

    /**
     * Bound by ButterKnife; opening communication needs a login, and without one a login dialog is
     * shown and the method returns before any tracking or navigation.
     */
    @OnClick({R.id.ll_location, R.id.iv_homepage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                skipToActivity(CityCenterActivity.class);
                break;
            case R.id.iv_homepage:
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog(getContext());
                    return;
                }
                setMTA("xx_diet_xx");
                startActivity(new Intent(getContext(), CommunicationActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both coffee views share one handler.
            case R.id.btn_order_immediately://订咖啡
            case R.id.rl_coffee://订咖啡
                setMTA("diet_diet_ordercoffee");
                // The unit id is the global coffee id when coffee belongs to this center,
                // otherwise coffeeId from initCoffee, which stays 0 until that runs.
                getGlobalParams().setCurrentBizCode(currentBiz(isCoffee ? getGlobalParams().getCoffeeId() : coffeeId, getGlobalParams().getCoffeeCode(),
                        getString(R.string.index_living_space_food_coffe)));
                if (isCoffee) {
                    toLivingAll(getString(R.string.index_living_space_food_coffe));
                } else {
                    toMore(getString(R.string.index_living_space_food_coffe), coffeeName, Long.parseLong(uid));
                }
                // Records 2 for coffee here and 3 for kitchen below under the "mta_bizCode" key.
                SpUtil.putLong(getContext(), "mta_bizCode", 2L);
                break;
            case R.id.rl_kitchen://订厨房
                setMTA("diet_diet_orderlunch");
                getGlobalParams().setCurrentBizCode(currentBiz(isKitchen ? getGlobalParams().getKitchenId() : kitchenId, getGlobalParams().getKitchenCode(),
                        getString(R.string.index_living_space_food_kitchen)));
                if (isKitchen) {
                    toLivingAll(getString(R.string.index_living_space_food_kitchen));
                } else {
                    toMore(getString(R.string.index_living_space_food_kitchen), kitchenName, Long.parseLong(uid));
                }
                SpUtil.putLong(getContext(), "mta_bizCode", 3L);
                break;
            case R.id.ll_more:
                setMTA("diet_diet_more");
                skipToActivity(KitchenCoffeeMoreActivitiesActivity.class);
                break;
        }
    }


    /**
     * Only the first row's media list is shown; the timer is cancelled and restarted after each
     * update, and an empty or null result leaves the current banner as it is.
     */
    public void setBanner(ResourceJson resourceJson) {
        if (resourceJson == null || resourceJson.rows == null || resourceJson.rows.size() == 0) {
            return;
        } else {
            viewpager.updateViews((ArrayList<ResourceJson.ResourceMedia>) resourceJson.rows.get(0).resourceMedias);
            viewpager.cancel();
            viewpager.startTimer();
            if (isFirstTop) {
                isFirstTop = false;
            }
        }
    }

    /**
     * Same as setBanner for the kitchen banner; empty rows leave the previous images in place.
     */
    public void setFoodBanner(ResourceJson resourceJson) {
        if (resourceJson.rows == null || resourceJson.rows.size() <= 0) {
            return;
        } else {
            viewpagerFood.updateViews((ArrayList<ResourceJson.ResourceMedia>) resourceJson.rows.get(0).resourceMedias);
            viewpagerFood.cancel();
            viewpagerFood.startTimer();
        }
    }


    /////////////////厨房咖啡列表数据
    public void setActivities(List<ActivityJson> activityJsons) {
        // Replaces the list, used for page 0.
        recyclerAdapter.setNewData(activityJsons);
    }

    /**
     * An empty page marks the footer as finished; either way the refresh and load state is closed,
     * and the new items are appended to the adapter's own list before the whole list is redrawn.
     */
    public void addActivities(List<ActivityJson> activityJsons) {
        if (activityJsons.size() <= 0) {
            refreshFootViewLine.setLoadingFinish();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        recyclerAdapter.getData().addAll(activityJsons);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh BizCode; onClick stores it in GlobalParams, and toCoffeeList and
     * toKitchenList then overwrite its code and name on that same stored object.
     */
    private BizCode currentBiz(long unitId, String bizCode, String bizName) {
        BizCode bizCode1 = new BizCode();
        bizCode1.setUnitId(unitId);
        bizCode1.setBizName(bizName);
        bizCode1.setBizCode(bizCode);
        return bizCode1;
    }

    /**
     * Picks the target by comparing the name with the localized coffee and kitchen strings; any
     * other name does nothing.
     */
    private void toLivingAll(String name) {
        System.out.println("uid == " + uid + "; _uid == " + uid_ + "; uid_2 == " + uid_2);
        if (name.equals(getString(R.string.index_living_space_food_coffe))) {
            toCoffeeList();
        } else if (name.equals(getString(R.string.index_living_space_food_kitchen))) {
            toKitchenList();
        }
    }

    /**
     * Copies the global coffee code and name into the current BizCode, then passes them, the
     * global coffee id and the current uid as parentUnitId to the list screen.
     */
    void toCoffeeList() {
        Intent intent = new Intent(getHoldingActivity(), CoffeeListActivity.class);
        getGlobalParams().getCurrentBizCode().setBizCode(getGlobalParams().getCoffeeCode());
        getGlobalParams().getCurrentBizCode().setBizName(getGlobalParams().getCoffeeName());
        intent.putExtra("type", getGlobalParams().getCurrentBizCode().getBizCode());
        intent.putExtra("unitId", getGlobalParams().getCoffeeId());
        intent.putExtra("parentUnitId", Long.parseLong(uid));
        intent.putExtra("name", getGlobalParams().getCurrentBizCode().getBizName());
        startActivity(intent);
    }


    /**
     * Opens the same list screen as toCoffeeList, but with the global kitchen code, name and id.
     */
    void toKitchenList() {
        Intent intent = new Intent(getHoldingActivity(), CoffeeListActivity.class);
        getGlobalParams().getCurrentBizCode().setBizCode(getGlobalParams().getKitchenCode());
        getGlobalParams().getCurrentBizCode().setBizName(getGlobalParams().getKitchenName());
        intent.putExtra("type", getGlobalParams().getKitchenCode());
        intent.putExtra("unitId", getGlobalParams().getKitchenId());
        intent.putExtra("parentUnitId", Long.parseLong(uid));
        intent.putExtra("name", getGlobalParams().getCurrentBizCode().getBizName());
        startActivity(intent);
    }

    private void toMore(String title, String biz, long parentUnitId) {
        // No navigation happens when the business name is empty, e.g. when coffeeName is still ""
        // because initCoffee never set it.
        if (StringUtils.isEmpty(biz))
            return;
        Intent intent = new Intent(context, LivingNoneActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("biz", biz);
        intent.putExtra("parentUnitId", parentUnitId);
        startActivity(intent);
    }

    /**
     * Decides ownership: with uid "12" and a parent id of 12, isKitchen becomes true. With a
     * parent id of 15 and no picked center, it becomes false and the bean's id and parent name are
     * kept for the fallback. A picked center (uid equals uid_2) also counts as owning. A null bean
     * or parent leaves everything unchanged.
     */
    public void initKitchen(LivingBizBean bizBean) {
        if (bizBean != null && bizBean.getParentUnit() != null) {
            if (Integer.parseInt(uid) == bizBean.getParentUnit().getId()) {
                isKitchen = true;
            } else {
                if (uid.equals(uid_2))
                    isKitchen = true;
                else {
                    isKitchen = false;
                    kitchenId = bizBean.getId();
                    kitchenName = bizBean.getParentUnit().getName();
                }
            }
        }
    }

    /**
     * Applies the same ownership rule as initKitchen to the coffee business.
     */
    public void initCoffee(LivingBizBean bizBean) {
        if (bizBean != null && bizBean.getParentUnit() != null) {
            if (Integer.parseInt(uid) == bizBean.getParentUnit().getId()) {
                isCoffee = true;
            } else {
                if (uid.equals(uid_2))
                    isCoffee = true;
                else {
                    isCoffee = false;
                    coffeeId = bizBean.getId();
                    coffeeName = bizBean.getParentUnit().getName();
                }
            }
        }
    }

    private void checkInitSuccess() {
        if (isInitSuccess) {
            if (isKitchen || isCoffee) {
                statusLayout.showContent();
                getData();
                if (!uid_2.isEmpty())
                    calcAndSetCenterName(unitCentre);
            } else {
                if (null != kitchenName)
                    statusLayout.showNoneBiz(kitchenId, kitchenName);
                else if (null != coffeeName)
                    statusLayout.showNoneBiz(coffeeId, coffeeName);
            }
            uid_2 = "";
        } else
            isInitSuccess = true;
    }

    /**
     * Reloads when the global center differs from uid_, or when a picked center is in effect (uid
     * equals uid_2). uid and uid_ take the global id only if nothing is picked, e.g. a switch from
     * 12 to 15 reloads with uid "15". Flags and ids are cleared first so that stale kitchen or
     * coffee data does not survive the re-check. checkKitchen runs in every case and uses the
     * global atlas id.
     */
    public void onRestart() {
        String newUid = GlobalParams.getInstance().getAtlasId() + "";
        setCenterName();
        if (!uid_.equals(newUid) || uid.equals(uid_2)) {
            if (uid_2.isEmpty())
                uid = uid_ = newUid;
            isInitSuccess = false;
            isKitchen = false;
            kitchenId = 0;
            kitchenName = "";
            isCoffee = false;
            coffeeId = 0;
            coffeeName = "";
            getInitData();
            getData();
        }
        checkKitchen();
    }

    /**
     * A tap on a tv_name view picks a center: its text and tag become unitCentre and uid_2, and
     * uid is set to the same tag, so onRestart sees uid equal to uid_2 and reloads for the picked
     * center while uid_ keeps the global one.
     */
    @Override
    protected void onRefresh(View view, int trigerId) {
        //切换数据
        if (trigerId == R.id.tv_name) {
            TextView title = (TextView) view;
            unitCentre = (String) title.getText();
            uid_2 = String.valueOf(title.getTag());
            uid = uid_2;
            onRestart();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, matching the register in onCreateView.
        EventBusFactory.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_v3;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing uid_2 first means onRestart reloads only if the global center changed since
        // uid_ was set, and in that case adopts it.
        if (!hidden) {
            uid_2 = "";
            onRestart();
        }
    }

    /**
     * 接收到未读消息数量更新消息
     *
     * @param refresh 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageUnReadMsgNum(Event.IMAccountUnreadSumRefresh refresh) {
        setUnReadMsgNum(refresh.getNum());
    }

    /**
     * Zero hides the badge; counts above 99 show "99", e.g. 150 gives "99" and 5 gives "5".
     */
    private void setUnReadMsgNum(long sum) {
        if (sum == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(sum > 99 ? "99" : sum + "");
        }
    }

    /**
     * 设置动态title 切换中心区域
     */
    public void setCenterName() {
        calcAndSetCenterName(getGlobalParams().getAtlasName());
    }

    /**
     * Both the global center name and a picked center's text go through here, so the title is
     * shortened the same way for each.
     */
    private void calcAndSetCenterName(String name) {
        tvCentre.setText(StringUtils.getSubStringOfChineseOrEng(name, 12, "..."));

    }

}
