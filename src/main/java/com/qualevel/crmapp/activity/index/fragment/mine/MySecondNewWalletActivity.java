/*
 * Shows the user's wallet with a personal tab and, when a company account exists, a company tab.
 * Each tab shows a total, a split into recharged, present and recharge-present amounts, and an
 * expiry notice for present amounts. onCreate binds the views, injects the presenter, registers on
 * the event bus and calls prepareActivityData, which checks for a payment password and asks the
 * presenter for balances and NORMAL cards. The public setters store the account and card data and
 * redraw the checked tab through resetMoney. The radio group, the top-right popup and the detail
 * toggle all read those stored accounts.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.WalletCardAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.WalletContractAdapter;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMySecondNewWalletActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.MySecondNewWalletActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.ContractsJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.presenter.MySecondNewWalletActivityPresenter;
import com.qualevel.crmapp.usercenter.PayPasswordActivity;
import com.qualevel.crmapp.usercenter.PaySecurityActivity;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.util.UiUtil;
import com.qualevel.crmapp.view.WalletView;
import com.michael.easydialog.EasyDialog;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySecondNewWalletActivity extends BaseStatusActivity implements View.OnClickListener {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.ll_wallet_feedback)
    LinearLayout llWalletFeedback;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.wallet_view)
    WalletView walletView;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    @BindView(R.id.tv_detailed)
    TextView tvDetail;
    /**
     * Shows the checked tab's amount plus present amount, written in resetMoney.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_recharge_surplus)
    TextView tvRechargeAmount; //充值
    @BindView(R.id.tv_feedback)
    TextView tvPresentAmount; //钱包反馈
    @BindView(R.id.tv_give)
    TextView tvRechargePresentAmount; //充值赠送
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.tv_expire)
    TextView tvExpire;
    @BindView(R.id.ibHome)
    ImageButton ivMore;

    @Inject
    MySecondNewWalletActivityPresenter presenter;
    /**
     * True while llWalletFeedback is expanded. The tv_detailed click toggles on it, and resetMoney
     * keeps tvRest hidden while it is true.
     */
    private boolean isShow;
    private Animation animation;

    /**
     * NORMAL is the status sent to presenter.getCard, and setCard compares its status argument
     * with UNACTIVED.
     */
    public static final String BLOCK = "BLOCK";
    public static final String NORMAL = "NORMAL";
    public static final String UNACTIVED = "UNACTIVED";
    public static final String OVERDUE = "OVERDUE";

    private EasyDialog easyDialog;
    WalletCardAdapter cardAdapter;
    WalletContractAdapter contractAdapter;

    ResponseMyInfoJson privateAccount;
    ResponseMyInfoJson companyAccount;
    /**
     * Set by onRefreshWallet and cleared by setCard once it has replaced the list, so only one
     * result per refresh replaces rows.
     */
    private boolean replaceCards;

    /**
     * Stays true until the first setPrivateAccount call checks rb_1. Until then, setCompanyAccount
     * stores the account without redrawing.
     */
    boolean isFirst = true;
    /**
     * Becomes true once requestMyInfo returns a non-empty password; nothing here sets it back to
     * false. It is passed to PaySecurityActivity and to the rest-money detail screen.
     */
    private boolean isSettingedPsw;
    /**
     * Payment-password prompt. It is built once and then reshown on later empty-password
     * responses.
     */
    private AlertDialog dialog;

    @OnClick(R.id.iv_back)
    void onBack() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_second_new_wallet);

        ButterKnife.bind(this);

        // Injection must come before prepareActivityData, which calls the presenter, and
        // ButterKnife.bind must come before initViews, which uses the bound views.
        DaggerMySecondNewWalletActivityComponent.builder()
                .mySecondNewWalletActivityModule(new MySecondNewWalletActivityModule(this))
                .build().inject(this);
        // Paired with the unregister in onDestroy, so the @Subscribe handlers receive events only
        // during the activity's lifetime.
        EventBusFactory.getBus().register(this);
        umengPageTitle=getString(R.string.my_wallet_);
        textViewTitle.setText(umengPageTitle);
        ivMore.setImageResource(R.drawable.ic_more);
        ivMore.setVisibility(View.VISIBLE);
        initViews();
        prepareActivityData();
    }

    @OnClick(R.id.ibHome)
    public void onClick() {
        showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessLookCode(Event.EventObject eventObject){
        // A RECHARGE_LOOK_CODE event closes the screen; any other EventObject, including null,
        // re-requests the balances.
        if (eventObject!=null&&"RECHARGE_LOOK_CODE".equals(eventObject.type)){
            finish();
        }else {
            presenter.getMoney();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    @Override
    protected int setTopBar() {
        return R.layout.titlebar;
    }

    private void showDialog() {
        // Anchors the popup under ivMore. x is the button's left edge plus a quarter of its width
        // plus 5 dp, and y is its bottom edge. For example, a 96 px wide button at x 900 gives x =
        // 900 + 24 + the pixel value of 5 dp.
        int[] location = new int[2];
        ivMore.getLocationOnScreen(location);
        location[0] = location[0] + ( ivMore.getWidth() / 4) +UiUtil.dipToPx(this,5);
        location[1] = location[1] + ivMore.getHeight();
        //实例化EasyDialog
        View walletView = getLayoutInflater().inflate(R.layout.layout_my_wallet_pop, null);
        easyDialog = new EasyDialog(this)
                .setLayout(walletView)//布局视图
                .setBackgroundColor(getResources().getColor(R.color.white_color))
                .setGravity(1)
                .setLocation(location)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getResources().getColor(R.color.popup_bg))
                .show();
        // These three rows are routed to onClick(View) below through this activity as listener.
        walletView.findViewById(R.id.wallet_recharge_record).setOnClickListener(this);
        walletView.findViewById(R.id.wallet_paw_manager).setOnClickListener(this);
        walletView.findViewById(R.id.ll_pay_security).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every branch closes the popup after starting its screen; for the password row,
        // skipToActivity does the dismiss.
        switch (v.getId()) {
            case R.id.wallet_recharge_record:
                toRecord();
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
            case R.id.wallet_paw_manager:
                skipToActivity(PayPasswordActivity.class);
                break;
            case R.id.ll_pay_security:
                // Passes isSettingedPsw, which is still false if the info request has not returned
                // a password yet.
                PaySecurityActivity.newInstance(this,isSettingedPsw);
                if (easyDialog != null) {
                    easyDialog.dismiss();
                }
                break;
        }
    }

    private void skipToActivity(Class tClass) {
        startActivity(new Intent(this, tClass));
        if (easyDialog != null) {
            easyDialog.dismiss();
        }
    }

    @Override
    protected void prepareActivityData() {
        super.prepareActivityData();
        BizDataRequest.requestMyInfo(this, false, statusLayout, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson responseMyInfoJson) {
                //未设置支付密码时提示去设置
                if (TextUtils.isEmpty(responseMyInfoJson.getPassword())) {
                    // setCancelable(false) means only the two buttons close the prompt, so a back
                    // press cannot dismiss it.
                    if (dialog == null) {
                        dialog = new AlertDialog.Builder(MySecondNewWalletActivity.this)
                                .setTitle(R.string.t90)
                                .setMessage(R.string.t91)
                                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(MySecondNewWalletActivity.this, PayPasswordActivity.class));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Uses the outer field explicitly because the callback
                                        // parameter named dialog shadows it.
                                        MySecondNewWalletActivity.this.dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    } else {
                        dialog.show();
                    }
                }else {
                    isSettingedPsw=true;
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
        presenter.getMoney();
        presenter.getCard(NORMAL);
    }

    /**
     * The two adapters created here are read by setCard, setCompany and resetMoney, so those need
     * initViews to have run first.
     */
    private void initViews() {
        setVerticalManager(rvCard);
        setVerticalManager(rvContract);

        tvDetail.setText(getString(R.string.detail));

        cardAdapter = new WalletCardAdapter(this);
        cardAdapter.setMinView(true);
        rvCard.setAdapter(cardAdapter);
        rvCard.setNestedScrollingEnabled(false);

        contractAdapter = new WalletContractAdapter(this);
        rvContract.setAdapter(contractAdapter);
        rvContract.setNestedScrollingEnabled(false);

        llPrivate.setVisibility(View.VISIBLE);

        // A tab change only redraws from the stored accounts through resetMoney; nothing is
        // requested again.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                resetMoney(radioGroup.getCheckedRadioButtonId());
            }
        });

        tvRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRestClick();
            }
        });
    }

    /**
     * If the adapter already holds rows, new rows are appended, except for the first result after a
     * refresh; otherwise they replace the list.
     * The private section hides only when the status is UNACTIVED and there are no cards. A null
     * card still re-evaluates visibility.
     */
    public void setCard(WPCardBean card, String cardStatus) {
        if (card != null) {
            if (cardAdapter.getItemCount() != 0 && !replaceCards) {
                cardAdapter.addList(card.getRows());

            } else {
                cardAdapter.setList(card.getRows());
                replaceCards = false;
            }
        }

        if (UNACTIVED.equals(cardStatus) && cardAdapter.getItemCount() == 0) {
            llPrivate.setVisibility(View.GONE);
        } else {
            llPrivate.setVisibility(View.VISIBLE);
        }
    }

    public void setCompany(ContractsJson responseWalletContracts) {
        // A null response passes null rows to the contract adapter. No section visibility is
        // changed here.
        contractAdapter.setList(responseWalletContracts==null?null:responseWalletContracts.rows);


    }

    /**
     * On the first call this checks rb_1, which reaches resetMoney through the radio listener when
     * the selection changes. Later calls redraw only while the personal tab is checked.
     */
    public void setPrivateAccount(ResponseMyInfoJson myAccount) {
        this.privateAccount = myAccount;

        if (isFirst) {
            rg.check(R.id.rb_1);
            isFirst = false;
        } else if (rg.getCheckedRadioButtonId() == R.id.rb_1) {
            resetMoney(R.id.rb_1);
        }
    }

    /**
     * Hides the whole tab bar when there is no company account, so only the personal view stays
     * reachable.
     */
    public void setCompanyAccount(ResponseMyInfoJson companyAccount) {
        this.companyAccount = companyAccount;

        if (companyAccount == null) {
            rg.setVisibility(View.GONE);
        } else {
            rg.setVisibility(View.VISIBLE);
        }

        if (!isFirst) {
            if (rg.getCheckedRadioButtonId() == R.id.rb_2) {
                resetMoney(R.id.rb_2);
            }
        }
    }

    /**
     * Redraws the shared views for one tab from its stored account. Both branches switch the
     * sections before the null check, so an account not yet loaded still switches the section but
     * leaves the previous figures. Any other id changes nothing.
     */
    public void resetMoney(int checkedId) {
        double amount, presentAmount, rechargePresentAmount;
        switch (checkedId) {
            case R.id.rb_1:
                llPrivate.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                if (privateAccount == null) {
                    return;
                }

                // presentAmount arrives as a string, and null or empty is treated as 0.
                walletView.setAccount(privateAccount.getAmount(), StringUtils.isEmpty(privateAccount.getPresentAmount()) ? 0 : Double.valueOf(privateAccount.getPresentAmount()));
                // The expiry notice appears only for a non-zero present amount, and tvRest stays
                // hidden while the detail panel is open.
                if (!StringUtils.isEmpty(privateAccount.getPresentAmount()) &&
                        Double.valueOf(privateAccount.getPresentAmount()) != 0) {
                    tvRight.setVisibility(View.VISIBLE);
                    if (isShow) {
                        tvRest.setVisibility(View.GONE);
                    } else {
                        tvRest.setVisibility(View.VISIBLE);
                    }
                    tvExpire.setVisibility(View.VISIBLE);
                    // With no valid date, the remaining days show as 0.
                    int remain = privateAccount.getValidDate() != null ? privateAccount.getValidDate().getDayNum() : 0;
                    tvRest.setText(getString(R.string.text_guoqi, formatMoney(privateAccount.getPresentAmount()), remain + ""));
                    tvExpire.setText(String.format(getString(R.string.x_day_invalid), remain));
                } else {
                    tvRight.setVisibility(View.GONE);
                    tvRest.setVisibility(View.GONE);
                    tvExpire.setVisibility(View.GONE);
                }
                // This overrides the tvRight visibility set above: tvLeft and tvRight both show
                // only when amount and present amount are both non-zero.
                if (privateAccount.getAmount() != 0 && (StringUtils.isEmpty(privateAccount.getPresentAmount()) ? 0 : Double.valueOf(privateAccount.getPresentAmount())) != 0) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setVisibility(View.GONE);
                    tvLeft.setVisibility(View.GONE);
                }

                // Hides the card section when no cards are loaded, even though it was made visible
                // at the top of this branch.
                if (cardAdapter.getItemCount() == 0) {
                    llPrivate.setVisibility(View.GONE);
                }

                //可用金额 = 余额 – 充值赠送金额
                rechargePresentAmount = StringUtils.isEmpty(privateAccount.getPresentRechargeAmount()) ? 0 : Double.valueOf(privateAccount.getPresentRechargeAmount());
                // For example, an amount of 100 with a recharge present of 20 gives a recharged
                // figure of 80. With a present amount of 15, the total line shows 115.
                amount = privateAccount.getAmount() - rechargePresentAmount;
                presentAmount = StringUtils.isEmpty(privateAccount.getPresentAmount()) ? 0 : Double.valueOf(privateAccount.getPresentAmount());

                tvAmount.setText(String.format("%s", formatMoney(privateAccount.getAmount() + presentAmount)));
                tvRechargeAmount.setText(String.format("%s", formatMoney(amount)));
                tvPresentAmount.setText(String.format("%s", formatMoney(presentAmount)));
                tvRechargePresentAmount.setText(String.format("%s", formatMoney(rechargePresentAmount)));

                break;
            case R.id.rb_2:
                llPrivate.setVisibility(View.GONE);
                llCompany.setVisibility(View.VISIBLE);

                if (companyAccount == null) {
                    return;
                }

                walletView.setAccount(companyAccount.getAmount(), StringUtils.isEmpty(companyAccount.getPresentAmount()) ? 0 : Double.valueOf(companyAccount.getPresentAmount()));
                if (!StringUtils.isEmpty(companyAccount.getPresentAmount()) &&
                        Double.valueOf(companyAccount.getPresentAmount()) != 0) {
                    tvRight.setVisibility(View.VISIBLE);
                    if (isShow) {
                        tvRest.setVisibility(View.GONE);
                    } else {
                        tvRest.setVisibility(View.VISIBLE);
                    }
                    tvExpire.setVisibility(View.VISIBLE);
                    int remain = companyAccount.getValidDate() != null ? companyAccount.getValidDate().getDayNum() : 0;
                    // With any valid dates, the list is sorted in place on the stored account in
                    // ValidDatesBean's natural order. The first entry gives the day count, and
                    // countBalance sums the entries that share it.
                    if (companyAccount.getValidDates() != null && !companyAccount.getValidDates().isEmpty()) {
                        Collections.sort(companyAccount.getValidDates());
                        tvRest.setText(getString(R.string.text_guoqi, countBalance(companyAccount.getValidDates()), companyAccount.getValidDates().get(0).getDayNum() + ""));
                        tvExpire.setText(String.format(getString(R.string.x_day_invalid), companyAccount.getValidDates().get(0).getDayNum()));
                    } else {
                        // Falls back to the whole present amount and the single valid date's day
                        // count.
                        tvRest.setText(getString(R.string.text_guoqi, formatMoney(companyAccount.getPresentAmount()), remain + ""));
                        tvExpire.setText(String.format(getString(R.string.x_day_invalid), remain));
                    }
                } else {
                    tvRight.setVisibility(View.GONE);
                    tvRest.setVisibility(View.GONE);
                    tvExpire.setVisibility(View.GONE);
                }

                rechargePresentAmount = StringUtils.isEmpty(companyAccount.getPresentRechargeAmount()) ? 0 : Double.valueOf(companyAccount.getPresentRechargeAmount());
                amount = companyAccount.getAmount() - rechargePresentAmount;
                presentAmount = StringUtils.isEmpty(companyAccount.getPresentAmount()) ? 0 : Double.valueOf(companyAccount.getPresentAmount());

                // Unlike the personal tab, the tvLeft and tvRight pair here depends on the
                // recharge present amount rather than the present amount.
                if (companyAccount.getAmount() != 0 && rechargePresentAmount != 0) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setVisibility(View.GONE);
                    tvLeft.setVisibility(View.GONE);
                }

                // The total is the amount plus the present amount, as on the personal tab.
                tvAmount.setText(String.format("%s", formatMoney(companyAccount.getAmount() + presentAmount)));
                tvRechargeAmount.setText(String.format("%s", formatMoney(amount)));
                tvPresentAmount.setText(String.format("%s", formatMoney(presentAmount)));
                tvRechargePresentAmount.setText(String.format("%s", formatMoney(rechargePresentAmount)));
                break;
        }
    }

    /**
     * Sums present amounts from the head of the list until the day count changes, so the list must
     * already be sorted by day count. For example, days 3, 3, 7 with amounts 5, 2, 9 give 7.
     */
    private String countBalance(List<ResponseMyInfoJson.ValidDatesBean> list) {
        if (list == null || list.isEmpty()) return "0";
        int date = list.get(0).getDayNum();
        double money = 0;
        for (ResponseMyInfoJson.ValidDatesBean bean : list) {
            if (bean.getDayNum() != date)
                break;
            money += bean.getPresentAmount();
        }
        return formatMoney(money);
    }

    @OnClick({R.id.tv_card_more, R.id.tv_recharge, R.id.tv_common_problem, R.id.tv_detailed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card_more:
                startActivity(MyCardAllActivity.class);
                break;
            case R.id.tv_recharge:
                // Recharge opens with from set to personal or contract by the checked tab; if
                // neither tab is checked, nothing starts.
                switch (rg.getCheckedRadioButtonId()) {
                    case R.id.rb_1:
                        startActivity(new Intent(this, RechargeActivity.class).putExtra("from", "personal"));
                        break;
                    case R.id.rb_2:
                        startActivity(new Intent(this, RechargeActivity.class).putExtra("from", "contract"));
                        break;
                }
                break;
            case R.id.tv_common_problem:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra(ActionUriUtils.content, getString(R.string.text_step_problem));
                // The help page address is the configured app server base plus a fixed path.
                intent.putExtra(ActionUriUtils.url, GlobalParams.getInstance().requestUrl.APPSERVER + "app/html/common_problem.html");
                startActivity(intent);
                break;
            case R.id.tv_detailed:
                if (isShow) {
                    hiddenDetailed();
                } else {
                    showDetailed();
                }
                break;
        }
    }

    private void onRestClick() {
        Intent intent = new Intent(this, WalletRestMoneyDetailActivity.class);
        // With neither tab checked, the detail screen still opens, carrying only the setting
        // extra.
        switch (rg.getCheckedRadioButtonId()) {
            case R.id.rb_1:
                intent.putExtra("from", "personal");
                intent.putExtra("data", privateAccount);
                break;
            case R.id.rb_2:
                // On the company tab the detail screen opens only when there are two or more valid
                // dates.
                if (companyAccount.getValidDates() == null || companyAccount.getValidDates().isEmpty() || companyAccount.getValidDates().size() == 1) {
                    return;
                }
                intent.putExtra("from", "contract");
                intent.putExtra("data", companyAccount);
                break;
            default:
                break;
        }
        intent.putExtra("setting",isSettingedPsw);
        startActivity(intent);
    }

    private void toRecord() {
        Intent intent = new Intent(this, RechargeRecordNewActivity.class);
        // With neither tab checked, the record screen opens without a from extra.
        switch (rg.getCheckedRadioButtonId()) {
            case R.id.rb_1:
                intent.putExtra("from", "personal");
                break;
            case R.id.rb_2:
                intent.putExtra("from", "contract");
                break;
        }
        startActivity(intent);
    }

    /**
     * Expands the detail panel. The selected tab decides which account's present amount is
     * checked. The expiry line hides only for a positive amount. The total's text size shrinks
     * from 70 to 28 over 300 ms, and isShow is set last.
     */
    private void showDetailed() {
        // animation is reloaded twice, first for tvRest and then for llWalletFeedback, so the
        // field ends up holding the panel's animation.
        animation = AnimationUtils.loadAnimation (this, R.anim.balance_show_anim);
        // Any state other than rb_2 checked, including no selection, is treated as the personal
        // tab.
        if (rg.getCheckedRadioButtonId() != R.id.rb_2) {
            if (privateAccount != null && !StringUtils.isEmpty(privateAccount.getPresentAmount()) &&
                    (Double.valueOf(privateAccount.getPresentAmount()) > 0)) {
                tvRest.startAnimation(animation);
                tvRest.setVisibility(View.GONE);
            }
        } else {
            if (companyAccount != null && !StringUtils.isEmpty(companyAccount.getPresentAmount()) && Double.valueOf(companyAccount.getPresentAmount()) > 0) {
                tvRest.startAnimation(animation);
                tvRest.setVisibility(View.GONE);
            }
        }

        animation = AnimationUtils.loadAnimation (this, R.anim.balance_hidden_anim);
        llWalletFeedback.startAnimation(animation);
        llWalletFeedback.setVisibility(View.VISIBLE);

        // 启动动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat (tvAmount, "textSize",
                70, 28);
