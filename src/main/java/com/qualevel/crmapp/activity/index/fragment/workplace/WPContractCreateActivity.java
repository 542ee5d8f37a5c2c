/*
 * Shows a contract passed in through the Intent extra "infoBean" and makes the user wait before
 * paying for it. A loading overlay hides after 3.5 s, and then a 30 s CountDownTimer keeps the pay
 * button disabled until its onFinish shows the price. Tapping pay needs the agreement switch
 * (isSwitch) to be on. If it is on, confirmContractState sends the confirm request, and on success
 * toPay opens OrderConfirmActivity with request code 999; any result for that code closes this
 * screen with result 999. Both delayed Handler runnables check isDestory, so nothing runs on views
 * after onDestroy has unbound them.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.ContractCreateInfoBean;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPContractCreateActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPContractCreateActivityModule;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetWorkRequestUtil;
import com.qualevel.crmapp.presenter.WPContractCreateActivityPresenter;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.widget.CommonDialog;

import javax.inject.Inject;

public class WPContractCreateActivity extends BaseStatusActivity implements View.OnClickListener {
    @BindView(R.id.lottie_loading)
    LottieAnimationView lottieLoading;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.ll_creating)
    LinearLayout llCreating;
    @BindView(R.id.tv_contract_body)
    TextView tvContractBody;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.ibBack)
    ImageView ivBack;
    /**
     * Kept so that onDestroy can clear the view fields and click listeners.
     */
    Unbinder unbinder;


    /**
     * initViews reads this right away for the body and name, and later code reads the prices, id
     * and order id. If the extra is missing, getSerializableExtra returns null and initViews fails
     * on getBody().
     */
    private ContractCreateInfoBean infoBean;

    /**
     * Filled when initViews builds the Dagger component and calls inject(this).
     */
    @Inject
    WPContractCreateActivityPresenter presenter;

    /**
     * Seconds shown on the pay button. onTick lowers it by one each tick, and the timer's onFinish
     * puts it back to 30 so the next start begins from 30 again.
     */
    private int countdown = 30;
    /**
     * Set in onDestroy. The delayed runnables in initViews and toPay return early when it is true,
     * because the views may already be null after unbind.
     */
    private boolean isDestory = false;

    /**
     * Runs 30 s with 1 s ticks. Only the loading runnable in initViews starts it, and
     * onFinish(int) and onDestroy cancel it.
     */
    private CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            countdown--;
            tvPay.setText(getString(R.string.countdown) + " " + countdown + "S");
        }

        // Re-enables the pay button and swaps the countdown text for the price.
        public void onFinish() {
            tvPay.setEnabled(true);
            String price;

            // When the promotion flag is set, the promotion price is shown instead of the normal
            // price.
            if (infoBean.isPromotionFlag()) {
                price = StringUtils.formatMoneyKeep0(infoBean.getPromotionPrice());
            } else {
                price = StringUtils.formatMoneyKeep0(infoBean.getPrice());
            }

            tvPay.setEnabled(true);
            tvPay.setBackgroundResource(R.drawable.btn_wp_buy);
            tvPay.setText(getString(R.string.text_15) + " " + price + " " + getString(R.string.text_coins));

            countdown = 30;
        }
    };

    private boolean isSwitch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpcontract_create);
        // Binding must come before initData and initViews, since initViews writes to the bound
        // views.
        unbinder = ButterKnife.bind(this);

        // initData must run first because initViews reads infoBean.
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestory = true;
        timer.cancel();
        unbinder.unbind();
    }

    private void initData() {
        Intent intent = getIntent();
        infoBean = (ContractCreateInfoBean) intent.getSerializableExtra("infoBean");
    }

    private void initViews() {
        // The overlay stays up until the delayed runnable below fades it out.
        llLoading.setVisibility(View.VISIBLE);

        //初始化注入器
        DaggerWPContractCreateActivityComponent.builder()
                .wPContractCreateActivityModule(new WPContractCreateActivityModule(this))
                .build()
                .inject(this);


        ivBack.setVisibility(View.GONE);
        ivText.setVisibility(View.GONE);
        llMore.setVisibility(View.VISIBLE);
        tvText.setText(getString(R.string.print_detail_btn_2));
        textViewTitle.setText(getString(R.string.contract_infomation));
        tvContractBody.setText(infoBean.getBody());
        // Lets a long contract body scroll inside its TextView.
        tvContractBody.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvName.setText(infoBean.getName());

        // After 3.5 s, fades out the loading overlay and starts the countdown with the pay button
        // disabled, unless the activity was destroyed first.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if(isDestory){
                    return;
                }

                llLoading.setEnabled(false);
                AlphaAnimation aa = new AlphaAnimation(1, 0);
                aa.setDuration(500);
                llLoading.startAnimation(aa);
                // The view is set to GONE right after the fade starts; the 500 ms AlphaAnimation
                // still plays.
                llLoading.setVisibility(View.GONE);

                // Stays disabled until the timer's onFinish enables it and resets the background.
                tvPay.setEnabled(false);
                tvPay.setBackgroundResource(R.drawable.btn_wp_buy_unenable);
                tvPay.setText(getString(R.string.countdown) + " " + countdown + "S");
                timer.start();
            }
        }, 3500);
        setOnClick();
    }

    private void setOnClick(){
        tvPay.setOnClickListener(this);
    }

    /**
     * tvText asks for confirmation and then closes the screen with result 999. ll_switch flips the
     * agreement flag, and its icon shows the state the flag is about to take.
     */
    @OnClick({R.id.ll_switch, R.id.tvText})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvText:
                new CommonDialog(this)
                        .setTitle(getString(R.string.text_tips))
                        .setContent(getString(R.string.dialog_content_contract_info_confirm))
                        .setBtnName(getString(R.string.done), getString(R.string.cancel))
                        .setOnBtnClickListener(new CommonDialog.OnBtnClickListener() {
                            @Override
                            public void onPositiveClicked() {
                                onFinish(999);
                            }

                            @Override
                            public void onNegativeClicked() {
                            }
                        }).show();
                break;
            case R.id.ll_switch:
                if (isSwitch) {
                    tvSwitch.setBackgroundResource(R.mipmap.icon_switch_off);
                } else {
                    tvSwitch.setBackgroundResource(R.mipmap.icon_switch_on);
                }
                isSwitch = !isSwitch;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // With the switch off, pay only shows the agreement dialog. Agreeing turns the
                // switch on but does not pay, so the user must tap pay again.
                if(!isSwitch) {
                    new CommonDialog(this, R.style.MyDialogStyle, getString(R.string.text_tips), getString(R.string.dialog_agreement))
                            .setBtnName(getString(R.string.dialog_btn_agree), getString(R.string.dialog_btn_disagree))
                            .setOnBtnClickListener(new CommonDialog.OnBtnClickListener() {
                                @Override
                                public void onPositiveClicked() {
                                    tvSwitch.setBackgroundResource(R.mipmap.icon_switch_on);
                                    // This branch is reached only with isSwitch false, so the flip
                                    // sets it to true, matching the "on" icon.
                                    isSwitch = !isSwitch;
                                }

                                @Override
                                public void onNegativeClicked() {
                                }
                            }).setFromHtml(true).show();
                }else{
                    confirmContractState();
                }
                break;
        }
    }

    private void confirmContractState() {
        // If NetWorkRequestUtil refuses the key "confirmContractState", nothing is sent. Both
        // callbacks remove the key, so a later tap can try again.
        if (!NetWorkRequestUtil.getInstance().addRequest("confirmContractState"))
            return;

        llCreating.setVisibility(View.VISIBLE);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(500);
        llCreating.startAnimation(aa);

        BizDataRequest.confirmContractToPay(this, infoBean.getId(),
                new BizDataRequest.OnResponseUploadContractUserInfo() {

                    @Override
                    public void onSuccess(ContractCreateInfoBean contractCreateInfoBean) {
                        // On success the "creating" overlay stays visible until toPay leaves the
                        // screen after 2.5 s.
                        toPay();
                        NetWorkRequestUtil.getInstance().removeRequest("confirmContractState");
                    }

                    @Override
                    public void onError(DcnException e) {
                        // On error the overlay fades out and the user stays on this screen to tap
                        // pay again.
                        AlphaAnimation aa = new AlphaAnimation(1, 0);
                        aa.setDuration(500);
                        llCreating.startAnimation(aa);
                        llCreating.setVisibility(View.GONE);
                        NetWorkRequestUtil.getInstance().removeRequest("confirmContractState");
                    }
                });
    }


    /**
     * Opens OrderConfirmActivity after 2.5 s with request code 999, unless the screen is gone by
     * then. Its result then closes this screen.
     */
    private void toPay() {
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if(isDestory){
                    return;
                }
                Intent intent = new Intent(WPContractCreateActivity.this, OrderConfirmActivity.class);
                intent.putExtra("KEY_ORDER_ID", infoBean.getOrderId());
                startActivityForResult(intent, 999);
            }
        }, 2500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any resultCode from OrderConfirmActivity, including
        // cancel, closes this screen.
        if(requestCode == 999) {
            onFinish(requestCode);
        }
    }

    /**
     * Cancels the timer so its onFinish cannot touch views after the screen closes, then passes
     * data to setResult. Every caller shown here passes 999.
     */
    private void onFinish(int data){
        timer.cancel();
        setResult(data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onFinish(999), and the key is still passed on to super afterward.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            onFinish(999);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }
}
