package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.alipay.Alipay;
import com.qualevel.crmapp.alipay.AuthResultBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.widget.CommonToastDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值：tops up the personal ("from" = "personal") or company ("contract") wallet, or the personal
 * wallet a scanned referral/sign code leads to. The user picks an amount, sees what is paid, and
 * picks WeChat Pay, Alipay or PayDollar: the recharge order (with the "referral" and "sign" extras
 * of a scanned code) is opened on the server, then the channel pays it. These channels are billing
 * services this host has not, so they end with the "not paid" result: the order stays unpaid and
 * the balance as it was.
 */
public class RechargeActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.iv_recharge_info)
    ImageView ivRechargeInfo;
    @BindView(R.id.tv_actual_pay)
    TextView tvActualPay;
    @BindView(R.id.ll_recharge_present)
    LinearLayout llRechargePresent;
    @BindView(R.id.tv_recharge_present)
    TextView tvRechargePresent;
    @BindView(R.id.tv_recharge_discount)
    TextView tvRechargeDiscount;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_pay_dollar)
    LinearLayout llPaydollar;
    @BindView(R.id.rv_recharge_coins)
    RecyclerView rvRechargeCoins;

    /**
     * The chosen amount; 0 until one is picked.
     */
    private int amount;
    private BaseQuickAdapter<Integer, BaseViewHolder> coinsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        String from = getIntent().getStringExtra("from");
        textViewTitle.setText("personal".equals(from) ? R.string.mt2_recharge_personal
                : "contract".equals(from) ? R.string.mt2_recharge_company : R.string.mt2_recharge);
        // No present or discount comes with an amount the user picks here.
        llRechargePresent.setVisibility(View.GONE);
        tvRechargeDiscount.setText(R.string.mt2_recharge_no_discount);
        tvActualPay.setText(formatMoney(0));

        List<Integer> amounts = new ArrayList<>();
        for (int value : getResources().getIntArray(R.array.mt2_recharge_amounts)) {
            amounts.add(value);
        }
        coinsAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_mt2_recharge_coin, amounts) {
            @Override
            protected void convert(BaseViewHolder helper, final Integer item) {
                helper.setText(R.id.tv_amount, formatMoney(item));
                helper.itemView.setSelected(item == amount);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        amount = item;
                        tvActualPay.setText(formatMoney(amount));
                        coinsAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rvRechargeCoins.setLayoutManager(new GridLayoutManager(this, 3));
        rvRechargeCoins.setAdapter(coinsAdapter);
    }

    @OnClick({R.id.ll_wechat_pay, R.id.ll_alipay, R.id.ll_pay_dollar})
    void onRechargePayChannelClicked(View view) {
        if (amount == 0) {
            showToast(getString(R.string.mt2_recharge_choose));
            return;
        }
        final int channel = view.getId() == R.id.ll_wechat_pay ? R.string.mt2_pay_wechat
                : view.getId() == R.id.ll_alipay ? R.string.mt2_pay_alipay : R.string.mt2_pay_dollar;
        String type = "contract".equals(getIntent().getStringExtra("from")) ? "COMPANY" : "APPUSER";
        BizDataRequest.requestCreateRechargeOrder(this, type, amount, getIntent().getStringExtra("referral"),
                getIntent().getStringExtra("sign"), new BizDataRequest.OnResponseOpenOrderJson() {
                    @Override
                    public void onSuccess(ResponseOpenOrderJson order) {
                        if (channel == R.string.mt2_pay_alipay) {
                            // The order id stands for the order string the server would sign.
                            new Alipay(RechargeActivity.this, alipayListener).pay(String.valueOf(order.getId()));
                        } else {
                            // The WeChat OpenSDK and PayDollar's web gateway can't run here.
                            showNotPaid(channel);
                        }
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }

    private void showNotPaid(int channel) {
        new CommonToastDialog(this)
                .setContent(getString(R.string.mt2_pay_not_done, getString(channel)))
                .setBtnName(getString(R.string.mt2_ok))
                .show();
    }

    /**
     * Cancelled shows "not paid"; a paid or pending answer leaves the screen, the wallet shows the
     * server's balance.
     */
    private final Alipay.OnAlipayListener alipayListener = new Alipay.OnAlipayListener() {
        @Override
        public void onWait() {
            finish();
        }

        @Override
        public void onSuccess() {
            finish();
        }

        @Override
        public void onCancel() {
            showNotPaid(R.string.mt2_pay_alipay);
        }

        @Override
        public void onAuthSuccess(AuthResultBean model) {
            finish();
        }
    };

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
