package com.qualevel.crmapp.activity.index.fragment.index;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexMainTagAdapter;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexAllFragmentComponent;
import com.qualevel.crmapp.dagger.module.index.IndexAllFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.presenter.IndexAllFragmentPresenter;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.PermissionShowUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.widget.CodeDialog;
import com.qualevel.crmapp.workplace.MeetingRoomAppointmentActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home container with two tabs (recommended, community) in a ViewPager, an unread-message badge,
 * and a scan entry whose results are routed by URL path.
 */
public class IndexAllFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_homepage_plus)
    ImageView ivHomepagePlus;
    @BindView(R.id.tv_msg_sum)
    TextView tvMsgNum;

    IndexMainTagAdapter adapter;

    @Inject
    IndexAllFragmentPresenter presenter;

    String[] tabTitles;

    CodeDialog mCodeDialog;

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        EventBusFactory.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_tag;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding needs the layout inflated by the base class. Bus events can arrive from here on,
        // so handlers must cope with views being gone.
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,layout);
        EventBusFactory.getBus().register(this);

        initViews();

        return layout;
    }

    private void initViews() {

        // presenter is injected only when the host is IndexActivity. The scan branches that call
        // it depend on that.
        if (getActivity() != null && getActivity() instanceof IndexActivity) {
            DaggerIndexAllFragmentComponent.builder()
                    .appComponent(((IndexActivity)getActivity()).getAppComponent())
                    .indexAllFragmentModule(new IndexAllFragmentModule(this))
                    .build().inject(this);
        }

        adapter = new IndexMainTagAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both pages created.
        mViewPager.setOffscreenPageLimit(1);
        mTabLayout.setupWithViewPager(mViewPager);

        // setupWithViewPager creates the tabs from the adapter, so custom views must be set after
        // it. getTabView indexes a two-entry title array, so the adapter must not report more than
        // two pages.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        mTabLayout.shouldDelayChildPressedState();
        // Selected tabs use an 18sp bold dark title, and unselected tabs use a 14sp normal grey
        // one.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setTextSize(18);
                    tvTitle.setTextColor(Color.parseColor("#2B3039"));
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                setFrontpageMTA(tab.getPosition());
                // TabLayout calls onTabUnselected before onTabSelected, so both titles already
                // have their new sizes when the widths are re-measured here.
                setTabLayoutWidth(mTabLayout,10,tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setTextSize(14);
                    tvTitle.setTextColor(Color.parseColor("#939393"));
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab posts its position on the bus and tracks it again.
                EventBusFactory.getBus().post(new Event.IndexTabChanged(tab.getPosition()));
                setFrontpageMTA(tab.getPosition());
            }
        });

        // The listener was added after tab 0 became selected, so its selected style is applied by
        // hand. This needs at least one tab with a custom view.
        TabLayout.Tab default_tab = mTabLayout.getTabAt(0);
        TextView tvTitle = (TextView) default_tab.getCustomView().findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setTextSize(18);
            tvTitle.setTextColor(Color.parseColor("#2B3039"));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        setTabLayoutWidth(mTabLayout,10,0);

    }

    @OnClick({R.id.iv_homepage, R.id.iv_homepage_plus})
    void onViewClick(View view) {

        // Both header icons require login. Otherwise only the login prompt is shown.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }

        switch (view.getId()) {
            case R.id.iv_homepage:      //通信消息
                setMTA("xx_sy_xx");
                // When the permission prompt is shown, the message screen opens only on cancel. ok
                // does nothing.
                if (PermissionShowUtil.isShowEnable(context)){
                    new PermissionShowUtil(context, new PermissionShowUtil.OnPermissionResultListener() {
                        @Override
                        public void ok() {
                        }
                        @Override
                        public void cancel(){
                            startActivity(new Intent(getContext(), CommunicationActivity.class));
                        }
                    }).showNotificationAccess();
                }else {
                    startActivity(new Intent(getContext(), CommunicationActivity.class));
                }
                break;
            case R.id.iv_homepage_plus:     //二维码扫一扫
                // One dialog instance is reused.
                if (mCodeDialog == null) {
                    mCodeDialog = CodeDialog.newInstance();
                }
                // Stops a second tap from showing the dialog again while it is already added or
                // still being dismissed.
                if (!mCodeDialog.isAdded() && !mCodeDialog.isVisible() && !mCodeDialog.isRemoving()) {
                    setMTA("sy_atlasnew_pay");
                    // The target fragment with request code 1 sends the dialog's result back to
                    // this fragment.
                    mCodeDialog.setTargetFragment(this, 1);
                    mCodeDialog.show(getHoldingActivity().getSupportFragmentManager(), "code_dialog");
                }
                break;
        }
    }


    /**
     * Refreshes only the first page, and only when it is selected, by calling its onResume
     * directly.
     */
    public void onRestart(){
        if (mTabLayout.getSelectedTabPosition() == 0){
            Fragment fragment = adapter.getList().get(0);
            fragment.onResume();
        }
    }

    public View getTabView(int position) {
        // tabTitles is rebuilt on every call. setTabLayoutWidth reads it by tab index, so
        // getTabView must have run first.
        tabTitles = new String[]{getString(R.string.index_atlas_recommended), getString(R.string.index_community)};
        View view = LayoutInflater.from(context).inflate(R.layout.tab_bottom, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(tabTitles[position]);
        return view;
    }

    private void changeTextColor(TabLayout tabLayout) {
        try {
            //拿到tabLayout的mTabStrip属性
            Field tabStrip = TabLayout.class.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);

            //获取的mTabStrip属性后去设置颜色
            Object llTab = tabStrip.get(tabLayout);
            Method method = llTab.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            method.setAccessible(true);
            method.invoke(llTab, Color.parseColor("#86754D"));
        } catch (Exception eror) {
            eror.printStackTrace();
        }
    }


    /**
     * 动态设置tabLayout的宽度
     */
    public void setTabLayoutWidth(TabLayout tabLayout, int margin, int index) {
        try {
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                TextView tvTitle = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tabView.setPadding(0, 0, 0, 0);
                // Measures the array text, not the TextView's text. Both come from tabTitles.
                int width = (int) tvTitle.getPaint().measureText(tabTitles[i]);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                // Uses the system display metrics rather than this context's metrics.
                params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        Resources.getSystem().getDisplayMetrics());
                tabView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getTabPos() {
        return mTabLayout.getSelectedTabPosition();
    }

    /**
     * When shown again, forwards the change to both pages. The adapter list must hold two
     * fragments.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Fragment fragment = adapter.getList().get(0);
            fragment.onHiddenChanged(hidden);
            Fragment fragment1 = adapter.getList().get(1);
            fragment1.onHiddenChanged(hidden);
        }
    }

    //点击返回首页
    public void BackToIndex() {
        if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0);
        }
    }


    //首页埋点
    private void setFrontpageMTA(int position) {
        //MTA首页快捷入口
        if (position == 0) {
            setMTA("sy_frontpage_quickentry");
        } else {
            setMTA("sy_frontpage_community");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for request codes other than the scanner's, and those results go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        onActivityResult(requestCode, resultCode, data, result);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, IntentResult result) {
        if (result != null) {
            // Null contents means the scan was cancelled, so nothing happens.
            if (result.getContents() == null) {
                return;
            }
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                //处理扫描结果
                String contents = result.getContents();
                if (TextUtils.isEmpty(contents)) {
                    return;
                }
                Logger.d("result.getContents()====" + contents);
                // Branches are tried in this order, so contents containing several markers go to
                // the earliest one. For example, contents with both "/u/" and "/meeting/" open the
                // user card. Unmatched contents are ignored.
                if (contents.contains("/u/")) {
                    Intent intent = new Intent(getHoldingActivity(), UserCardActivity.class);
                    intent.putExtra("code", result.getContents());
                    startActivity(intent);
                } else if (contents.contains("/rr/") || contents.contains("/sign/")) {
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    String[] code = contents.split("/");
                    // The referral is the last path segment. For example, "x/rr/AB12" gives
                    // "AB12".
                    intent.putExtra("referral", code[code.length - 1]);
                    // The sign extra is everything after "/sign/" (6 characters). For example,
                    // "h/sign/abc/d" gives "abc/d", with referral "d".
                    if (contents.indexOf("/sign/") > 0 && !contents.endsWith("/sign/")) {
                        intent.putExtra("sign", contents.substring(contents.indexOf("/sign/") + 6));
                    }
                    startActivity(intent);
                } else if (contents.contains("/activity/")) {
                    presenter.requestAppUserGeteam(contents);
                }
                else if (contents.contains("/cloudprint/mobile/") || contents.contains("https://app.crm.example/hp/login")) { //登录
                    // Login codes go to printLog and unlock codes to unlockPrint, each parsed by
                    // StringUtils first.
                    presenter.printLog(StringUtils.getLoginInfo(contents));
                } else if (contents.contains("/cloudprint/view/") || contents.contains("https://app.crm.example/hp/unlock")) {
                    presenter.unlockPrint(StringUtils.unLockPrint(contents));
                }
                else if (contents.contains("/meeting/")) {
                    // The id is everything after "/meeting/", including any later slashes. For
                    // example, ".../meeting/42" gives "42". The date is today's date as
                    // yyyy-MM-dd.
                    String id = contents.substring(contents.indexOf("/meeting/") + "/meeting/".length());
                    Intent intent = new Intent(getContext(), MeetingRoomAppointmentActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("date", DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
                    startActivity(intent);
                }
                else if(contents.contains("/kitchen/verification/")){
                    // Applies the same suffix rule as meeting ids to the kitchen verification
                    // code.
                    presenter.requestAppUserGeteamToKitchen(contents.substring(contents.indexOf("/kitchen/verification/") + "/kitchen/verification/".length()));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * Runs on the main thread. The null check covers events that arrive after the views are
     * unbound. Counts above 99 show "99".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageUnReadMsgNum(Event.IMAccountUnreadSumRefresh event){
        if( tvMsgNum == null){
            return;
        }
        if(event.getNum() == 0){
            tvMsgNum.setVisibility(View.GONE);
        }else{
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(event.getNum() > 99 ? "99" : ""+event.getNum());
        }

    }

}
