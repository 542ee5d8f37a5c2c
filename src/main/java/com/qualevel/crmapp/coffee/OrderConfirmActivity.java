package com.qualevel.crmapp.coffee;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceOpenConfirmActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity;
import com.qualevel.crmapp.alipay.Alipay;
import com.qualevel.crmapp.alipay.AuthResultBean;
import com.qualevel.crmapp.bean.InvoiceInputBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.model.InvoiceOrderStatusModel;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.model.UseableBenefitModel;
import com.qualevel.crmapp.model.bean.OrderModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.OrderCouponAndBenefitView;
import com.qualevel.crmapp.widget.CommonToastDialog;

import java.util.List;

/**
 * 订单确认 / 支付: the order of the "confirmOrder" extra (a ResponseOpenOrderJson) or of the
 * KEY_ORDER_ID extra, loaded again from the server so state and items are the server's. Shows the
 * items, the total, the deductions (OrderCouponAndBenefitView: the usable benefit and coupons, the
 * ATLAS-coin wallet) and, for an open order that "isComplete" does not mark done, what is left to
 * pay and the pay channels. When the wallet covers what is left, paying takes it from the wallet
 * (with the pay password, unless none is set or the sum is within the password-free amount).
 * Otherwise the rest goes through Alipay, WeChat Pay or PayDollar, billing services this host has
 * not: they end with the "not paid" result and the order stays open. A recharge order is paid by a
 * channel only. Extras "type" (biz code) and "currencyType" pick the item placeholder and the unit.
 * A paid kitchen order offers its pick-up code (KitchenScanActivity) at the top right.
 * Result: RESULT_OK with KEY_ORDER_ID once an order that was open comes back from the server no
 * longer open; otherwise RESULT_CANCELED. A completed order offers its electronic invoice.
 */