// 动画时长
        objectAnimator.setDuration(300);

        objectAnimator.start();
        isShow = true;
    }

    /**
     * Reverses showDetailed: it reshows tvRest only for a positive present amount, hides the
     * panel, and grows the total from 28 back to 70 over 300 ms.
     */
    private void hiddenDetailed() {
        animation = AnimationUtils.loadAnimation (this, R.anim.balance_hidden_anim);
        if (rg.getCheckedRadioButtonId() != R.id.rb_2) {
            if (privateAccount != null && !StringUtils.isEmpty(privateAccount.getPresentAmount()) &&
                    Double.valueOf(privateAccount.getPresentAmount()) > 0) {
                tvRest.startAnimation(animation);
                tvRest.setVisibility(View.VISIBLE);
            }
        } else {
            if (companyAccount != null && !StringUtils.isEmpty(companyAccount.getPresentAmount()) &&
                    Double.valueOf(companyAccount.getPresentAmount()) > 0) {
                tvRest.startAnimation(animation);
                tvRest.setVisibility(View.VISIBLE);
            }
        }

        animation = AnimationUtils.loadAnimation (this, R.anim.balance_show_anim);
        llWalletFeedback.startAnimation(animation);
        llWalletFeedback.setVisibility(View.GONE);

        // 启动动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvAmount, "textSize",
                28, 70);
// 动画时长
        objectAnimator.setDuration(300);

        objectAnimator.start();
        // Once cleared, resetMoney shows tvRest again for accounts with a non-zero present amount.
        isShow = false;
    }

    /**
     * A refresh requests NORMAL cards again, and the first result replaces any rows already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWallet(Event.WalletRefreshEvent refreshEvent){
        // Must be set before getCard, so that the card result which follows replaces the list
        // instead of appending to it.
        replaceCards = true;
        presenter.getMoney();
        presenter.getCard(NORMAL);
    }


}
