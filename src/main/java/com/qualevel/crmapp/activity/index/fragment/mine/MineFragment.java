/*
 * Builds the user's profile page: avatar, name, company, job, industry, identity badge, step
 * count, counters for moments, coupons, miles and wallet, and a horizontal list of orders.
 * initData rebuilds the page on every resume and whenever the fragment is shown again. When the
 * user is logged in it fills the page from the cached person info and asks the Dagger-injected
 * presenter for fresh data. When logged out it blanks the counters and shows defaults. The public
 * setters write fetched values into the views, and several of them return early once ButterKnife
 * has unbound the views. Click handlers open other screens, most of them only after a login check.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MineOrderAdapter;
import com.qualevel.crmapp.bean.UserCountBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.dagger.component.mine.DaggerMineFragmentComponent;
import com.qualevel.crmapp.dagger.module.mine.MineFragmentModule;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.presenter.MineFragmentPresenter;
import com.qualevel.crmapp.step.step.bean.StepData;
import com.qualevel.crmapp.usercenter.MyCodeActivity;
import com.qualevel.crmapp.usercenter.MyCompany_Activity;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;
import com.qualevel.crmapp.usercenter.MyOpinionActivity;
import com.qualevel.crmapp.usercenter.MyOrderActivity;
import com.qualevel.crmapp.usercenter.MyPrintActivity;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.usercenter.MySettingActivity;
import com.qualevel.crmapp.usercenter.UserInfoActivity;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import javax.inject.Inject;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView. The presenter is
 * injected in initFragmentViews.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_)
    TextView tvCompany_;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dynamic_count)
    TextView tvDynamicCount;
    @BindView(R.id.tv_miles_count)
    TextView tvMilesCount;
    @BindView(R.id.tv_wallet_count)
    TextView tvWalletCount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_change_mode_line)
    View line_mode;
    @BindView(R.id.tv_change_mode)
    TextView tvChangeMode;

    @BindView(R.id.no_login)
    TextView no_login;
    @BindView(R.id.tv_step_text)
    TextView tv_step_text;
    @BindView(R.id.tv_companyCount)
    View tv_companyCount;
    @BindView(R.id.line_above_company)
    View line_company;

    /**
     * Handle returned by ButterKnife.bind. onDestroyView calls unbind on it, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Horizontal order adapter created in initFragmentViews. setOrderList fills it, and initData
     * gives it null when logged out.
     */
    MineOrderAdapter adapter;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.v_line_print)
    View v_line_print;
    @BindView(R.id.iv_red_point)
    View redPoint;
    @BindView(R.id.rl_middle_1)
    RelativeLayout rlMiddle1;
    @BindView(R.id.rl_middle_2)
    RelativeLayout rlMiddle2;
    @BindView(R.id.rl_middle_3)
    RelativeLayout rlMiddle3;
    @BindView(R.id.rl_middle_4)
    RelativeLayout rlMiddle4;
    @BindView(R.id.rl_middle_5)
    RelativeLayout rlMiddle5;
    @BindView(R.id.tv_fitness)
    TextView tv_fitness;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mine;
    }

    /**
     * Set by Dagger only when the host activity is an IndexActivity, as checked in
     * initFragmentViews.
     */
    @Inject
    MineFragmentPresenter presenter;

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        if (getActivity() != null && getActivity() instanceof IndexActivity) {
            // The component is built from the host IndexActivity's app component and the module
            // wrapping this fragment. With any other host, no injection happens.
            DaggerMineFragmentComponent.builder().appComponent(((IndexActivity) getActivity()).getAppComponent()).mineFragmentModule(new MineFragmentModule(this)).build().inject(this);
        }
        // The mode-switch row and its divider show only when the installed app is debuggable, as
        // reported by isApkInDebug.
        if (!isApkInDebug()) {

            line_mode.setVisibility(View.GONE);
            tvChangeMode.setVisibility(View.GONE);
        } else {

            line_mode.setVisibility(View.VISIBLE);
            tvChangeMode.setVisibility(View.VISIBLE);
        }


        //设置订单横向的recyclerview
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new MineOrderAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The benefits red dot defaults to visible until the tv_vip click stores false under
        // "fuli_redpoint".
        if (SpUtil.getBoolean(getContext(), "fuli_redpoint", true)) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
        initMiddleWidth();

    }

    /**
     * 设置中间各块布局的宽度
     */
    private void initMiddleWidth() {
        middle(rlMiddle1);
        middle(rlMiddle2);
        middle(rlMiddle3);
        middle(rlMiddle4);
        middle(rlMiddle5);
    }

    /***
     * 添加间距缩小每一块宽度
     * @param view
     */
    private void middle(View view) {
        // Changes the view's existing layout params, so the view must already have params from its
        // layout.
        ViewGroup.LayoutParams rllp = view.getLayoutParams();
        // Screen width minus 8dp, divided by 4.5, so about four and a half blocks fit across. For
        // example, at 1080px wide and density 3: (1080 - 24) / 4.5 = 234.67, which is cast to
        // 234px.
        rllp.width = (int) ((getResources().getDisplayMetrics().widthPixels - 8 * getResources().getDisplayMetrics().density) / 4.5);
        view.setLayoutParams(rllp);
    }

    /**
     * Rebuilds the whole page from GlobalParams. It is called from onResume and from
     * onHiddenChanged on show, so each run overwrites every field it touches.
     */
    public void initData() {
        System.out.println("initData");
        presenter.initFitness();
        // The centre name looked up in the centre list is preferred. The atlas name is used when
        // the list is null or empty.
        if (getGlobalParams().getCenterListJsons() != null && getGlobalParams().getCenterListJsons().size() > 0) {
            setCenterName();
        } else {
            tvCentre.setText(getGlobalParams().getAtlasName());
        }

        // Logged in: first fill the header from the cached person info, then ask the presenter for
        // miles and money, user info and orders. MP coins are fetched only for HKD.
        if (getGlobalParams().isLogin()) {
            setDataAgain();
            recyclerView.setVisibility(View.VISIBLE);
            // The company count row and its divider appear only when the user has a contract.
            if (getGlobalParams().isHasContract()) {
                tv_companyCount.setVisibility(View.VISIBLE);
                line_company.setVisibility(View.VISIBLE);
            } else {
                tv_companyCount.setVisibility(View.GONE);
                line_company.setVisibility(View.GONE);
            }
            presenter.getMilesAndMoney();
            if (isHKD()) {
                //香港查询MP币内容
                presenter.getMp();
            }
            presenter.getUserInfo();
            presenter.getOrder();
            no_login.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany_.setVisibility(View.GONE);
        } else {
            // Logged out: clear every counter and the step text, reset job and industry to their
            // default strings, and empty the order adapter, so data from an earlier session is not
            // left on screen.
            tv_step_text.setText("");
            tvWalletCount.setText("");
            tvMilesCount.setText("");
            tvCouponCount.setText("");
            tvDynamicCount.setText("");
            no_login.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
            tvCompany_.setVisibility(View.GONE);
            line_company.setVisibility(View.GONE);
            tv_companyCount.setVisibility(View.GONE);
            tvJob.setText(R.string.s25);
            tvIndustry.setText(R.string.s23);
            adapter.setResponseOpenOrderJson(null);
            recyclerView.setVisibility(View.GONE);
            //用户没有登录 显示默认的头像
            Glide.with(getContext()).load(R.mipmap.icon_userface_man).apply(new RequestOptions().error(R.mipmap.icon_userface_man)).into(ivIcon);
        }
        // The print entry and its divider are hidden only when the atlas id equals 4.
        if (getGlobalParams().getAtlasId() == 4) {
            tvPrint.setVisibility(View.GONE);
            v_line_print.setVisibility(View.GONE);
        } else {
            tvPrint.setVisibility(View.VISIBLE);
            v_line_print.setVisibility(View.VISIBLE);
        }
    }

    //获取到积分 计入
    public void setMiles(String miles) {
        // A null view means the views were unbound in onDestroyView, so the late value is dropped.
        if (tvMilesCount == null) {
            return;
        } else {
            tvMilesCount.setText(miles);
        }
    }

    //获取到用户余额
    public void setMoney(String money) {
        if (tvWalletCount == null) {
            return;
        } else if (!isHKD()) {
            tvWalletCount.setText(formatMoney(money) + " " + getString(R.string.yuan));
        }
    }

    //获取到订单
    public void setOrderList(List<ResponseOpenOrderJson> orders) {

        // initData passes null here when the user is logged out.
        adapter.setResponseOpenOrderJson(orders);

    }

    //设置用户动态
    public void setUserCount(UserCountBean userCount) {

        // Only tvWalletCount is checked, as the sign that the views are still bound.
        if (tvWalletCount == null) {
            return;
        }
        // A null bean blanks all four counters, including the wallet.
        if (userCount == null) {
            tvWalletCount.setText("");
            tvMilesCount.setText("");
            tvCouponCount.setText("");
            tvDynamicCount.setText("");
        } else {
            isHKD();
            // The wallet is not written from the bean. Moments and miles show as plain numbers,
            // and coupons get a unit string after a space.
            tvDynamicCount.setText(userCount.getMoment() + "");
            tvCouponCount.setText(userCount.getCoupon() + " " + getString(R.string.text_coupon_dw));
            tvMilesCount.setText(userCount.getBonus() + "");
        }
        // Runs after both the null and non-null branches, so each user-count update is followed by
        // this presenter request.
        presenter.getDataForMilesAndMoney();
    }

    public void setMPCoin(long mp) {
        if (tvWalletCount == null) {
            return;
        } else {
            // The raw value followed by " MP": for example, 1500 becomes "1500 MP".
            tvWalletCount.setText(mp + " MP");
        }
    }

    public void setDataAgain() {
        // Fills the header from the cached person info in GlobalParams. A null tvName means the
        // views are unbound.
        if (tvName == null) {
            return;
        } else {
            tvName.setText(getGlobalParams().getPersonInfoJson().getNick());
            // With no avatar URL, a gender-specific default image is loaded. With a URL, that URL
            // is loaded and the same gender default is the error image. Any gender other than
            // "MALE", including null, gets the female default.
            if (StringUtils.isEmpty(getGlobalParams().getPersonInfoJson().avatar)) {
                if ("MALE".equals(getGlobalParams().getPersonInfoJson().getGender())) {
                    Glide.with(getContext()).load(R.mipmap.icon_userface_man).apply(new RequestOptions().error(R.mipmap.icon_userface_man)).into(ivIcon);
                } else {
                    Glide.with(getContext()).load(R.mipmap.icon_userface_woman).apply(new RequestOptions().error(R.mipmap.icon_userface_woman)).into(ivIcon);
                }
            } else {
                if ("MALE".equals(getGlobalParams().getPersonInfoJson().getGender())) {
                    Glide.with(getContext()).load(getGlobalParams().getPersonInfoJson().avatar).apply(new RequestOptions().error(R.mipmap.icon_userface_man)).into(ivIcon);
                } else {
                    Glide.with(getContext()).load(getGlobalParams().getPersonInfoJson().avatar).apply(new RequestOptions().error(R.mipmap.icon_userface_woman)).into(ivIcon);

                }
            }
            tvCompany.setText(getGlobalParams().getPersonInfoJson().getCompany());

            String job = getGlobalParams().getPersonInfoJson().getJob();
            // An empty job shows the no-job placeholder string.
            tvJob.setText(StringUtils.isEmpty(job) ? getString(R.string.text_no_job) : job);
            String industryName = getGlobalParams().getPersonInfoJson().getOtherIndustry();
            // Industry is taken first from the free-text other industry, then from the industry
            // object's name, and last from the no-industry placeholder.
            if (StringUtils.isEmpty(industryName)) {

                industryName = getGlobalParams().getPersonInfoJson().getIndustry() == null ? "" : getGlobalParams().getPersonInfoJson().getIndustry().getName();
            }

            tvIndustry.setText(StringUtils.isEmpty(industryName) ? getString(R.string.text_no_industry) : industryName);
            // The identity badge shows only for the four listed types, with "FINESS" and "FITNESS"
            // both mapping to the fitness badge. An unknown or empty type hides it.
            if (getGlobalParams().getPersonInfoJson() != null && !StringUtils.isEmpty(getGlobalParams().getPersonInfoJson().getIdentityType())) {
                tvCompany_.setVisibility(View.VISIBLE);
                String type = getGlobalParams().getPersonInfoJson().getIdentityType();
                if ("HUANQIU".equals(type)) {
                    tvCompany_.setText(R.string.text_vip_hq);
                } else if ("HUANHAI".equals(type)) {
                    tvCompany_.setText(R.string.text_vip_hh);
                } else if ("HUANTU".equals(type)) {
                    tvCompany_.setText(R.string.text_vip_ht);
                } else if ("FINESS".equals(type) || "FITNESS".equals(type)) {
                    tvCompany_.setText(R.string.text_vip_fn);
                } else {
                    tvCompany_.setVisibility(View.GONE);
                }

            } else {
                tvCompany_.setText("");
                tvCompany_.setVisibility(View.GONE);
            }
            // Steps are read from today's stored records only when the "step_valued" flag is set,
            // and only the first record is used. Otherwise, or when there is no record, the text
            // is "0".
            if (SpUtil.getBoolean(getContext(), "step_valued", false)) {
                List<StepData> list = StepDaoHelper.getToday();
                if (list == null || list.size() == 0) {
                    tv_step_text.setText("0");
                } else {
                    tv_step_text.setText(list.get(0).getStep());
                }
            } else {
                tv_step_text.setText("0");
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("MineFragment_", "onResume : ");
        // Running initData on each resume picks up login state and profile data that changed while
        // another screen was on top.
        initData();
        getGlobalParams().isLogin();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("MineFragment_", "onHiddenChanged : " + hidden);
        // Show and hide do not trigger onResume, so the refresh runs here when the fragment
        // becomes visible again.
        if (!hidden) {
            initData();
        }
        getGlobalParams().isLogin();
    }

    @OnClick({R.id.iv_icon, R.id.iv_qr, R.id.tv_order, R.id.iv_edit, R.id.tv_card, R.id.tv_name, R.id.tv_job, R.id.tv_industry, R.id.tv_company, R.id.tv_company_, R.id.tv_companyCount, R.id.tv_setting, R.id.tv_feedback, R.id.tv_centre, R.id.tv_print, R.id.tv_vip, R.id.tv_step, R.id.tv_fitness, 2131297072})
    public void onViewClicked(View view) {
        // Settings, feedback and the centre picker open without login. Every other id falls
        // through to the login check below.
        switch (view.getId()) {
            case R.id.tv_setting://设置
                skipToActivity(MySettingActivity.class);
                return;
            case R.id.tv_feedback:
                startActivity(new Intent(getContext(), MyOpinionActivity.class));
                return;
            case R.id.tv_centre:
                skipToActivity(CityCenterActivity.class);
                return;
        }
        // When not logged in, a login prompt is shown and no screen opens.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.iv_icon:
                skipToActivity(UserInfoActivity.class);
                break;
            case R.id.tv_name:
                skipToActivity(UserInfoActivity.class);
                break;
            case R.id.iv_qr:
                skipToActivity(MyCodeActivity.class);
                break;
            case R.id.tv_company:
            case R.id.tv_company_:
                skipToActivity(UserInfoActivity.class);
                break;
            case R.id.tv_companyCount:
                skipToActivity(MyCompany_Activity.class);
                break;
            case R.id.iv_edit:
            case R.id.tv_job:
            case R.id.tv_industry:
                skipToActivity(UserInfoActivity.class);
                break;
            case R.id.tv_card://我的名片
                skipToActivity(MyCardAllActivity.class);
                break;
            case R.id.tv_fitness:
                skipToActivity(MineFitnessActivity.class);
                break;
            case R.id.tv_order://订单
                skipToActivity(MyOrderActivity.class);
                break;
            case R.id.tv_print:
                skipToActivity(MyPrintActivity.class);
                break;
            case R.id.tv_step:
                skipToActivity(MineStepActivity.class);
                break;
            case R.id.tv_vip:
                // Storing false under "fuli_redpoint" keeps the red dot hidden on later visits as
                // well.
                SpUtil.putBoolean(getContext(), "fuli_redpoint", false);
                redPoint.setVisibility(View.GONE);
                skipToActivity(MineVipActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after BaseFragment has produced the root view. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, and that is what the null checks in the setters test
        // for.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_coupon, R.id.tv_miles, R.id.tv_dynamic, R.id.tv_wallet, R.id.tv_friends})
    public void onViewClicked_(View view) {
        // All five counter entries require login.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_coupon:
                skipToActivity(MyCouponActivity.class);
                break;
            case R.id.tv_miles:
                skipToActivity(MyScoreMainActivity.class);
                break;
            case R.id.tv_dynamic:
                skipToActivity(MyDynamicActivity.class);
                break;
            case R.id.tv_wallet:
                skipToActivity(MySecondNewWalletActivity.class);
                break;
            case R.id.tv_friends:
                skipToActivity(MineFriendsActivity.class);
                break;
        }

    }

    @OnClick(R.id.tv_change_mode)
    public void changeMode(View view) {
        // Logs out first, then stores the mode opposite to GlobalParams.production under "mode"
        // and finishes the host activity. Production true stores "debug"; false stores "release".
        RegisterCommonUtils.logout(context);
        // 切换到与当前相反的模式
        String mode = GlobalParams.production ? "debug" : "release";
        SpUtil.putString(context, "mode", mode);
        getActivity().finish();
    }

    public boolean isApkInDebug() {
        boolean flags = false;
        try {
            ApplicationInfo info = context.getApplicationContext().getApplicationInfo();
            // Reads FLAG_DEBUGGABLE from the application info. Any exception gives false, which
            // keeps the mode switch hidden.
            flags = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            flags = false;
        }
        return flags;
    }

    public void setCenterName() {
        // Searches every city's centers for the current atlas id, and the first match sets the
        // label and returns. For example, if atlas id 7 is found under the second city, that
        // center's name is shown. With no match anywhere, the atlas name is used.
        for (CityCenterJson cityCenterJson : getGlobalParams().getCenterListJsons()) {
            for (CityCenterJson.CentersBean centersBean : cityCenterJson.getCenters()) {
                if (getGlobalParams().getAtlasId() == centersBean.getId()) {
                    tvCentre.setText(centersBean.getName());
                    return;
                }
            }
        }
        tvCentre.setText(getGlobalParams().getAtlasName());
    }

    public void showFitness(boolean fit) {
        // When shown, the fitness entry opens MineFitnessActivity after the login check in
        // onViewClicked.
        if (fit) {
            tv_fitness.setVisibility(View.VISIBLE);
        } else {
            tv_fitness.setVisibility(View.GONE);
        }
    }
}
