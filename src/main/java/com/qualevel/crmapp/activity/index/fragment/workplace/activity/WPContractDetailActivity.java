/*
 * Shows one contract product's detail page and runs its purchase flow. It reads the product and
 * centre ids from the launching intent and fills the centre block from the globally cached
 * city-centre list. It then asks the presenter for the product detail and the user's authorization
 * status, and the public methods below take those results and update the views. Buying goes
 * through a login check, the loaded authorization status, a SKU bottom sheet, order creation and
 * an optional Alipay authorization, and ends on the buy-info screen with a bean built from the
 * shared fields orderId, bean, unitId, unitName and the selected SKU. A one-shot AMap location
 * fix, started only when the centre is found, shows the straight-line distance to the centre.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPContractDetailQAAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPContractPicAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPContractServiceAdapter;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPContractSkuAdapter;
import com.qualevel.crmapp.alipay.Alipay;
import com.qualevel.crmapp.alipay.AuthResultBean;
import com.qualevel.crmapp.bean.ContractCreateInfoBean;
import com.qualevel.crmapp.bean.WPCardOrderBean;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPContractDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPContractDetailActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.NetWorkRequestUtil;
import com.qualevel.crmapp.presenter.WPContractDetailPresenter;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.SpacesItemDecoration;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.util.ToastUtil;
import com.qualevel.crmapp.view.ExpandableTextView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnRightBottomView;
import com.qualevel.crmapp.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WPContractDetailActivity extends BaseStatusActivity {

    /**
     * Bound by ButterKnife.bind in onCreate and usable only until unbinder.unbind runs in
     * onDestroy.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.etv_content)
    ExpandableTextView etvContent;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @BindView(R.id.recyclerView_service)
    RecyclerView recyclerViewService;
    @BindView(R.id.recyclerView_problem)
    RecyclerView recyclerViewProblem;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.viewpager)
    ViewPagerIndicatorOnRightBottomView viewpager;

    /**
     * Views inside the SKU bottom sheet; they are assigned each time its bindView runs, so they
     * stay null before the first setSku.
     */
    RecyclerView recyclerViewSku;
    WPContractServiceAdapter serviceAdapter;
    /**
     * Created once in initView and shared by every SKU sheet; its getPos (-1 when nothing is
     * selected) and getSkuList give the SKU used for ordering, Alipay authorization and the
     * buy-info bean.
     */
    WPContractSkuAdapter skuAdapter;
    WPContractDetailQAAdapter qaAdapter;
    WPContractPicAdapter picAdapter;
    /**
     * Set by Dagger through the members injector during onCreate, so it is null before that call.
     */
    @Inject
    WPContractDetailPresenter presenter;
    TextView tvCity;
    ImageView ivClose;
    RelativeLayout viewNone;
    TextView tvAuthorize;
    TextView tvBuyNowPop;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;

    /**
     * Filled from the "data" bundle in initView; setCity may later overwrite cityId with the
     * matching centre's city id.
     */
    private long id;
    private String name;
    private long unitId;
    private String memberType;
    private long cityId;
    /**
     * The last SKU sheet opened; setSku will not open another while this one is visible, and the
     * Alipay listener reads its view to hide the authorization row.
     */
    private BaseBottomDialog skuDialog;
    private String cityName;
    private String unitName;
    /**
     * Product detail stored by setContractDetail; createWPCardOrder reads it, so the detail must
     * arrive before ordering.
     */
    private WPServiceBean.RowsBean bean;
    /**
     * Set by needAlipayAuth when no pre-authorization is needed, or by
     * createAlipayAuthOrderSuccess; used for the legality check and handed to the buy-info screen.
     */
    private long orderId;
    /**
     * True when the authorize link in the sheet was tapped on its own; the Alipay success callback
     * then only hides the authorization row instead of checking the order.
     */
    private boolean justAuth = false;
    Unbinder unbinder;
    /**
     * Becomes true in setUserAuth; until then the buy button requests the status again instead of
     * loading SKUs.
     */
    private boolean isGetAuthSuccess = false;

    /**
     * Starting coordinates for the distance, kept when neither a fix nor a saved position replaces
     * them.
     */
    double mLat = 22.360000000000000000;
    double mLng = 113.658000000000000000;
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Centre coordinates set by setCity; it is always set before a fix starts, because
     * startToLocation is called only from setCity after the assignment.
     */
    private DPoint endDPoint;

    /**
     * Starts a location request with default options; the listener stops and destroys the client
     * after its first callback, so only one fix is taken.
     */
    private void startToLocation() {
        //创建定位对象
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听器
        mLocationClient.setLocationListener(mLocationListener);
        //声明定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * A successful fix (error code 0) updates mLat and mLng, a null result falls back to the
     * position saved under "UserLog", and a result with another error code keeps the current
     * values.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    mLat = aMapLocation.getLatitude();
                    mLng = aMapLocation.getLongitude();
                }
            } else {
                String latlng1 = SpUtil.getString(WPContractDetailActivity.this, "UserLog", "");
                // The lookbehind splits only on a hyphen that follows a digit, so a leading minus
                // sign survives: "22.36-113.658" gives two parts, and "-22.36--113.658" gives
                // "-22.36" and "-113.658".
                String[] latlng = latlng1.split("(?<=[0-9])-");
                // keep the current coordinates when no valid position was saved
                if (latlng.length == 2) {
                    mLat = Double.parseDouble(latlng[0]);
                    mLng = Double.parseDouble(latlng[1]);
                }
            }
            // Saves the coordinates in the same "lat-lng" form the fallback branch parses, so a
            // later null callback can reuse them.
            SpUtil.putString(WPContractDetailActivity.this, "UserLog", mLat + "-" + mLng);
            // Stopping and destroying the client here ends the request after this one callback.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            DPoint sDPoint = new DPoint();
            sDPoint.setLatitude(mLat);
            sDPoint.setLongitude(mLng);
            // The line distance is in metres and is divided by 1000 for kilometres, e.g. 2500 m
            // becomes 2.5 before formatting and the km unit string are applied.
            Float distance = CoordinateConverter.calculateLineDistance(sDPoint, endDPoint);
            tvDistance.setText(String.format("%s%s", StringUtils.formatMoneyKeep0(distance / 1000), getString(R.string.text_step_km)));
        }
    };

    /**
     * Order matters: views must be bound and the presenter injected before initView touches views
     * and getData calls the presenter; registering on the bus lets a BackToIndex event close this
     * page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpcontract_detail);
        unbinder = ButterKnife.bind(this);
        DaggerWPContractDetailActivityComponent.builder()
                .wPContractDetailActivityModule(new WPContractDetailActivityModule(this))
                .build().inject(this);
        EventBusFactory.getBus().register(this);
        initView();
        getData();
    }

    /**
     * Releases the location client only if setCity started one, then unbinds the views and leaves
     * the event bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }

    @OnClick(R.id.tv_back)
    void onBack() {
        finish();
    }

    /**
     * Reads the launch bundle first because setCity needs unitId; then it sets up the service
     * grid, Q&A list and picture strip, and creates the SKU adapter for later sheets.
     */
    private void initView() {
        llMore.setVisibility(View.GONE);
        Bundle bundle = getIntent().getBundleExtra("data");
        id = bundle.getInt("id");
        name = bundle.getString("name");
        unitId = bundle.getLong("unitId");
        cityId = bundle.getLong("cityId");
        memberType = bundle.getString("memberType");

        textViewTitle.setText(name);
        tvName.setText(name);
        setCity();

        // Four-column service grid with vertical scrolling turned off, so it lays out all items
        // inside the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(WPContractDetailActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        serviceAdapter = new WPContractServiceAdapter(WPContractDetailActivity.this);
        recyclerViewService.setLayoutManager(gridLayoutManager);
        // Item spacing is 30 dp converted to pixels for this device.
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), DisplayUtil.dipToPix(WPContractDetailActivity.this, 30), true);
        recyclerViewService.addItemDecoration(decoration);
        serviceAdapter = new WPContractServiceAdapter(WPContractDetailActivity.this);
        recyclerViewService.setAdapter(serviceAdapter);
        recyclerViewService.setNestedScrollingEnabled(false);
        recyclerViewService.setHasFixedSize(true);
        recyclerViewService.setFocusable(false);


        qaAdapter = new WPContractDetailQAAdapter();
        // The Q&A list also refuses vertical scrolling and has nested scrolling disabled below, so
        // it lays out all its rows inside the page.
        LinearLayoutManager manager = new LinearLayoutManager(WPContractDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewProblem.setLayoutManager(manager);
        recyclerViewProblem.setAdapter(qaAdapter);

        picAdapter = new WPContractPicAdapter(WPContractDetailActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPic.setLayoutManager(layoutManager);
        recyclerViewPic.setAdapter(picAdapter);

        // Created here but attached to a list only inside the SKU sheet.
        skuAdapter = new WPContractSkuAdapter(WPContractDetailActivity.this);

        recyclerViewProblem.setHasFixedSize(true);
        recyclerViewProblem.setNestedScrollingEnabled(false);
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setNestedScrollingEnabled(false);

    }

    /**
     * Starts the detail load for id and the authorization status request; the buy button does not
     * load SKUs until setUserAuth has set isGetAuthSuccess.
     */
    private void getData() {
        presenter.getContractDetail(id);
        presenter.getUserAuthStatus();
    }

    @OnClick({R.id.iv_location, R.id.tv_book_meeting, R.id.tv_buy_now})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Opens the map with the shown address and the city name from setCity, which stays
            // null if no centre matched.
            case R.id.iv_location:
                startActivity(new Intent(WPContractDetailActivity.this, ActivityMapActivity.class)
                        .putExtra("address", tvAddress.getText())
                        .putExtra("city", cityName));
                break;
            case R.id.tv_book_meeting:
                new CommonDialog(WPContractDetailActivity.this)
                        .setContent(getString(R.string.dialog_400))
                        .setBtnName(getString(R.string.call), getString(R.string.print_detail_btn_2))
                        .setOnBtnClickListener(new CommonDialog.OnBtnClickListener() {
                            @Override
                            public void onPositiveClicked() {
                                // ACTION_DIAL only fills in the dialer; the user still places the
                                // call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClicked() {

                            }
                        }).show();
                break;
            // A status request is sent first in every case; then a logged-out user gets the login
            // prompt, a user whose status has arrived gets the SKU list, and otherwise a further
            // request goes out only when addRequest returns true for "checkUserAuth".
            case R.id.tv_buy_now:
                presenter.getUserAuthStatus();
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog();
                } else {
                    if (isGetAuthSuccess) {
                        presenter.getSku(id);
                    } else {
                        if (NetWorkRequestUtil.getInstance().addRequest("checkUserAuth")) {
                            presenter.getUserAuthStatus();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores byZhiMa as the global auth flag and marks the status as loaded, which lets the next
     * buy tap load SKUs.
     */
    public void setUserAuth(boolean byZhiMa) {
        getGlobalParams().setAuth(byZhiMa);
        isGetAuthSuccess = true;
    }

    /**
     * Keeps the detail in bean for ordering and fills the lists; the banner changes only when
     * there is at least one media item, and a null or empty introduction list hides both the
     * picture heading and the strip.
     */
    public void setContractDetail(WPServiceBean.RowsBean rowsBean) {
        bean = rowsBean;
        serviceAdapter.setNewData(rowsBean.getContractProductFacilities());
        qaAdapter.setNewData(rowsBean.getContractProductQuestions());
        if (rowsBean.getMedias().size() > 0) {
            List<String> pic = new ArrayList<>();
            for (WPServiceBean.RowsBean.media media : rowsBean.getMedias()) {
                pic.add(media.getUrl());
            }
            viewpager.updateViews(pic);
        }
        if (rowsBean.getIntroductionMedias() != null && rowsBean.getIntroductionMedias().size() > 0) {
            List<String> picture = new ArrayList<>();
            for (WPServiceBean.RowsBean.introductionMedia media : rowsBean.getIntroductionMedias()) {
                picture.add(media.getUrl());
            }
            picAdapter.setList(picture);
            tvPic.setVisibility(View.VISIBLE);
            recyclerViewPic.setVisibility(View.VISIBLE);
        } else {
            tvPic.setVisibility(View.GONE);
            recyclerViewPic.setVisibility(View.GONE);
        }
        etvContent.setText(rowsBean.getBrief());
    }

    /**
     * Opens the SKU sheet for list unless one is already visible, so repeated taps do not stack
     * sheets; the sheet's views are looked up again each time bindView runs.
     */
    public void setSku(final List<WPServiceBean.RowsBean.SkusBean> list) {
        if (skuDialog != null && skuDialog.isVisible()) {
            return;
        }
        skuDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        recyclerViewSku = (RecyclerView) v.findViewById(R.id.recyclerView_sku);
                        tvCity = (TextView) v.findViewById(R.id.tv_city);
                        ivClose = (ImageView) v.findViewById(R.id.iv_close);
                        viewNone = (RelativeLayout) v.findViewById(R.id.view_none);
                        tvAuthorize = (TextView) v.findViewById(R.id.tv_authorize);
                        tvBuyNowPop = (TextView) v.findViewById(R.id.tv_buy_now_pop);
                        LinearLayout llAuth = (LinearLayout) v.findViewById(R.id.ll_auth);
                        // The authorization row is hidden when the global auth flag is already
                        // set.
                        if (getGlobalParams().isAuth()) {
                            llAuth.setVisibility(View.GONE);
                        }
                        tvCity.setText(cityName);
                        // Three-column SKU grid fed by the shared adapter, which is given this
                        // list before the sheet is shown.
                        recyclerViewSku.setLayoutManager(new GridLayoutManager(WPContractDetailActivity.this, 3));
                        recyclerViewSku.setAdapter(skuAdapter);
                        skuAdapter.setSkuList(list);

                        viewNone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                skuDialog.dismiss();
                            }
                        });
                        // Ordering needs login and a selected SKU; the order request is sent only
                        // when addRequest returns true for "createWPCardOrder".
                        tvBuyNowPop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!getGlobalParams().isLogin()) {
                                    showAskLoginDialog();
                                    return;
                                }
                                if (skuAdapter.getPos() == -1) {
                                    ToastUtil.showToast(WPContractDetailActivity.this, getString(R.string.wppage_sku_unselect), 3000);
                                } else {
                                    if (NetWorkRequestUtil.getInstance().addRequest("createWPCardOrder")) {
                                        presenter.createWPCardOrder(unitId, skuAdapter.getSkuList().get(skuAdapter.getPos()).getId());
                                    }
                                }
                            }
                        });
                        TextView tvAuthorize = (TextView) v.findViewById(R.id.tv_authorize);
                        // A SKU must be selected because showAuthDialog reads it; justAuth marks
                        // this as authorization without ordering.
                        tvAuthorize.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (skuAdapter.getPos() == -1) {
                                    ToastUtil.showToast(WPContractDetailActivity.this, getString(R.string.wppage_sku_unselect), 3000);
                                } else {
                                    justAuth = true;
                                    showAuthDialog();
                                }
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.pop_wp_sku)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("SkuDialog")
                .show();
    }

    /**
     * Searches every city's centres for the first whose id equals unitId and stops there, filling
     * unitName, cityId, cityName, address, phone, opening hours and endDPoint before starting the
     * location fix; with no match none of these are set and no distance is shown.
     */
    private void setCity() {
        for (CityCenterJson c : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean centersBean : c.getCenters()) {
                if (centersBean.getId() == unitId) {
                    unitName = centersBean.getName();
                    cityId = c.getCity().getId();
                    cityName = c.getCity().getName();
                    tvAddress.setText(centersBean.getAddress());
                    if (endDPoint == null) {
                        endDPoint = new DPoint();
                    }
                    endDPoint.setLatitude(centersBean.getLat());
                    endDPoint.setLongitude(centersBean.getLng());
                    tvPhone.setText(centersBean.getPhone());
                    // Both ends of the opening hours must be non-empty to show a range such as
                    // "09:00 - 18:00" after the label; otherwise the fallback text is shown.
                    if (centersBean.getOpeningHoursStart() != null && !centersBean.getOpeningHoursStart().isEmpty() &&
                            centersBean.getOpeningHoursEnd() != null && !centersBean.getOpeningHoursEnd().isEmpty()) {
                        tvBusinessHours.setText(getString(R.string.contract_business_hours_holder) + " " +
                                centersBean.getOpeningHoursStart() + " - " + centersBean.getOpeningHoursEnd());
                    } else {
                        tvBusinessHours.setText(getString(R.string.contract_business_hours));
                    }
                    startToLocation();
                    return;
                }
            }
        }
    }

    /**
     * onWait and onSuccess do nothing; a cancel, or a success outside justAuth, asks the presenter
     * to check the authorization for orderId.
     */
    Alipay.OnAlipayListener listener = new Alipay.OnAlipayListener() {

        @Override
        public void onWait() {

        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onCancel() {
            presenter.checkAuthNoIsLegal(orderId);
        }

        @Override
        public void onAuthSuccess(AuthResultBean model) {
            if (justAuth) {
                // The sheet may be gone or not yet laid out, so its view is checked before the row
                // is hidden.
                if (skuDialog != null && skuDialog.getView() != null) {
                    LinearLayout llAuth = (LinearLayout) skuDialog.getView().findViewById(R.id.ll_auth);
                    llAuth.setVisibility(View.GONE);
                }
                justAuth = false;
            } else {
                presenter.checkAuthNoIsLegal(orderId);
            }
        }
    };

    /**
     * If pre-authorization is needed, the authorization dialog opens as part of buying, with
     * justAuth false; otherwise the returned order id is kept and the buy-info screen opens right
     * away.
     */
    public void needAlipayAuth(WPCardOrderBean bean) {
        if (bean.isNeedPreAuth()) {
            justAuth = false;
            showAuthDialog();
        } else {
            orderId = bean.getOrderId();
            createWPCardOrder();
        }
    }

    /**
     * Precondition: a SKU is selected, since the positive button reads skuAdapter.getPos to
     * request the Alipay authorization order.
     */
    private void showAuthDialog() {
        new CommonDialog(WPContractDetailActivity.this, R.style.MyDialogStyle, getString(R.string.text_67), getString(R.string.dialog_zhimaxinyong))
                .setOnBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onPositiveClicked() {
                        presenter.createAlipayAuthOrder(unitId, skuAdapter.getSkuList().get(skuAdapter.getPos()).getId());
                    }

                    @Override
                    public void onNegativeClicked() {
                        showToast(getString(R.string.dialog_auth_cancel));
                    }
                })
                .setBtnName(getString(R.string.dialog_btn_authorization), getString(R.string.dialog_btn_not_authorization))
                .setFromHtml(true)
                .show();
    }

    /**
     * Stores the order id before starting Alipay authorization with the returned order string, so
     * the listener's legality check uses this order.
     */
    public void createAlipayAuthOrderSuccess(final WPCardOrderBean bean) {
        orderId = bean.getOrderId();
        Alipay pay = new Alipay(WPContractDetailActivity.this, null);
        pay.setListener(listener);
        pay.auth(bean.getOrderStr());
    }

    public void checkAuthError() {
        showToast(getString(R.string.zhimaxinyong_toast_1));
    }

    /**
     * Needs bean and a selected SKU; it fills the city fields from the product detail's unitId and
     * unitName, the centre fields from unitId and unitName, and copies the SKU's id, name, price,
     * promotion flag, promotion price and rebate.
     */
    public void createWPCardOrder() {
        Intent intent = new Intent(WPContractDetailActivity.this, WPContractBuyInfoInputActivity.class);
        ContractCreateInfoBean bean = new ContractCreateInfoBean();
        bean.setOrderId(orderId);
        bean.setCityId(WPContractDetailActivity.this.bean.getUnitId());
        bean.setCentreId(unitId);
        bean.setCentreName(unitName);
        bean.setCityName(WPContractDetailActivity.this.bean.getUnitName());
        bean.setProductId(WPContractDetailActivity.this.bean.getId());
        bean.setContractName(WPContractDetailActivity.this.bean.getName());
        WPServiceBean.RowsBean.SkusBean skusBean = skuAdapter.getSkuList().get(skuAdapter.getPos());
        bean.setSkuId(skusBean.getId());
        bean.setSkuName(skusBean.getName());
        bean.setPrice(skusBean.getPrice());
        bean.setPromotionFlag(skusBean.isPromotionFlag());
        bean.setPromotionPrice(skusBean.getPromotionPrice());
        bean.setRebate(skusBean.getRebate());
        intent.putExtra("infoBean", bean);
        startActivityForResult(intent, 999);
    }

    /**
     * Any BackToIndex event on the bus closes this page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackToIndex(Event.BackToIndex backToIndex) {
        finish();
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }
}
