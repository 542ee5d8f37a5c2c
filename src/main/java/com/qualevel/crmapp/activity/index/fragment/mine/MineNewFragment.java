/*
 * Builds the signed-in user's personal page: a profile header, a membership-card panel, count
 * tiles, two icon grids for services and tools, and a pulsing questionnaire marker, and routes
 * taps on them to other screens. initData reads the shared GlobalParams session, setData paints
 * profile and card, and getData asks the injected presenter for user info, counts, express number
 * and questionnaire state. Public setters such as setUserCount, setMoney, setExpressNum and
 * isShowQuestionnaire take those results and paint them. EventBus subscribers react to logout,
 * being signed in elsewhere and the questionnaire being done. Views must be bound and the
 * presenter injected before initData runs, and the service grid's list positions 1 and 2 carry the
 * booking and express counts.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.qualevel.crmapp.activity.index.fragment.mine.activity.MineExpressListActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MineServicesAdapter;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.bean.IndexTopBean;
import com.qualevel.crmapp.bean.UserCountBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMineNewFragmentComponent;
import com.qualevel.crmapp.dagger.component.mine.MineNewFragmentComponent;
import com.qualevel.crmapp.dagger.module.mine.MineNewFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.listeners.OnRVItemClickedListener;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.QuestionnaireJson;
import com.qualevel.crmapp.model.UserKickOutModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.presenter.MineNewFragmentPresenter;
import com.qualevel.crmapp.usercenter.MyCodeActivity;
import com.qualevel.crmapp.usercenter.MyCompany_Activity;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;
import com.qualevel.crmapp.usercenter.MyOpinionActivity;
import com.qualevel.crmapp.usercenter.MyOrderActivity;
import com.qualevel.crmapp.usercenter.MyPrintActivity;
import com.qualevel.crmapp.usercenter.MySettingActivity;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.usercenter.UserInfoActivity;
import com.qualevel.crmapp.util.ClockInSpacesItemDecoration;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ImageTextBtnView;
import com.qualevel.crmapp.view.SpreadView;
import com.qualevel.crmapp.widget.CircleImageView;
import com.qualevel.crmapp.widget.CommonToastDialog;
import com.qualevel.crmapp.workplace.MeetingRoomAppointmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRVItemClickedListener so that both icon grids report taps to onClick with the
 * tapped icon's drawable id as the key.
 */
public class MineNewFragment extends BaseFragment implements OnRVItemClickedListener {