public class OrderConfirmActivity extends BaseStatusActivity {

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    /**
     * The server's answer when the pay password is needed but was not sent.
     */
    private static final int NEED_PASSWORD = 4012;

    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.v_coupon_benefit)
    OrderCouponAndBenefitView vCouponBenefit;
    @BindView(R.id.ll_pay_channel)
    LinearLayout llPayChannel;
    @BindView(R.id.rg_pay_channel)
    RadioGroup rgPayChannel;
    @BindView(R.id.ll_pay_bottom)
    LinearLayout llPayBottom;
    @BindView(R.id.tv_actual_pay)
    TextView tvActualPay;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private long orderId;
    /**
     * The order the starter passed, if any; shown when my orders do not list it.
     */
    private ResponseOpenOrderJson passedOrder;
    private ResponseOpenOrderJson order;
    private String type;
    private String currencyType;
    private boolean isComplete;
    /**
     * Set once the order was shown open, so a later load that finds it settled returns RESULT_OK.
     */
    private boolean openedUnpaid;
    /**
     * The wallet's pay settings: a pay password is set; password-free pay up to freeAmount.
     */
    private boolean hasPassword;
    private boolean freePay;
    private int freeAmount;

    public static void newInstance(Context context, long orderId) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, long orderId, String type, String currencyType) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra("type", type);
        intent.putExtra("currencyType", currencyType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        passedOrder = (ResponseOpenOrderJson) getIntent().getSerializableExtra("confirmOrder");
        orderId = passedOrder != null ? passedOrder.getId() : getIntent().getLongExtra(KEY_ORDER_ID, 0);
        type = getIntent().getStringExtra("type");
        currencyType = getIntent().getStringExtra("currencyType");
        isComplete = getIntent().getBooleanExtra("isComplete", false);
        tvTitle.setText(isComplete ? R.string.text_order_detail : R.string.pay_title);
        vCouponBenefit.setOnChangeListener(new OrderCouponAndBenefitView.OnChangeListener() {
            @Override
            public void onChange() {
                if (order != null) {
                    showToPay();
                }
            }
        });
        prepareActivityData();
    }

    /**
     * Loads the order; the wallet, coupons and benefits follow when the order can be paid.
     */
    @Override
    protected void prepareActivityData() {
        statusLayout.showLoading();
        BizDataRequest.requestGetOrder(this, orderId, new BizDataRequest.OnResponseOpenOrderJson() {
            @Override
            public void onSuccess(ResponseOpenOrderJson found) {
                if (found == null) {
                    found = passedOrderWithItems();
                }
                if (found == null) {
                    statusLayout.showEmpty();
                    showToast(getString(R.string.pay_order_not_found));
                } else {
                    showOrder(found);
                }
            }

            @Override
            public void onError(DcnException e) {
                ResponseOpenOrderJson passed = passedOrderWithItems();
                if (passed != null) {
                    showOrder(passed);
                } else {
                    statusLayout.showError();
                }
                showToast(e.getDescription());
            }
        });
    }

    /**
     * The passed order when it is a whole one (some starters pass only its id and state).
     */
    private ResponseOpenOrderJson passedOrderWithItems() {
        return passedOrder != null && passedOrder.getItems() != null ? passedOrder : null;
    }

    private void showOrder(ResponseOpenOrderJson order) {
        this.order = order;
        statusLayout.showContent();
        if (StringUtils.isNotEmpty(order.getCurrencyType())) {
            currencyType = order.getCurrencyType();
        }
        if (StringUtils.isNotEmpty(order.getBizCode())) {
            type = order.getBizCode();
        }
        String unit = unit();

        tvOrderState.setText(FormatCouponInfo.getOrderState(order.getState()));
        tvOrderId.setText(String.valueOf(order.getId()));
        tvOrderTime.setText(order.getCreateTime() > 0 ? DateUtil.timesMin(order.getCreateTime()) : "");
        tvOrderAmount.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(order.getActualAmount()), unit));
        showItems(order.getItems());

        vCouponBenefit.setUnit(unit);
        vCouponBenefit.setAmount(order.getActualAmount());

        boolean payable = !isComplete && "OPEN".equals(order.getState());
        boolean recharge = "RECHARGE".equals(order.getType());
        vCouponBenefit.setVisibility(payable && !recharge ? View.VISIBLE : View.GONE);
        llPayBottom.setVisibility(payable ? View.VISIBLE : View.GONE);
        if (payable) {
            openedUnpaid = true;
            showToPay();
            if (!recharge) {
                loadWallet();
                loadCouponsAndBenefits();
            }
        } else {
            llPayChannel.setVisibility(View.GONE);
            tvTitle.setText(R.string.text_order_detail);
            if (openedUnpaid) {
                setResult(RESULT_OK, new Intent().putExtra(KEY_ORDER_ID, orderId));
            }
            if ("kitchen".equals(type) && "PAID".equals(order.getPaymentState())) {
                // a paid kitchen order is picked up with its code
                setTopRightButton(getString(R.string.text_kitchen_scan_), new OnClickListener() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(OrderConfirmActivity.this, KitchenScanActivity.class).putExtra("orderId", orderId));
                    }
                });
            } else if ("COMPLETE".equals(order.getState()) && "ORDER".equals(order.getType())) {
                setTopRightButton(getString(R.string.invoice_open_invoice), this::openInvoice);
            }
        }
    }

    /**
     * 开具发票: the order's invoice when it has one, else the invoice request when the server
     * allows one for the order.
     */
    private void openInvoice() {
        BizDataRequest.requestInvoiceOrderStatus(this, orderId, new BizDataRequest.OnResponseGetInvoiceStatus() {
            @Override
            public void onSuccess(InvoiceOrderStatusModel status) {
                if (status.getInvoiceId() != 0) {
                    startActivity(new Intent(getContext(), InvoiceDetailActivity.class).putExtra("id", status.getInvoiceId()));
                } else if (status.isInvoiceEnable()) {
                    startActivity(new Intent(getContext(), InvoiceOpenConfirmActivity.class)
                            .putExtra("invoiceInputBean", new InvoiceInputBean(orderId, status)));
                } else {
                    showToast(status.getMessage());
                }
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void showItems(List<ResponseOpenOrderJson.OrderItem> items) {
        llProducts.removeAllViews();
        if (items == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ResponseOpenOrderJson.OrderItem item : items) {
            View row = inflater.inflate(R.layout.item_order_confirm_product, llProducts, false);
            ((TextView) row.findViewById(R.id.tv_product_name)).setText(item.getProductName());
            ((TextView) row.findViewById(R.id.tv_product_count)).setText("x" + item.getCount());
            GlideUtils.loadCustomImageView(this, placeholder(), item.getThumbnail(),
                    (ImageView) row.findViewById(R.id.iv_product));
            llProducts.addView(row);
        }
    }

    /**
     * The placeholder of the order's business, as the order list picks it.
     */
    private int placeholder() {
        if (type == null) {
            return R.drawable.product_null;
        }
        switch (type) {
            case "coffee":
            case "kitchen":
            case "studio":
                return R.mipmap.pic_placeholder_f_and_b;
            case "gogreen":
            case "fitness":
                return R.mipmap.pic_placeholder_sports;
            case "workplace":
                return R.mipmap.pic_placeholder_space;
            default:
                return R.drawable.product_null;
        }
    }

    /**
     * The wallet balances (recharge + present); without them nothing is deducted.
     */
    private void loadWallet() {
        BizDataRequest.requestMyInfo(this, false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                if (json == null) {
                    return;
                }
                double present = StringUtils.isEmpty(json.getPresentAmount()) ? 0 : Double.valueOf(json.getPresentAmount());
                hasPassword = StringUtils.isNotEmpty(json.getPassword());
                freePay = json.isFreePay();
                freeAmount = json.getFreeAmount();
                vCouponBenefit.setWallet(json.getAmount(), present);
                showToPay();
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    private void loadCouponsAndBenefits() {
        BizDataRequest.requestUseableCoupons(this, orderId, new BizDataRequest.OnResponseUseableCoupons() {
            @Override
            public void onSuccess(List<CouponListModel> list) {
                vCouponBenefit.setCoupons(list);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
        BizDataRequest.requestUseableBenefits(this, orderId, new BizDataRequest.OnResponseUseableBenefits() {
            @Override
            public void onSuccess(List<UseableBenefitModel> list) {
                vCouponBenefit.setBenefits(list);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    /**
     * Amounts are in ATLAS coins, or in HKD for an order in that currency.
     */
    private String unit() {
        return "HKD".equals(currencyType) ? getString(R.string.pay_unit_hkd) : getString(R.string.text_coins);
    }

    /**
     * What is left after the discount and the wallet's deduction; the pay channels show only while
     * something is.
     */
    private double remaining() {
        return Math.max(0, order.getActualAmount() - vCouponBenefit.getDiscount() - vCouponBenefit.getDeduction());
    }

    private void showToPay() {
        tvActualPay.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(remaining()), unit()));
        llPayChannel.setVisibility(remaining() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_pay)
    void onClickPay() {
        if (order == null) {
            return;
        }
        if (remaining() <= 0) {
            payByWallet();
            return;
        }
        int checked = rgPayChannel.getCheckedRadioButtonId();
        if (checked == R.id.rb_pay_alipay) {
            // No request hands out the server-signed Alipay order string; the order id goes in its
            // place, and the Alipay class answers cancelled whatever it is given.
            new Alipay(this, alipayListener).pay(String.valueOf(order.getId()));
        } else if (checked == R.id.rb_pay_wechat) {
            // The WeChat OpenSDK stand-in has no pay request: WeChat Pay can't run here.
            showNotPaid(getString(R.string.pay_wechat));
        } else if (checked == R.id.rb_pay_dollar) {
            // PayDollar is a web gateway the server would open for the order; there is none here.
            showNotPaid(getString(R.string.pay_dollar));
        } else {
            showToast(getString(R.string.pay_choose_channel));
        }
    }

    /**
     * The wallet covers what is left: the pay password is asked for when one is set, unless
     * password-free pay covers the sum.
     */
    private void payByWallet() {
        double sum = order.getActualAmount() - vCouponBenefit.getDiscount();
        if (hasPassword && !(freePay && sum <= freeAmount)) {
            askPassword();
        } else {
            payByWallet("");
        }
    }

    private void askPassword() {
        final EditText etPassword = (EditText) LayoutInflater.from(this).inflate(R.layout.dialog_wallet_password, null);
        new AlertDialog.Builder(this)
                .setTitle(R.string.wallet_enter_password)
                .setView(etPassword)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.pay_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        payByWallet(etPassword.getText().toString());
                    }
                })
                .show();
    }

    /**
     * The server checks the balance and the password, takes the sum off the wallet and marks the
     * order paid; the order is then loaded again. A refusal shows the server's reason.
     */
    private void payByWallet(String password) {
        BizDataRequest.requestPayOrderByWallet(this, order.getId(), vCouponBenefit.getCouponId(),
                vCouponBenefit.getBenefitId(), password, new BizDataRequest.OnResponsePayOrder() {
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        showToast(getString(R.string.wallet_pay_success));
                        prepareActivityData();
                    }

                    @Override
                    public void onError(DcnException e) {
                        if (e.getCode() == NEED_PASSWORD) {
                            askPassword();
                            return;
                        }
                        new CommonToastDialog(OrderConfirmActivity.this)
                                .setContent(e.getDescription())
                                .setBtnName(getString(R.string.pay_ok))
                                .show();
                        // the balance may have changed since the screen loaded it
                        loadWallet();
                    }
                });
    }

    private void showNotPaid(String channel) {
        new CommonToastDialog(this)
                .setContent(getString(R.string.pay_not_paid, channel))
                .setBtnName(getString(R.string.pay_ok))
                .show();
    }

    /**
     * Cancelled shows "not paid"; any other answer reloads the order, so only the server says
     * whether it is paid.
     */
    private final Alipay.OnAlipayListener alipayListener = new Alipay.OnAlipayListener() {
        @Override
        public void onWait() {
            prepareActivityData();
        }

        @Override
        public void onSuccess() {
            prepareActivityData();
        }

        @Override
        public void onCancel() {
            showNotPaid(getString(R.string.pay_alipay));
        }

        @Override
        public void onAuthSuccess(AuthResultBean model) {
            prepareActivityData();
        }
    };

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
