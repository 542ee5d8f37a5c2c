/*
 * Builds the workplace tab: a vertical list of centre cards whose header holds a banner carousel,
 * a four-column icon grid, a city grid and two shortcut rows. Loading asks the presenter for the
 * banner and starts a one-shot location fix. The location callback passes the coordinates to the
 * list adapter and only then asks the presenter for the centre list. Results come back through the
 * public setters setBanner, setCities and setCentreResource. Tapping a city sends one resource
 * request per front-displayed centre, and each reply is written into the list row at the same
 * index. The unread-message badge is seeded at start-up and then updated from bus events.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPCentresAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPIconAdapter;
import com.qualevel.crmapp.adapter.CityAdapter;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWorkPlaceNewFragmentComponent;
import com.qualevel.crmapp.dagger.component.workplace.WorkPlaceNewFragmentComponent;
import com.qualevel.crmapp.dagger.module.workplace.WorkPlaceNewFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.WorkPlaceFragmentPresenter;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.SpacesItemDecoration;
import com.qualevel.crmapp.util.UserNotificationUtil;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.workplace.MeetingRoomActivity;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the two header rows (View.OnClickListener) and for taps in the
 * city grid (CityAdapter.OnItemClick).
 */
public class WorkPlaceNewFragment extends BaseFragment implements View.OnClickListener, CityAdapter.OnItemClick {
    //初始化
    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.springview) SpringView springView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_homepage_plus)ImageView ivHomepagePlus;
    @BindView(R.id.tv_msg_sum)TextView tvMsgNum;

    /**
     * These live inside the inflated list header, not the fragment layout, so they are looked up
     * by hand in initViews rather than bound.
     */
    RecyclerView recyclerViewIcons;
    RecyclerView recyclerViewCities;
    RelativeLayout rlMeetingBook;
    RelativeLayout rlVip;

    CityAdapter cityAdapter;
    WPIconAdapter recyclerIconAdapter;
    WPCentresAdapter recyclerAdapter;
    @Inject
    WorkPlaceFragmentPresenter presenter;

    RefreshFootViewLine refreshFootView;
    View viewAdapterHeader;
    ViewPagerIndicatorOnBottomView_ viewpager;

    //创建组件
    WorkPlaceNewFragmentComponent component;

    Unbinder unbinder;

    //定位用的的经纬度
    double mLat = 22.36;
    /**
     * Together with mLat, these are the coordinates used when neither a fix nor the cached value
     * replaces them; the location callback overwrites and caches them.
     */
    double mLng = 113.658;
    //声明AMapLocationClient类对象
    AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public boolean isFirstTop = true;

    /**
     * Views are bound before initViews because it uses them. getData runs after initViews because
     * the presenter is injected there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        EventBusFactory.getBus().register(this);
        initViews();
        getData();
        return v;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentViews(View mView, Bundle savedInstanceState) {

    }

    /**
     * Unregisters from the bus and stops location before the views go away, so neither an event
     * nor a late fix reaches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        EventBusFactory.getBus().unregister(this);
        releaseLocationClient();
        super.onDestroyView();
    }

    /**
     * Unbinding may happen only once; a second unbind on the same binding throws
     * IllegalStateException.
     */
    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    private void initViews() {
        if(getActivity() != null && getActivity() instanceof IndexActivity) {
            // The app component comes from the host activity, so the presenter is injected only
            // when the host is an IndexActivity.
            component = DaggerWorkPlaceNewFragmentComponent.builder()
                    .appComponent(((IndexActivity) getActivity()).getAppComponent())
                    .workPlaceNewFragmentModule(new WorkPlaceNewFragmentModule(this))
                    .build();
            component.inject(this);
        }
        // Seeds the badge with the current total; later changes arrive through
        // messageUnReadMsgNum.
        setUnReadMsgNum(UserNotificationUtil.getInstance().getUnreadSum());
        ivHomepagePlus.setVisibility(View.GONE);
        uid = "1";
        // Records the centre id the data was loaded for; onHiddenChanged compares against it to
        // decide whether to reload.
        uid_ = "" + getGlobalParams().getAtlasId();
        user = TIMManager.getInstance().getLoginUser();
        System.out.println("user == " +user);
        tvTitle.setText(getString(R.string.text_index_workplace));
        refreshFootView = new RefreshFootViewLine(context);
        springView.setFooter(refreshFootView);
        springView.setType(SpringView.Type.FOLLOW);
        // There is no paging: pulling down does nothing, and load-more closes the footer animation
        // at once.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                refreshFootView.setLoadingFinish();
                refreshFootView.onFinishAnim();
                springView.onFinishFreshAndLoad();
            }
        });
        //头部布局
        viewAdapterHeader = LayoutInflater.from(getContext()).inflate(R.layout.include_workplace, null);
        recyclerAdapter = new WPCentresAdapter(WorkPlaceNewFragment.this);
        recyclerAdapter.addHeaderView(viewAdapterHeader);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recyclerAdapter);

        //初始化头部布局
        viewpager = viewAdapterHeader.findViewById(R.id.viewpager);
        viewpager.setTypeFrom(0); // 设置是从工作台点进去
        recyclerViewIcons = viewAdapterHeader.findViewById(R.id.recyclerView_icon);
        recyclerViewCities = viewAdapterHeader.findViewById(R.id.recyclerView_cities);
        rlMeetingBook = viewAdapterHeader.findViewById(R.id.rl_meeting_book);
        rlVip = viewAdapterHeader.findViewById(R.id.rl_vip);

        // The shortcut icons are laid out in four equal columns.
        GridLayoutManager gridLayoutManagerIcon = new GridLayoutManager(context, 4);
        recyclerViewIcons.setLayoutManager(gridLayoutManagerIcon);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), DisplayUtil.dipToPix(getContext(),16),true);
        recyclerViewIcons.addItemDecoration(spacesItemDecoration);
        recyclerIconAdapter = new WPIconAdapter(this);
        // The grid sits inside a header of the outer list, so its own nested scrolling is off and
        // the outer list does the scrolling.
        recyclerViewIcons.setHasFixedSize(true);
        recyclerViewIcons.setNestedScrollingEnabled(false);
        recyclerViewIcons.setAdapter(recyclerIconAdapter);

        cityAdapter = new CityAdapter(getContext());
        cityAdapter.setFromType(2); // 设置从工作台点进来
        cityAdapter.setClick(this);
        float density = getResources().getDisplayMetrics().density;
        float widthDpi = getResources().getDisplayMetrics().widthPixels;
        // Columns are the screen width divided by 40dp in pixels, minus two. For example, 1080 px
        // at density 3 gives 1080 / 120 = 9, so the grid has 7 columns.
        int cityOneRowNum = (int)(widthDpi/(density * 40))-2;
        recyclerViewCities.setLayoutManager(new GridLayoutManager(getContext(), cityOneRowNum));
        recyclerViewCities.setAdapter(cityAdapter);

        setClickListener();
    }

    /**
     * The banner request and the location fix start together. The centre list is not requested
     * here but from the location callback.
     */
    private void getData(){
        presenter.getBannerRequestResource(); //获取banner
        startToLocation(); //开始定位  走完定位后 就回调获取中心的数据 presenter.getCenter();
    }

    /**
     * A refresh from the base class reloads the banner and repeats the location fix.
     */
    @Override
    protected void onRefresh(View rootView, int viewId) {
        super.onRefresh(rootView, viewId);
        getData();
    }

    private void setClickListener() {
        rlMeetingBook.setOnClickListener(this);
        rlVip.setOnClickListener(this);
    }

    /**
     * 展示banner内容
     * @param resourceJson
     */
    public void setBanner(ResourceJson resourceJson){
        if (resourceJson == null || resourceJson.rows == null || resourceJson.rows.size() == 0)
            return;
        viewpager.updateViews((ArrayList) resourceJson.rows.get(0).resourceMedias);
        viewpager.cancel();
        viewpager.startTimer(); //开始轮播
        if(isFirstTop){
            isFirstTop = false;
        }
    }

    /**
     * 展示城市
     */
    public void setCities(){
        // Fills the city grid from the centre list held in global params, then selects the city of
        // the current centre.
        cityAdapter.setList(getGlobalParams().getCenterListJsons());
        setCityLocation();
    }

    /**
     * 设置默认地址
     * 备注：选中当前中心所在的城市
     */
    private void setCityLocation() {
        List<CityCenterJson> cityCenterJsonList = getGlobalParams().getCenterListJsons();
        for(int i = 0; i < cityCenterJsonList.size(); i++){
            CityCenterJson json = cityCenterJsonList.get(i);
            List<CityCenterJson.CentersBean> bb = json.getCenters();
            for(CityCenterJson.CentersBean bean : bb){
                long centreId = bean.getId();
                if(getGlobalParams().getAtlasId() == centreId){
                    recyclerAdapter.setCity(json.getCity().getName(), json.getCity().getCode());
                    cityAdapter.setCityLocation(i);
                    return ;
                }
            }
        }
    }

    /**
     * A user who is not logged in gets the login dialog and is not taken to the messages screen.
     */
    @OnClick({R.id.iv_homepage})
    void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_homepage:
                //判断是否登录，如果否，则提示登录
                if(!getGlobalParams().isLogin()){
                    showAskLoginDialog(getContext());
                    return;
                }
                setMTA("xx_wp_xx");
                startActivity(new Intent(getContext(), CommunicationActivity.class));
                break;
        }
    }

    /**
     * Each shortcut row logs its own statistics tag and then opens its screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_meeting_book:
                setMTA("wp_wp_book");
                startActivity(new Intent(getContext(), MeetingRoomActivity.class));
                break;
            case R.id.rl_vip:
                setMTA("wp_wp_atlaswow");
                startActivity(new Intent(getContext(), WPContractListActivity.class));
                break;
        }
    }

    /**
     * 点击切换地址
     * @param position
     */
    @Override
    public void onClick(int position) {
        //收集该城市在前台展示的中心，并逐个请求中心资源
        List<CityCenterJson.CentersBean> centers = new ArrayList<>();
        List<CityCenterJson> centerJsons = getGlobalParams().getCenterListJsons();
        // A position past the end, or a city with no centres, leaves the new list empty.
        if(centerJsons.size() > position && centerJsons.get(position).getCenters().size() > 0){
            for(CityCenterJson.CentersBean bean : centerJsons.get(position).getCenters()){
                if(bean.isFrontDisplay()){
                    centers.add(bean);
                    // The index sent is the centre's place among the shown centres, not among all
                    // centres. For example, if the centres are A (hidden), B and C, then B is sent
                    // 0 and C is sent 1. This matches the rows set by setNewData below.
                    presenter.getCentreResource(centers.size() - 1, getGlobalParams().getCenterListJsons().get(position).getCity().getId(), bean.getId(), bean.getDisplayUrl());
                }
            }
        }
        recyclerAdapter.setCity(getGlobalParams().getCenterListJsons().get(position).getCity().getName(), getGlobalParams().getCenterListJsons().get(position).getCity().getCode());
        // Replaces the list rows with the shown centres only, so the row indices match the indices
        // sent in the requests above.
        recyclerAdapter.setNewData(centers);
    }

    /**
     * Writes the first media item of the first row into the card at that position. The card is
     * changed only if the index is in range and its id matches centerId, so a reply for a city
     * that is no longer shown cannot overwrite another card. Null action type and URI are stored
     * as empty strings.
     */
    public void setCentreResource(int position, long centerId, ResourceJson resourceJson) {
        if(resourceJson != null && resourceJson.rows.size() > 0){
            if(recyclerAdapter.getData().size() >= position + 1){
                if(centerId == recyclerAdapter.getData().get(position).getId()){
                    recyclerAdapter.getData().get(position).setUrl(resourceJson.rows.get(0).resourceMedias.get(0).url);
                    recyclerAdapter.getData().get(position).setActionType(resourceJson.rows.get(0).resourceMedias.get(0).actionType == null ? "" : resourceJson.rows.get(0).resourceMedias.get(0).actionType);
                    recyclerAdapter.getData().get(position).setActionUri(resourceJson.rows.get(0).resourceMedias.get(0).actionUri == null ? "" : resourceJson.rows.get(0).resourceMedias.get(0).actionUri);
                    recyclerAdapter.getData().get(position).setContent(resourceJson.rows.get(0).resourceMedias.get(0).content);
                    // The whole list is redrawn, including the header, because
                    // notifyDataSetChanged is used.
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 定位回调监听
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        // With error code 0 the fix replaces the coordinates. A non-zero error code keeps the
        // current values. A null location loads the cached "lat-lng" string instead.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                //定位成功回调信息，设置相关消息
                if (amapLocation.getErrorCode() == 0) {
                    mLat = amapLocation.getLatitude();
                    mLng = amapLocation.getLongitude();
                }
            }else{
                //从缓存里拿用户 上次 的定位地址信息
                String ll = SpUtil.getString(context, "UserLog", "");
                // The string is split only at a hyphen that follows a digit, so a minus sign
                // survives. For example, "22.36--113.6" splits into "22.36" and "-113.6".
                String[] log = ll.split("(?<=[0-9])-");
                if (log.length > 1) {
                    mLat = Double.parseDouble(log[0]);
                    mLng = Double.parseDouble(log[1]);
                }
            }
            //保存到缓存
            SpUtil.putString(context, "UserLog", mLat+"-"+mLng);
            // The client is released after the first callback, so each startToLocation yields
            // exactly one centre-list request.
            releaseLocationClient();
            //设置定位
            recyclerAdapter.setLocation(mLat, mLng);
            presenter.getCenter();  //获取中心列表
        }
    };

    /**
     * 开始定位操作
     */
    private void startToLocation(){
        // Any earlier client is released first, so a refresh or a change of centre never leaves
        // two clients reporting.
        releaseLocationClient();
        //初始化定位
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Stopping, destroying and nulling the client makes repeated calls harmless.
     */
    private void releaseLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private String uid;
    private String user;
    private String uid_;

    /**
     * When the tab is shown again, data is reloaded only if the current atlas id differs from the
     * one recorded at the last load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            String uid_new = "" + GlobalParams.getInstance().getAtlasId();
            if (!uid_.equals(uid_new)) {
                uid_ = uid_new;
                uid = "1";
                getData();
            }
        }
    }

    /**
     * Delivered on the main thread because it changes the badge view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageUnReadMsgNum(Event.IMAccountUnreadSumRefresh imAccountUnreadSumRefresh) {
        setUnReadMsgNum(imAccountUnreadSumRefresh.getNum());
    }

    /**
     * A count of zero hides the badge. Counts above 99 show "99"; for example, 150 is shown as
     * "99".
     */
    private void setUnReadMsgNum(long sumCount) {
        if (sumCount == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            //显示红点数字
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(sumCount > 99 ? "99" : "" + sumCount);
        }
    }

    @Override
    protected int getLayoutId() {
        // Content layout that the base fragment inflates in onCreateView.
        return R.layout.fragment_normal_v3;
    }

    @Override
    protected int setTopBar() {
        // Title bar layout that the base fragment places above the content.
        return R.layout.include_title_index;
    }

}