    Unbinder unbinder;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.iv_homepage_plus)
    ImageView ivHomepagePlus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_homepage)
    ImageView ivHomepage;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_location)
    TextView tvCentre;
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.btn_1)
    ImageTextBtnView btn1;
    @BindView(R.id.btn_2)
    ImageTextBtnView btn2;
    @BindView(R.id.btn_3)
    ImageTextBtnView btn3;
    @BindView(R.id.btn_4)
    ImageTextBtnView btn4;
    @BindView(R.id.btn_5)
    ImageTextBtnView btn5;
    @BindView(R.id.rv_services)
    RecyclerView rvServices;
    @BindView(R.id.rv_tools)
    RecyclerView rvTools;
    @BindView(R.id.spread_view)
    SpreadView spreadView;
    @Inject
    MineNewFragmentPresenter presenter;
    @BindView(R.id.ll_vip)
    RelativeLayout rlVip;
    @BindView(R.id.v_line_1)
    View vLineVip;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_miles_count)
    TextView tvMilesCount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_dynamic_count)
    TextView tvDynamicCount;
    @BindView(R.id.ll_change_vip_card)
    LinearLayout llChangeVipCard;
    @BindView(R.id.tv_vip_type_c)
    TextView tvVipTypeC;
    @BindView(R.id.iv_arrow_up)
    ImageView ivArrowUp;
    @BindView(R.id.tv_change_mode_line)
    ImageView line_mode;
    @BindView(R.id.tv_change_mode)
    TextView tvChangeMode;
    /**
     * Membership card now on display: "ONE", "PREMIUM", "WOW", or empty when none is shown.
     * setData keeps it if the user still holds it, and userLogout clears it so the next sign-in
     * picks a default again.
     */
    String vipCard = "";
    /**
     * Questionnaire page address, built only by isShowQuestionnaire, which is also what makes the
     * spread view tappable; it stays null until then.
     */
    String url;
    String imageUrl;
    /**
     * Together with imageUrl, this is handed to WebActivity when the spread view is tapped; both
     * are set only for a questionnaire that is not complete.
     */
    long questionnaireId;


    /**
     * Holds the one kick-out dialog, so a second event does not stack another dialog and onDestroy
     * can dismiss it.
     */
    private CommonToastDialog commonToastDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout returned by getLayoutId.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding comes first because initViews and initData both touch the bound views, and
        // registration precedes them so events posted during setup reach this fragment.
        unbinder = ButterKnife.bind(this, view);
        EventBusFactory.getBus().register(this);
        // initViews also injects the presenter, which initData needs when the user is signed in,
        // so the two must run in this order.
        initViews();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start stops and hides the questionnaire marker; only a later isShowQuestionnaire
        // call with an incomplete state brings it back.
        spreadView.setIsStopAnim(true);
        spreadView.setVisibility(View.GONE);
    }

    /**
     * Back from a screen that changed the session's person (the profile editors): show it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When signed in, the profile and card panel are repainted from the session on each
        // resume; counts are not requested again here.
        if (getGlobalParams().isLogin()) {
            setData();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before the view goes away keeps a showing dialog from outliving its window.
        if (commonToastDialog != null) {
            commonToastDialog.dismiss();
        }
        super.onDestroy();
        // unbind nulls the bound views, which is why setData, setUserCount and setMoney check a
        // view for null before painting.
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * The services adapter's list order is fixed by initServiceIcons: 0 orders, 1 bookings, 2
     * express, 3 visits, 4 fitness, with an optional company entry appended by setData.
     * setUserCount and setExpressNum write counts by those positions.
     */
    MineServicesAdapter iconServicesAdapter;
    MineServicesAdapter iconToolsAdapter;


    MineNewFragmentComponent component;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_v3;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    /**
     * Injects dependencies, sets up the title bar and the debug-only mode switch, applies the
     * numeric font and builds both four-column icon grids.
     */
    private void initViews() {
        // Injection happens only when the host is IndexActivity, since its app component feeds the
        // builder; in any other host the presenter field is left unset.
        if (getActivity() != null && getActivity() instanceof IndexActivity) {
            component = DaggerMineNewFragmentComponent.builder().appComponent(((IndexActivity)
                    getActivity()).getAppComponent()).mineNewFragmentModule(new MineNewFragmentModule
                    (MineNewFragment.this)).build();
            component.inject(MineNewFragment.this);
        }
        // The mode-switch row appears only when the installed package has the debuggable flag, as
        // read by isApkInDebug.
        if (!isApkInDebug()){
            line_mode.setVisibility(View.GONE);
            tvChangeMode.setVisibility(View.GONE);
        }else {
            line_mode.setVisibility(View.VISIBLE);
            tvChangeMode.setVisibility(View.VISIBLE);
        }
        ivHomepage.setVisibility(View.GONE);
        ivHomepagePlus.setVisibility(View.GONE);
        ivMineSetting.setVisibility(View.VISIBLE);
        tvTitle.setText(this.getString(R.string.text_index_mine));
        // One font loaded from the assets folder is shared by all five numeric fields so their
        // digits look alike.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINPro-Medium" +
                ".otf");
        tvWallet.setTypeface(typeface);
        tvCard.setTypeface(typeface);
        tvCouponCount.setTypeface(typeface);
        tvMilesCount.setTypeface(typeface);
        tvDynamicCount.setTypeface(typeface);
        //常用服务
        iconServicesAdapter = new MineServicesAdapter(getContext(), initServiceIcons());
        iconServicesAdapter.setOnItemClicked(this);
        // Vertical scrolling is turned off and nested scrolling is disabled below, so the grid
        // lays out all its rows and the page's outer container does the scrolling.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvServices.setLayoutManager(glm);
        rvServices.addItemDecoration(new ClockInSpacesItemDecoration(context, 4, 16, 0,
                16));
        rvServices.setAdapter(iconServicesAdapter);
        rvServices.setHasFixedSize(true);
        rvServices.setNestedScrollingEnabled(false);


        //个人工具
        iconToolsAdapter = new MineServicesAdapter(getContext(), initToolIcons());
        iconToolsAdapter.setOnItemClicked(this);
        GridLayoutManager glm2 = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTools.setLayoutManager(glm2);
        rvTools.addItemDecoration(new ClockInSpacesItemDecoration(context, 4, 16, 0));
        rvTools.setAdapter(iconToolsAdapter);
        rvTools.setHasFixedSize(true);
        rvTools.setNestedScrollingEnabled(false);

    }

    /**
     * Any state other than COMPLETE turns on the pulsing marker and stores the address, state and
     * id used when it is tapped; a null state leaves everything as it was, and COMPLETE does not
     * hide an already shown marker.
     */
    public void isShowQuestionnaire(QuestionnaireJson json) {
        if (json.getState() == null) {
            return;
        }
        if (!json.getState().equals("COMPLETE")) {
            spreadView.setIsStopAnim(false);
            spreadView.setVisibility(View.VISIBLE);
            spreadView.setMaxRadius(11);
            spreadView.setDistance(2);
            // The address carries the session's access token, a fixed app tag and the
            // questionnaire id as query parameters.
            url = BizDataRequest.QUESTIONNAIRE_ADDRESS + "?access_token=" + GlobalParams
                    .getInstance().getAccessToken() + "&app=Android&id=" + json.getId();
            // The questionnaire's state string is what gets passed on to WebActivity in the image
            // slot.
            imageUrl = json.getState();
            questionnaireId = json.getId();
        }
    }

    /**
     * 初始化所有需要数据
     */
    public void initData() {
        // When center lists are loaded, the name is looked up by the session's center id;
        // otherwise the stored center name is shown directly.
        if (getGlobalParams().getCenterListJsons() != null && getGlobalParams()
                .getCenterListJsons().size() > 0) {
            setCenterName();
        } else {
            tvCentre.setText(getGlobalParams().getAtlasName());
        }
        // Signed in: paint from the session at once, then fire the four presenter requests for
        // fresh figures. Signed out: show placeholders, the default male avatar, and hide the
        // company line and card panel.
        if (getGlobalParams().isLogin()) {
            setData();
            tvCompany.setVisibility(View.VISIBLE);
            getData();
        } else {
            // Wallet and card counts read "0" when signed out, while miles, coupons and moments
            // are blanked; setUserCount(null) blanks all five instead.
            tvWallet.setText("0");
            tvCard.setText("0");
            tvUser.setText(getString(R.string.t78));
            vLineVip.setVisibility(View.GONE);
            rlVip.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(R.mipmap.icon_userface_man)
                    .apply(new RequestOptions()
                            .error(R.mipmap.icon_userface_man)
                            .dontAnimate()
                            .placeholder(R.mipmap.icon_userface_man))
                    .into(ivUserIcon);
            tvMilesCount.setText("");
            tvCouponCount.setText("");
            tvDynamicCount.setText("");

        }

    }

    /**
     * Fires four independent presenter requests with no ordering between them; each result is
     * painted by its own setter.
     */
    private void getData() {
        presenter.getUserInfo();
        presenter.getMilesAndMoney();
        presenter.requestGetExpressNum();
        presenter.requestQuestionnaireStatus();

    }

    /**
     * Settings and center selection work signed out; every other id here goes through the sign-in
     * check in the default branch first.
     */
    @OnClick({R.id.iv_mine_setting, R.id.ll_wallet, R.id.iv_user_icon,
            R.id.ll_change_vip_card, R.id.ll_card,
            R.id.tv_step, R.id.spread_view,R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_setting://设置
                skipToActivity(MySettingActivity.class);
                break;
            case R.id.tv_location:
                // setMTA is passed an event key before each screen switch; keys differ per tap
                // target.
                setMTA("me_me_qhzx");
                skipToActivity(CityCenterActivity.class);
                break;
            default:
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog(getContext());
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_wallet: //钱包
                        skipToActivity(MySecondNewWalletActivity.class);
                        break;
                    case R.id.iv_user_icon: //头像
                        setMTA("me_me_tx");
                        skipToActivity(UserInfoActivity.class);
                        break;
                    case R.id.tv_user: //用户名
                        setMTA("me_me_nc");
                        skipToActivity(UserInfoActivity.class);
                        break;
                    case R.id.iv_edit:
                        skipToActivity(UserInfoActivity.class);
                        break;
                    case R.id.tv_company: //公司
                        skipToActivity(UserInfoActivity.class);
                        break;
                    case R.id.ll_card: //会员卡
                        setMTA("me_me_ATLASWOWMembershipCard");
                        skipToActivity(MyCardAllActivity.class);
                        break;
                    case R.id.ll_change_vip_card:
                        // Tapping the card switcher moves to the next held card in the rotation
                        // ONE to PREMIUM to WOW to ONE, skipping cards the user lacks. For
                        // example, holding ONE and WOW while showing ONE lands on WOW. An empty
                        // vipCard matches no case and does nothing.
                        switch (vipCard) {
                            case "ONE":
                                if (getGlobalParams().getPersonInfoJson().getMemberShip()
                                        .contains("PREMIUM")) {
                                    changeVipCard("PREMIUM");
                                } else if (getGlobalParams().getPersonInfoJson()
                                        .getMemberShip().contains("WOW")) {
                                    changeVipCard("WOW");
                                }
                                break;
                            case "PREMIUM":
                                if (getGlobalParams().getPersonInfoJson()
                                        .getMemberShip().contains("WOW")) {
                                    changeVipCard("WOW");
                                } else if (getGlobalParams().getPersonInfoJson()
                                        .getMemberShip().contains("ONE")) {
                                    changeVipCard("ONE");
                                }
                                break;
                            case "WOW":
                                if (getGlobalParams().getPersonInfoJson()
                                        .getMemberShip().contains("ONE")) {
                                    changeVipCard("ONE");
                                } else if (getGlobalParams().getPersonInfoJson()
                                        .getMemberShip().contains("PREMIUM")) {
                                    changeVipCard("PREMIUM");
                                }
                                break;
                        }
                        break;
                    case R.id.tv_print:
                        skipToActivity(MyPrintActivity.class);
                        break;
                    case R.id.tv_step:
                        skipToActivity(MineStepActivity.class);
                        break;
                    case R.id.spread_view:
                        // Opens the questionnaire stored by isShowQuestionnaire; the marker is
                        // visible only after that call, so url is set whenever the marker can be
                        // tapped.
                        WebActivity.newInstance(getContext(), url,
                                getString(R.string.questionnaire), imageUrl,false ,questionnaireId);
                        break;
                }
                break;
        }
    }


    /**
     * Second group of tappable tiles, all of which require a signed-in user.
     */
    @OnClick({R.id.tv_miles, R.id.tv_friends, R.id.tv_dynamic,
            R.id.tv_coupon})
    public void onViewClicked_(View view) {
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_miles:
                setMTA("me_me_miles");
                skipToActivity(MyScoreMainActivity.class);
                break;
            case R.id.tv_friends:
                setMTA("me_me_memberbenefits");
                // Opening member benefits clears the stored "fuli_redpoint" flag before leaving.
                SpUtil.putBoolean(getContext(), "fuli_redpoint", false);
                skipToActivity(MineVipActivity.class);
                break;
            case R.id.tv_dynamic:
                setMTA("me_me_Moments");
                skipToActivity(MyDynamicActivity.class);
                break;
            case R.id.tv_coupon:
                setMTA("me_me_coupon");
                skipToActivity(MyCouponActivity.class);
                break;
        }
    }

    /**
     * 我的服务列表
     */
    private ArrayList<IndexTopBean> initServiceIcons() {
        // The insertion order here is a contract: setUserCount writes bookings into position 1 and
        // setExpressNum writes express into position 2. Reordering these entries would put counts
        // on the wrong icons.
        ArrayList<IndexTopBean> iconList = new ArrayList<>();

        IndexTopBean order = new IndexTopBean();
        order.setId(R.mipmap.icon_mepage_order);
        order.setName(getContext().getString(R.string.text_23));
        // Counts start at 0; the adapter is given a number per icon, which later setters
        // overwrite.
        order.setNum(0);
        iconList.add(order);

        IndexTopBean meetBook = new IndexTopBean();
        meetBook.setId(R.mipmap.icon_mepage_mybooking);
        meetBook.setName(getContext().getString(R.string.s91));
        meetBook.setNum(0);
        iconList.add(meetBook);

        IndexTopBean express = new IndexTopBean();
        express.setId(R.mipmap.icon_mepage_express);
        express.setName(getContext().getString(R.string.mine_icon_express));
        express.setNum(0);
        iconList.add(express);

        IndexTopBean me_visit = new IndexTopBean();
        me_visit.setId(R.mipmap.icon_mepage_visit);
        me_visit.setName(getContext().getString(R.string.text_yycg));
        me_visit.setNum(0);
        iconList.add(me_visit);


        IndexTopBean collect = new IndexTopBean();
        collect.setId(R.mipmap.icon_mepage_myfit);
        collect.setName(getContext().getString(R.string.text_wdjs));
        collect.setNum(0);
        iconList.add(collect);


        return iconList;
    }

    /**
     * 个人工具
     */
    private ArrayList<IndexTopBean> initToolIcons() {
        // Tools grid: QR code, scan and feedback; feedback is the one icon onClick lets through
        // without sign-in.
        ArrayList<IndexTopBean> iconList = new ArrayList<>();
        IndexTopBean qr = new IndexTopBean();
        qr.setId(R.mipmap.icon_mepage_qr);
        qr.setName(getContext().getString(R.string.index_icon_qrcode));
        qr.setNum(0);
        iconList.add(qr);

        IndexTopBean scan = new IndexTopBean();
        scan.setId(R.mipmap.icon_mepage_scan);
        scan.setName(getContext().getString(R.string.text_mine_scan));
        scan.setNum(0);
        iconList.add(scan);

        IndexTopBean opinion = new IndexTopBean();
        opinion.setId(R.mipmap.icon_mepage_opinion);
        opinion.setName(getContext().getString(R.string.set_fk));
        opinion.setNum(0);
        iconList.add(opinion);

        return iconList;
    }

    /**
     * Paints name, avatar, company and card panel from the session's person data, then adds or
     * removes the company-service icon to match the contract flag. It returns early if the views
     * are no longer bound.
     */
    public void setData() {
        if (tvUser == null) {
            return;
        }
        tvUser.setText(getGlobalParams().getPersonInfoJson().getNick());
        // With no avatar URL, a gender default image is loaded directly; with one, the URL is
        // loaded and the gender default is the error image. Any gender other than "MALE",
        // including null, takes the female error image, while the placeholder is always the male
        // one.
        if (StringUtils.isEmpty(getGlobalParams().getPersonInfoJson().avatar)) {
            if ("MALE".equals(getGlobalParams().getPersonInfoJson().getGender())) {
                Glide.with(getContext())
                        .load(R.mipmap.icon_userface_man)
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_userface_man)
                                .dontAnimate()
                                .placeholder(R.mipmap.icon_userface_man))
                        .into(ivUserIcon);
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.icon_userface_woman)
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_userface_woman)
                                .dontAnimate()
                                .placeholder(R.mipmap.icon_userface_man))
                        .into(ivUserIcon);
            }

        } else {
            if ("MALE".equals(getGlobalParams()
                    .getPersonInfoJson().getGender())) {
                Glide.with(getContext())
                        .load(getGlobalParams().getPersonInfoJson().avatar)
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_userface_man)
                                .dontAnimate()
                                .placeholder(R.mipmap.icon_userface_man))
                        .into(ivUserIcon);
            } else {
                Glide.with(getContext())
                        .load(getGlobalParams().getPersonInfoJson().avatar)
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_userface_woman)
                                .dontAnimate()
                                .placeholder(R.mipmap.icon_userface_man))
                        .into(ivUserIcon);
            }
        }
        tvCompany.setText(getGlobalParams().getPersonInfoJson().getCompany());
        PersonInfoJson personInfoJson = getGlobalParams().getPersonInfoJson();

        // A card still held is kept on display; otherwise the preference is ONE, then PREMIUM,
        // then WOW. For example, with memberships PREMIUM and WOW and an empty vipCard, PREMIUM is
        // shown and its switcher offers WOW. A null or empty list passes "" so changeVipCard hides
        // the panel.
        if (personInfoJson.getMemberShip() != null && personInfoJson.getMemberShip().size() > 0) {

            if (personInfoJson.getMemberShip().contains(vipCard)) {
                changeVipCard(vipCard);
            } else if (personInfoJson.getMemberShip().contains("ONE")) {
                changeVipCard("ONE");
            } else if (personInfoJson.getMemberShip().contains("PREMIUM")) {
                changeVipCard("PREMIUM");
            } else if (personInfoJson.getMemberShip().contains("WOW")) {
                changeVipCard("WOW");
            }
        } else {
            changeVipCard("");
        }

        // hasServer records whether the company icon is already in the list, so it is appended at
        // most once across repeated setData calls.
        boolean hasServer = false;
        for (IndexTopBean bean : iconServicesAdapter.getData()) {
            if (bean.getId() == R.mipmap.icon_mepage_sever) {
                hasServer = true;
                if (!getGlobalParams().isHasContract()) {
                    // The loop stops right after the removal so iteration does not go on over the
                    // list it just changed.
                    iconServicesAdapter.getData().remove(bean);
                    break;
                }
            }
        }
        // When a contract exists and no company icon was found, one is appended after the five
        // fixed icons, leaving positions 1 and 2 where setUserCount and setExpressNum expect them.
        if (getGlobalParams().isHasContract() && !hasServer) {
            IndexTopBean company = new IndexTopBean();
            company.setId(R.mipmap.icon_mepage_sever);
            company.setName(getContext().getString(R.string.user_center_company));
            company.setNum(0);
            iconServicesAdapter.getData().add(company);
        }

        iconServicesAdapter.notifyDataSetChanged();

    }

    /**
     * Records the shown card, then fills the five privilege buttons, badge, type label, switcher
     * label and background for it. The first switch computes the switcher text using the same
     * rotation as onViewClicked, so the label names the card a tap would switch to.
     */
    private void changeVipCard(String vipCard) {
        this.vipCard = vipCard;
        String changeText = "";
        // changeText stays empty when the user holds no other card, and an empty text hides the
        // switcher row in each branch below.
        switch (vipCard) {
            case "ONE":
                if (getGlobalParams().getPersonInfoJson().getMemberShip()
                        .contains("PREMIUM")) {
                    changeText = getString(R.string.vip_type_premium_c);
                } else if (getGlobalParams().getPersonInfoJson()
                        .getMemberShip().contains("WOW")) {
                    changeText = getString(R.string.vip_type_wow_c);
                }
                break;
            case "PREMIUM":
                if (getGlobalParams().getPersonInfoJson()
                        .getMemberShip().contains("WOW")) {
                    changeText = getString(R.string.vip_type_wow_c);
                } else if (getGlobalParams().getPersonInfoJson()
                        .getMemberShip().contains("ONE")) {
                    changeText = getString(R.string.vip_type_one_c);
                }
                break;
            case "WOW":
                if (getGlobalParams().getPersonInfoJson()
                        .getMemberShip().contains("ONE")) {
                    changeText = getString(R.string.vip_type_one_c);
                } else if (getGlobalParams().getPersonInfoJson()
                        .getMemberShip().contains("PREMIUM")) {
                    changeText = getString(R.string.vip_type_premium_c);
                }
                break;
        }
        switch (vipCard) {
            case "ONE":
                btn1.updateViews(R.mipmap.mepage_privilege_icon_vipwelfare, this.getString(R.string
                        .vip_hyfl), R.color.white_color);
                btn2.updateViews(R.mipmap.mepage_privilege_icon_brith, this.getString(R.string
                        .vip_dysrh), R.color.white_color);
                btn3.updateViews(R.mipmap.mepage_privilege_icon_zhujiafan, this.getString(R.string
                        .vip_zjfyh), R.color.white_color);
                btn4.updateViews(R.mipmap.mepage_privilege_icon_discount, this.getString(R.string
                        .vip_dyzszk), R.color.white_color);
                // ONE and WOW show four privilege buttons in white and hide the fifth; PREMIUM
                // uses gold-toned icons and color and shows all five.
                btn5.setVisibility(View.GONE);
                ivVip.setImageResource(R.mipmap.mepage_privilege_icon_vip);
                tvVipType.setText(getString(R.string.vip_type_one));
                tvVipType.setTextColor(getResources().getColor(R.color.white_color));
                if (!changeText.isEmpty()) {
                    llChangeVipCard.setVisibility(View.VISIBLE);
                    tvVipTypeC.setTextColor(getResources().getColor(R.color.white_color));
                    ivArrowUp.setImageResource(R.mipmap.mepage_icon_arrowup_white);
                    tvVipTypeC.setText(changeText);
                } else {
                    llChangeVipCard.setVisibility(View.GONE);
                }
                rlVip.setBackgroundResource(R.mipmap.mepage_vipcard_onebg);
                break;
            case "WOW":
                btn1.updateViews(R.mipmap.mepage_privilege_icon_vipwelfare, this.getString(R.string
                        .vip_hyfl), R.color.white_color);
                btn2.updateViews(R.mipmap.mepage_privilege_icon_brith, this.getString(R.string
                        .vip_dysrh), R.color.white_color);
                btn3.updateViews(R.mipmap.mepage_privilege_icon_zhujiafan, this.getString(R.string
                        .vip_zjfyh), R.color.white_color);
                btn4.updateViews(R.mipmap.mepage_privilege_icon_activity, this.getString(R.string
                        .vip_sqhd), R.color.white_color);
                btn5.setVisibility(View.GONE);
                ivVip.setImageResource(R.mipmap.mepage_privilege_icon_vip);
                tvVipType.setText(getString(R.string.vip_type_wow));
                tvVipType.setTextColor(getResources().getColor(R.color.white_color));

                tvVipTypeC.setText(changeText);

                if (!changeText.isEmpty()) {
                    llChangeVipCard.setVisibility(View.VISIBLE);
                    tvVipTypeC.setTextColor(getResources().getColor(R.color.white_color));
                    ivArrowUp.setImageResource(R.mipmap.mepage_icon_arrowup_white);
                    tvVipTypeC.setText(changeText);
                } else {
                    llChangeVipCard.setVisibility(View.GONE);
                }
                rlVip.setBackgroundResource(R.mipmap.mepage_vipcard_wowbg);
                break;
            case "PREMIUM":
                btn1.updateViews(R.mipmap.mepage_privilege_icon_vipwelfare_premuim,
                        this.getString(R.string.vip_hyfl), R.color.color_86754d);
                btn2.updateViews(R.mipmap.mepage_privilege_icon_brith_premuim,
                        this.getString(R.string.vip_dysrh), R.color.color_86754d);
                btn3.updateViews(R.mipmap.mepage_privilege_icon_discount_premuim,
                        this.getString(R.string.vip_zszk), R.color.color_86754d);
                btn4.updateViews(R.mipmap.mepage_privilege_icon_coin_premuim,
                        this.getString(R.string.vip_htbhk), R.color.color_86754d);
                btn5.setVisibility(View.VISIBLE);
                btn5.updateViews(R.mipmap.mepage_privilege_icon_activity_premuim,
                        this.getString(R.string.vip_sqhd), R.color.color_86754d);
                ivVip.setImageResource(R.mipmap.mepage_icon_vip_gold);
                tvVipType.setText(getString(R.string.vip_type_premium));
                tvVipType.setTextColor(getResources().getColor(R.color.color_86754d));
                tvVipTypeC.setText(changeText);
                if (!changeText.isEmpty()) {
                    llChangeVipCard.setVisibility(View.VISIBLE);
                    tvVipTypeC.setTextColor(getResources().getColor(R.color.color_86754d));
                    ivArrowUp.setImageResource(R.mipmap.mepage_privilege_icon_arrowup_premium);
                    tvVipTypeC.setText(changeText);
                } else {
                    llChangeVipCard.setVisibility(View.GONE);
                }
                rlVip.setBackgroundResource(R.mipmap.mepage_vipcard_premiumbg);
                break;
            // Any other value, including the empty string from setData or userLogout, hides the
            // panel and its divider and returns before the lines below make them visible.
            default:
                rlVip.setVisibility(View.GONE);
                vLineVip.setVisibility(View.GONE);
                return;
        }
        // Reached only for the three known cards, so the panel and divider become visible only
        // with a painted card.
        rlVip.setVisibility(View.VISIBLE);
        vLineVip.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the moments, coupons, miles and card-contract tiles and the booking count on service
     * icon 1. A null bean blanks all five tiles and zeroes the booking count. In both cases it
     * then asks the presenter for the wallet amount.
     */
    public void setUserCount(UserCountBean userCountBean) {
        // A null wallet view means the bound views have been cleared, so nothing is painted and no
        // wallet request is made.
        if (tvWallet == null) {
            return;
        }
        if (userCountBean == null) {
            tvWallet.setText("");
            tvCard.setText("");
            tvMilesCount.setText("");
            tvCouponCount.setText("");
            tvDynamicCount.setText("");
            iconServicesAdapter.getData().get(1).setNum(0);
        } else {
            tvDynamicCount.setText(String.valueOf(userCountBean.getMoment()));
            // The coupon tile shows the count followed by a unit string, separated by a space.
            tvCouponCount.setText(String.format("%s %s", String.valueOf(userCountBean.getCoupon
                    ()), getString(R.string.text_coupon_dw)));
            tvMilesCount.setText(String.format("%s", StringUtils.format(userCountBean.getBonus(),
                            "###,###,###")));
            tvCard.setText(String.valueOf(userCountBean.getUserContractSum()));
            //  预约信息
            iconServicesAdapter.getData().get(1).setNum(userCountBean.getUserBookingSum());
        }
        iconServicesAdapter.notifyDataSetChanged();
        presenter.getMoney();
    }


    /**
     * The wallet is written only when isHKD is false; otherwise the field keeps whatever it showed
     * before.
     */
    public void setMoney(String money) {
        if (tvWallet == null) {
            return;
        }

        if (!isHKD()) {
            tvWallet.setText(formatMoney(money));
        }

    }

    /**
     * 物流信息
     */
    public void setExpressNum(long num) {
        // Negative counts are clamped to 0 before going onto service icon 2, the express icon.
        if (num > 0) {
            iconServicesAdapter.getData().get(2).setNum(num);
        } else {
            iconServicesAdapter.getData().get(2).setNum(0);
        }
        iconServicesAdapter.notifyDataSetChanged();
    }

    /**
     * Searches every city's centers for the session's center id and shows the first match's name;
     * with no match it falls back to the stored center name.
     */
    public void setCenterName() {
        for (CityCenterJson json : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean bean : json.getCenters()) {
                if (getGlobalParams().getAtlasId() == bean.getId()) {
                    tvCentre.setText(bean.getName());
                    return;
                }
            }
        }
        tvCentre.setText(getGlobalParams().getAtlasName());
    }

    /**
     * Debug-only switch: signs out, stores the opposite of the current production flag under
     * "mode" (production becomes "debug", otherwise "release"), then ends the process so the next
     * launch reads the stored mode.
     */
    @OnClick(R.id.tv_change_mode)
    public void changeMode(View view) {

        RegisterCommonUtils.logout(context);
        // Note the inversion: a production build stores "debug" and a non-production build stores
        // "release", so each tap flips the stored mode.
        String mode = !GlobalParams.production ? "release" : "debug";
        SpUtil.putString(context, "mode", mode);
        exit(getActivity());
        getActivity().finish();
    }

    /**
     * Asks ActivityManager to kill the package's background processes, then ends this process with
     * System.exit(0), so nothing after the call runs.
     */
    public static void exit(Context context) {
        ActivityManager mAm = (ActivityManager) context.getSystemService(Context
                .ACTIVITY_SERVICE);
        mAm.killBackgroundProcesses("com.qualevel.crmapp");
        System.exit(0);
    }

    /**
     * 当前安装包是否可调试
     */
    public boolean isApkInDebug() {

        try {
            ApplicationInfo info = context.getApplicationContext().getApplicationInfo();
            // Checks the FLAG_DEBUGGABLE bit in the application flags; any exception while reading
            // them counts as not debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Launches the ZXing scanner for QR codes only, with orientation locked and the barcode image
     * turned off. Because it starts from this fragment, the result comes back to this fragment's
     * onActivityResult. Signed-out users get the sign-in prompt instead.
     */
    private void toScan() {
        if (getGlobalParams().isLogin()) {
            IntentIntegrator.forSupportFragment(this)
                    .setBarcodeImageEnabled(false)
                    .setOrientationLocked(true)
                    .setPrompt(this.getString(R.string.text_70))
                    .initiateScan(IntentIntegrator.QR_CODE_TYPES);
        } else {
            showAskLoginDialog(getHoldingActivity());
        }
    }

    /**
     * On logout, clearing vipCard first lets the next setData choose a card afresh. initData then
     * shows the signed-out state, and the two setters blank the counts and badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLogout(Event.Logout logout) {
        vipCard = "";
        initData();
        setUserCount(null);
        setExpressNum(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setQuestionnaireIconStatus(Event.IconDisplay display) {
        // Status 1 stops and hides the questionnaire marker; other status values leave it as it
        // is.
        if (display.getStatus() == 1) {
            spreadView.setIsStopAnim(true);
            spreadView.setVisibility(View.GONE);
        }
    }

    /**
     * 账号在其他设备登录的事件监听，显示一个dialog
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutByOtherUser(Event.EventObject object) {
        // Handles only events typed "logout", and hides the questionnaire marker first. A null
        // payload gives a dialog with the plain message; otherwise the message names when and from
        // which system version the other sign-in happened, plus city and center when a city is
        // known.
        if (object.type.equals("logout")) {
            spreadView.setVisibility(View.GONE);
            UserKickOutModel kickOutModel = (UserKickOutModel) object.object;
            if (kickOutModel == null) {
                if (commonToastDialog != null && commonToastDialog.isShowing()) {
                    return;
                }
                commonToastDialog = new CommonToastDialog(context);
                commonToastDialog
                        .setBtnName(getString(R.string.done))
                        .setContent(getString(R.string.kick_out_by_other_user))
                        .show();
            } else {
                String time;
                // Same-day sign-ins show only the time, earlier ones the date too. For example, a
                // login at 09:05 today reads "09:05", while one on 3 March reads "03-03 09:05".
                if (DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd").equals
                        (DateUtil.formatTime(kickOutModel.getLoginTime(), "yyyy-MM-dd"))) {
                    time = DateUtil.formatTime(kickOutModel.getLoginTime(), "HH:mm");
                } else {
                    time = DateUtil.formatTime(kickOutModel.getLoginTime(), "MM-dd HH:mm");
                }
                String message;
                if (kickOutModel.getCity() != null && !kickOutModel.getCity().isEmpty()) {
                    // The location part joins city and center with a middle dot, as in
                    // "City·Center".
                    message = String.format(getString(R.string.kick_out_by_other_user_with_center),
                            time, kickOutModel.getSysVersion(), kickOutModel.getCity() + "·" +
                                    kickOutModel.getCenter());
                } else {
                    message = String.format(getString(R.string.kick_out_by_other_user), time,
                            kickOutModel
                            .getSysVersion());
                }

                // If a kick-out dialog is already showing, the new message is dropped rather than
                // shown in a second dialog.
                if (commonToastDialog != null && commonToastDialog.isShowing()) {
                    return;
                }
                commonToastDialog = new CommonToastDialog(context);
                commonToastDialog
                        .setBtnName(getString(R.string.done))
                        .setContent(message)
                        .show();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again re-runs initData, which repaints from the session and, when
        // signed in, requests fresh counts.
        if (!hidden) {
            initData();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZXing's parser returns null for request codes that are not its own, so those results
        // fall through to the superclass in the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode,
                data);
        if (result != null) {
            if (result.getContents() != null && requestCode == IntentIntegrator.REQUEST_CODE) {
                String content=result.getContents();
                if(TextUtils.isEmpty(content)){
                    return;
                }
                Logger.d("result.getContents()===="+content);
                // The first matching marker wins, so the order of these checks decides the route;
                // content containing both "/u/" and "/meeting/", for example, opens the user card.
                if (content.contains("/u/")) {
                    Intent intent = new Intent(getHoldingActivity(), UserCardActivity.class);
                    intent.putExtra("code", result.getContents());
                    startActivity(intent);
                } else if (content.contains("/rr/") || content.contains("/sign/")) {
                    Intent rocketPayIntent = new Intent(getActivity(), RechargeActivity.class);
                    // The referral is the last path segment. For example, "a/rr/ABC" splits into
                    // "a", "rr", "ABC" and yields "ABC"; Java's split drops trailing empty
                    // strings, so "a/rr/ABC/" also yields "ABC".
                    String[] stringArray = content.split("/");
                    rocketPayIntent.putExtra("referral", stringArray[stringArray.length - 1]);
                    // A sign value is added only when "/sign/" sits after the first character and
                    // something follows it; 6 is the length of "/sign/", so "x/sign/XYZ" gives
                    // "XYZ".
                    if (content.indexOf("/sign/") > 0 && !content.endsWith("/sign/")) {
                        rocketPayIntent.putExtra("sign", content.substring(content.indexOf("/sign/") + 6));
                    }
                    startActivity(rocketPayIntent);
                } else if (content.contains("/activity/")) {
                   presenter.requestAppUserGeteam(content);
                } else if (content.contains("/cloudprint/mobile/") || content.contains
                        ("https://app.cowork.example/hp/login")) {
                    //云打印登录扫描
                   presenter.printLog(StringUtils.getLoginInfo(content));
                }
                else if (content.contains("/cloudprint/view/") || content.contains
                        ("https://app.cowork.example/hp/unlock")) {
                    //扫描打印解锁
                   presenter.unlockPrint(StringUtils.unLockPrint(content));
                } else if (content.contains("/meeting/")) {
                    // Everything after "/meeting/" becomes the room id, so ".../meeting/42" gives
                    // "42"; the booking screen opens on today's date.
                    String id = content.substring(content.indexOf("/meeting/") + "/meeting/".length
                            ());
                    Intent intent = new Intent(getContext(), MeetingRoomAppointmentActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("date", DateUtil.formatTime(System.currentTimeMillis(),
                            "yyyy-MM-dd"));
                    startActivity(intent);
                } else if (content.contains("/kitchen/verification/")) {
                    // Everything after the kitchen verification marker is sent to the presenter as
                    // the id; content matching no marker is ignored.
                    String id = content.substring(content.indexOf("/kitchen/verification/") + "/kitchen/verification/".length());
                    presenter.requestAppUserGeteamToKitchen(id);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * 服务与工具图标点击事件处理
     *
     * @param type 被点击图标的资源id
     */
    @Override
    public void onClick(int type) {
        // Feedback is checked before the sign-in gate, so it opens for signed-out users; every
        // other icon needs a session.
        if (type == R.mipmap.icon_mepage_opinion) {
            setMTA("me_me_feedback");
            startActivity(new Intent(getContext(), MyOpinionActivity.class));
            return;
        }

        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }

        // Keys are drawable ids from initServiceIcons, initToolIcons and the company icon that
        // setData may append.
        switch (type) {
            case R.mipmap.icon_mepage_qr: //我的二维码
                setMTA("me_me_QRcode");
                skipToActivity(MyCodeActivity.class);
                break;
            case R.mipmap.icon_mepage_order://我的整单
                setMTA("me_me_myorder");
                skipToActivity(MyOrderActivity.class);
                break;
            case R.mipmap.icon_mepage_myfit: //我的健身
                setMTA("me_me_fitness");
                skipToActivity(MineFitnessActivity.class);
                break;
            case R.mipmap.icon_mepage_express:
                skipToActivity(MineExpressListActivity.class);
                break;
            case R.mipmap.icon_mepage_scan: //扫一扫
                setMTA("me_me_scan");
                toScan();
                break;
            case R.mipmap.icon_mepage_mybooking: //我的预定
                setMTA("me_me_myreservation");
                skipToActivity(MyBookListActivity.class);
                break;
            case R.mipmap.icon_mepage_sever: //我的企业
                setMTA("me_me_enterprise");
                skipToActivity(MyCompany_Activity.class);
                break;
            case R.mipmap.icon_mepage_visit:
                setMTA("me_me_reservation");
                skipToActivity(MyVisitBookListActivity.class);
                break;
        }
    }
}
