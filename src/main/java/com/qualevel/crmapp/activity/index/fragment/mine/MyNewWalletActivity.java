/*
 * Shows a wallet screen that switches between a private and a company account, with a swipeable
 * balance pager, a card list and a contract list. onCreate binds the views, injects the presenter,
 * builds the pager and lists, then starts the presenter loads and a separate user-info request
 * that checks whether a pay password exists. Loaded data arrives through the public setters, which
 * fill privateAccount, companyAccount and the card list. currentAccountBean is the shared state
 * that VPAdapter reads, so resetAdapter must run after it changes for the pages to show the new
 * values. The more icon opens a popup whose items are handled by this activity's onClick.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.WalletCardAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.WalletContractAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.ZoomOutPageTransformer;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMyNewWalletActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.MyNewWalletActivityModule;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.presenter.MyNewWalletActivityPresenter;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.usercenter.PayPasswordActivity;
import com.qualevel.crmapp.usercenter.PaySecurityActivity;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.util.UiUtil;
import com.michael.easydialog.EasyDialog;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import javax.inject.Inject;

/**
 * description: 我的钱包
 *
 */
public class MyNewWalletActivity extends BaseStatusActivity implements View.OnClickListener {

    @BindView(R.id.vp_wallet)
    ViewPager viewpager;
    @BindView(R.id.v_indicator)
    FixedIndicatorView vIndicator;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.wallet_main)
    TextView walletMain;
    @BindView(R.id.wallet_other)
    TextView walletOther;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @Inject
    MyNewWalletActivityPresenter presenter;
    /**
     * privateAccount and companyAccount hold the loaded accounts, and currentAccountBean points at
     * whichever one the pager shows; it stays null until the first setPrivateAccount call.
     */
    ResponseMyInfoJson privateAccount;
    ResponseMyInfoJson companyAccount;
    ResponseMyInfoJson currentAccountBean;
    WalletCardAdapter cardAdapter;
    WalletContractAdapter contractAdapter;
    private EasyDialog easyDialog;
    IndicatorViewPager idcMonthly;
    VPAdapter adapter;
    private AlertDialog dialog;
    /**
     * Becomes true only when checkPSW sees a non-empty password, and nothing here sets it back to
     * false; it is passed to PaySecurityActivity.
     */
    private boolean isSettingedPsw;

    /**
     * Card status strings: initData requests NORMAL cards, and setCard maps NORMAL to adapter type
     * 2 and UNACTIVED to type 1.
     */
    public static final String NORMAL = "NORMAL";
    public static final String BLOCK = "BLOCK";
    public static final String OVERDUE = "OVERDUE";
    public static final String UNACTIVED = "UNACTIVED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_new_wallet);
        // Binding must run before injection and initViews, because both initViews and the
        // presenter work touch the bound view fields.
        ButterKnife.bind(this);
        DaggerMyNewWalletActivityComponent.builder()
                .myNewWalletActivityModule(new MyNewWalletActivityModule(this))
                .build()
                .inject(this);

        // initViews must come first: initData sets adapters on the RecyclerViews whose layout
        // managers initViews installs.
        initViews();
        initData();
    }

    private void initViews() {
        initToolbar();
        vIndicator.setScrollBar(new DrawableBar(this, R.drawable.selector_indicator_yellow));
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        resetAdapter();
        setVerticalManager(rvCard);
        setVerticalManager(rvContract);
        // The company switch stays hidden and unclickable until setCompanyAccount receives
        // non-null data.
        walletOther.setVisibility(View.GONE);
        walletOther.setClickable(false);
    }

    /**
     * On the first call this builds the indicator pager and adapter. Later calls set the same
     * adapter again so that getCount and the pages are re-read from the current account.
     */
    private void resetAdapter() {
        if (null == idcMonthly || null == adapter)
        {
            idcMonthly = new IndicatorViewPager(vIndicator, viewpager);
            adapter = new VPAdapter();
            idcMonthly.setAdapter(adapter);
        }
        else
        {
            idcMonthly.setAdapter(adapter);
        }
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @OnClick({R.id.iv_more, R.id.wallet_main, R.id.wallet_other, R.id.tv_coupon_more, R.id.tv_card_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showDialog();
                break;
            case R.id.wallet_other:
                changeWallet();
                break;
            case R.id.tv_coupon_more:
                startActivity(MyCouponActivity.class);
                break;
            case R.id.tv_card_more:
                startActivity(MyCardAllActivity.class);
                break;
        }
    }

    /**
     * Picks the direction by comparing walletMain's label with the private string: if it reads
     * private, the labels swap, the company section shows and currentAccountBean becomes
     * companyAccount; otherwise the reverse happens.
     */
    private void changeWallet() {
        if (getString(R.string.text_wallet_private).equals(walletMain.getText().toString()))
        {
            walletMain.setText(R.string.text_wallet_company);
            walletOther.setText(R.string.text_wallet_private);
            llPrivate.setVisibility(View.GONE);
            llCompany.setVisibility(View.VISIBLE);
            currentAccountBean = companyAccount;
        }
        else
        {
            walletMain.setText(R.string.text_wallet_private);
            walletOther.setText(R.string.text_wallet_company);
            llPrivate.setVisibility(View.VISIBLE);
            llCompany.setVisibility(View.GONE);
            currentAccountBean = privateAccount;
        }
        // Returns to page 0 before the adapter is reset, because the new account may offer only
        // one page.
        viewpager.setCurrentItem(0);
        resetAdapter();
    }

    private void initData() {
        cardAdapter = new WalletCardAdapter(this);
        cardAdapter.setMinView(true);
        rvCard.setAdapter(cardAdapter);
        rvCard.setNestedScrollingEnabled(false);
        contractAdapter = new WalletContractAdapter(this);
        rvContract.setAdapter(contractAdapter);
        rvContract.setNestedScrollingEnabled(false);
        // Three presenter loads and the password check all start here; their results come back
        // through the setters and the checkPSW callback.
        presenter.getMoney();
        presenter.getCard(NORMAL);
        presenter.getCompanyList();
        checkPSW();
    }

    /**
     * Only the first private account becomes the displayed one, and only then is the pager
     * refreshed. Later calls just replace privateAccount, so they neither override a company view
     * nor redraw the pages.
     */
    public void setPrivateAccount(ResponseMyInfoJson data) {
        if (null == currentAccountBean)
        {
            currentAccountBean = data;
            resetAdapter();
        }
        privateAccount = data;
    }

    /**
     * A null company account hides the switch label; any non-null value shows it and makes it
     * clickable.
     */
    public void setCompanyAccount(ResponseMyInfoJson data) {
        if (null == data)
        {
            walletOther.setVisibility(View.GONE);
            walletOther.setClickable(false);
        }
        else
        {
            walletOther.setVisibility(View.VISIBLE);
            walletOther.setClickable(true);
        }
        companyAccount = data;
    }

    /**
     * A null bean leaves the list unchanged. A type other than NORMAL or UNACTIVED updates the
     * rows but keeps the adapter's previous type.
     */
    public void setCard(WPCardBean cardBean, String type) {
        if (null != cardBean)
        {
            cardAdapter.setList(cardBean.getRows());
            if (NORMAL.equals(type)){
                cardAdapter.setType(2);
            } else if (UNACTIVED.equals(type))
            {
                cardAdapter.setType(1);
            }
        }
    }

    public void setCompany(VisibleCompanysJson bean) {
    }

    /**
     * Offers two pages, recharge balance and feedback balance, when the current account has a
     * non-empty present amount; otherwise it offers one. For example, a present amount of "" gives
     * a count of 1.
     */
    class VPAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        @Override
        public int getCount() {
            return null != currentAccountBean && !StringUtils.isEmpty(currentAccountBean.getPresentAmount()) ? 2 : 1;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tab_guide_white, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // A recycled page view is reused; only a missing one is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_new_wallet_money, container, false);
            }
            convertView.setTag(position);
            // With no account loaded yet the page shows "0" and leaves the type label and top-up
            // button as inflated.
            if (null == currentAccountBean)
            {
                ((TextView) convertView.findViewById(R.id.tv_account)).setText("0");
            }
            else
            {
                // Page 0 shows the amount with a visible top-up button; any other page shows the
                // present amount and hides the button.
                if (0 == position)
                {
                    ((TextView) convertView.findViewById(R.id.tv_account)).setText(currentAccountBean.getAmount() + "");
                    ((TextView) convertView.findViewById(R.id.tv_type)).setText("充值余额");
                    convertView.findViewById(R.id.tv_topup).setVisibility(View.VISIBLE);
                }
                else
                {
                    ((TextView) convertView.findViewById(R.id.tv_account)).setText(currentAccountBean.getPresentAmount() + "");
                    ((TextView) convertView.findViewById(R.id.tv_type)).setText("回馈余额");
                    convertView.findViewById(R.id.tv_topup).setVisibility(View.GONE);
                }
                // The listener is attached on every page, but it can only fire on page 0, where
                // the button is visible.
                convertView.findViewById(R.id.tv_topup).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(RechargeActivity.class);
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Anchors the popup below the icon and slightly right of its left edge. For example, an icon
     * at screen x 1000 with width 80, where 5dp converts to 15px, gives x = 1000 + 20 + 15 = 1035
     * and y = top + height.
     */
    private void showDialog() {
        int[] loc = new int[2];
        ivMore.getLocationOnScreen(loc);
        loc[0] += (ivMore.getWidth() / 4 + UiUtil.dipToPx(this, 5));
        loc[1] += ivMore.getHeight();

        View content = getLayoutInflater().inflate(R.layout.layout_my_wallet_pop, null);
        easyDialog = new EasyDialog(this)
                .setLayout(content)
                .setBackgroundColor(getResources().getColor(R.color.white_color))
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setLocation(loc)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getResources().getColor(R.color.popup_bg))
                .show();

        // The popup items share this activity as their listener, so their clicks arrive in onClick
        // below.
        content.findViewById(R.id.wallet_recharge_record).setOnClickListener(this);
        content.findViewById(R.id.wallet_paw_manager).setOnClickListener(this);
        content.findViewById(R.id.ll_pay_security).setOnClickListener(this);
    }

    /**
     * Only the pay-security item dismisses the popup; the other two open their screens and leave
     * it showing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wallet_recharge_record://充值记录
                startActivity(RechargeRecordNewActivity.class);
                break;
            case R.id.wallet_paw_manager://密码管理
                startActivity(PayPasswordActivity.class);
                break;
            case R.id.ll_pay_security://支付设置
                // If checkPSW has not succeeded yet, or if it found an empty password, this passes
                // false.
                PaySecurityActivity.newInstance(this, isSettingedPsw);
                if (easyDialog != null)
                {
                    easyDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Fetches user info. An empty password shows a non-cancelable prompt offering to open the
     * password screen, while a non-empty one sets isSettingedPsw. Errors are ignored, so the flag
     * then stays false.
     */
    private void checkPSW() {
        BizDataRequest.requestMyInfo(this, false, statusLayout, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson responseMyInfoJson) {
                if (TextUtils.isEmpty(responseMyInfoJson.getPassword())) {
                    // The prompt is built once and cached; later empty-password results only show
                    // it again.
                    if (dialog == null)
                        dialog = new AlertDialog.Builder(MyNewWalletActivity.this)
                                .setTitle(R.string.t90)
                                .setMessage(R.string.t91)
                                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(MyNewWalletActivity.this, PayPasswordActivity.class));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    else
                        dialog.show();
                } else {
                    isSettingedPsw = true;
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }
}
