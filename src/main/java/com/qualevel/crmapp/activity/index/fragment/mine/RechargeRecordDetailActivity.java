/*
 * Shows the detail of one wallet record. onCreate binds the views, sets the title and calls
 * getData. getData asks BizDataRequest for the record, using the intent extras id, buyOrderId and
 * state. Its success callback fills every field: the signed amount, the address for the current
 * language, the three balances, the wallet kind, the status and the creation time. The same
 * callback stores the record's state and the flag that gates the order-detail row. Tapping that
 * row then opens OrderConfirmActivity with the shown id and the stored state.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WalletRecordBean;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.michael.easydialog.EasyDialog;

public class RechargeRecordDetailActivity extends BaseStatusActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until then, and the success
     * callback writes to them.
     */
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.ibHome)
    ImageButton ivMore;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_payment_state)
    TextView tvPaymentState;
    @BindView(R.id.tv_recharge_balance_text)
    TextView tvRechargeBalanceText;
    @BindView(R.id.tv_recharge_present_balance_text)
    TextView tvRechargePresentBalanceText;
    @BindView(R.id.tv_present_balance_text)
    TextView tvPresentBalanceText;
    @BindView(R.id.tv_recharge_balance)
    TextView tvRechargeBalance;
    @BindView(R.id.tv_recharge_present_balance)
    TextView tvRechargePresentBalance;
    @BindView(R.id.tv_present_balance)
    TextView tvPresentBalance;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_biz_name)
    TextView tvBizName;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private EasyDialog easyDialog;
    /**
     * The record's state, copied in the success callback and read by onViewClick to pass on to the
     * order confirm screen.
     */
    private String state;
    /**
     * Gates the order-detail tap. It is true only after a successful load whose isSelf value is
     * not "false".
     */
    private boolean isGetDataSuccess=false;

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record_detail);
        // Binding must come before initViews and getData, because both touch the bound fields.
        ButterKnife.bind(this);
        initViews();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        initToolbar();
        tvTitle.setText(getString(R.string.recharge_detail_1));
    }



    private void getData() {
        // Missing id or buyOrderId extras default to 0, and a missing state extra is passed as
        // null.
        BizDataRequest.getWalletRecordDetailNew(this, getIntent().getIntExtra("id", 0), getIntent().getIntExtra("buyOrderId", 0), getIntent().getStringExtra("state"), new BizDataRequest.OnWalletRecordDetail() {
            @Override
            public void onSuccess(WalletRecordBean walletRecordBean) {
                isGetDataSuccess=true;
                // The amount is formatted first, and the sign prefixes below are tested against
                // this formatted string.
                String amount = StringUtils.formatMoneyKeep0(walletRecordBean.getAmount());
                // Deduction-style records are BOOK orders or CONTRACT wallets with a positive
                // deduction. For example, BOOK with deduction 5, state COMPLETE and amount "12.00"
                // shows "-12.00", and the same with state REDRAW shows "+12.00".
                if (("BOOK".equals(walletRecordBean.getOrderTypeValue()) || "CONTRACT".equals(walletRecordBean.getWallet())) && walletRecordBean.getDeduction() > 0) {
                    String deduction = String.valueOf(walletRecordBean.getDeduction());
                    if ("REDRAW".equals(walletRecordBean.getState())) {
                        amount = "+" + amount;
                        deduction = "+" + deduction;
                    } else {
                        // The check stops a double sign: "-3.00" stays as it is and "0.00" stays
                        // unsigned.
                        if (!amount.contains("-") && !"0.00".equals(amount))
                            amount = "-" + amount;
                        deduction = "-" + deduction;
                    }
                    tvAmount.setText(amount);
                    tvPay.setText(getString(R.string.text_sf));
                    tvTitle.setText(getString(R.string.recharge_detail));
                } else {
                    // Any other record counts as a credit, so "12.00" becomes "+12.00". The three
                    // balance labels switch to their recharge texts only for a non-zero, unsigned
                    // amount whose order type is RECHARGE or whose state is REDRAW.
                    if (!amount.contains("-") && !"0.00".equals(amount)) {
                        amount = "+" + amount;
                        boolean isConsumption = walletRecordBean.getOrderTypeValue().equals("RECHARGE") || walletRecordBean.getState().equals("REDRAW");
                        if (isConsumption) {
                            tvRechargeBalanceText.setText(getString(R.string.text_czye));
                            tvRechargePresentBalanceText.setText(getString(R.string.text_czzsye));
                            tvPresentBalanceText.setText(getString(R.string.text_hkye));
                        }
                    }
                    tvAmount.setText(amount);

                }
                // Any language code containing "zh" picks the address name; every other locale
                // picks the US-name field.
                if (getResources().getConfiguration().locale.getLanguage().contains("zh")) {
                    tvAddress.setText(walletRecordBean.getAddressName());
                } else {
                    tvAddress.setText(walletRecordBean.getAddressUsName());
                }
                // changeAmount turns a null balance into "0.00" and passes any other value
                // through.
                tvRechargeBalance.setText(changeAmount(walletRecordBean.getRechargeBalance(), walletRecordBean.getOrderTypeValue(), walletRecordBean.getState()));
                tvRechargePresentBalance.setText(changeAmount(walletRecordBean.getRechargePresentBalance(), walletRecordBean.getOrderTypeValue(), walletRecordBean.getState()));
                tvPresentBalance.setText(changeAmount(walletRecordBean.getPresentBalance(), walletRecordBean.getOrderTypeValue(), walletRecordBean.getState()));
                // The wallet label is chosen in order: APPUSER first, then a BILL payment state,
                // else the company text.
                if ("APPUSER".equals(walletRecordBean.getWallet())) {
                    tvWallet.setText(getString(R.string.text_wallet_private));
                } else if ("BILL".equals(walletRecordBean.getPaymentState())) {
                    tvWallet.setText(getString(R.string.text_wallet_company_bill));
                } else {
                    tvWallet.setText(getString(R.string.text_wallet_company));
                }
                tvBizName.setText(walletRecordBean.getBizName());
                tvCreateTime.setText(DateUtil.formatTime(walletRecordBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
                // onViewClick later parses this text back into an int, so it must stay a plain
                // number.
                tvId.setText(String.valueOf(walletRecordBean.getId()));
                // Only COMPLETE shows the complete text; every other state, including REDRAW,
                // shows s61.
                if ("COMPLETE".equals(walletRecordBean.getState())) {
                    tvPaymentState.setText(R.string.complete);
                } else {
                    tvPaymentState.setText(R.string.s61);
                }
                tvOrderDetail.setText(walletRecordBean.getOrderDetail());
                state = walletRecordBean.getState();
                // When isSelf is "false", the arrow is hidden and the flag is cleared again, so
                // tapping the row does nothing.
                if ("false".equals(walletRecordBean.getIsSelf())) {
                    ivArrow.setVisibility(View.GONE);
                    isGetDataSuccess=false;
                } else {
                    ivArrow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * Returns the amount unchanged, except that null becomes "0.00". The type and state arguments
     * do not change the result.
     */
    private String changeAmount(String amount, String orderTypeValue, String state) {
        if (amount == null)
            return "0.00";
        if (amount.equals("0.00"))
            return "0.00";
        return amount;
    }

    @OnClick(R.id.linear_order_detail)
    void onViewClick(View view) {
        if (view.getId() == R.id.linear_order_detail) {
            // Taps before a successful load, or on records where isSelf is "false", are ignored.
            if (!isGetDataSuccess) {
                return;
            }
            ResponseOpenOrderJson confirmOrder = new ResponseOpenOrderJson();
            // The id comes from the displayed text, not from the bean, which is not kept.
            confirmOrder.setId(Integer.parseInt(tvId.getText().toString()));
            confirmOrder.setBizCode("");
            confirmOrder.setCurrencyType("");
            confirmOrder.setState(state);
            gotoOrderConfirmActivity(confirmOrder);
        }
    }

    private void gotoOrderConfirmActivity(ResponseOpenOrderJson confirmOrder) {
        Intent intent = new Intent(this, OrderConfirmActivity.class);
        intent.putExtra("type", confirmOrder.getBizCode());
        intent.putExtra("confirmOrder", confirmOrder);
        intent.putExtra("currencyType", confirmOrder.getCurrencyType());
        // isComplete is added only for COMPLETE or REDRAW; in every other state the extra is
        // absent.
        if (confirmOrder.getState().equals("COMPLETE") || confirmOrder.getState().equals("REDRAW")) {
            intent.putExtra("isComplete", true);
        }
        // Started for a result with request code 999.
        startActivityForResult(intent, 999);
    }

    private void showDialog() {
    }

    @Override
    protected int setTopBar() {
        return R.layout.titlebar;
    }
}
