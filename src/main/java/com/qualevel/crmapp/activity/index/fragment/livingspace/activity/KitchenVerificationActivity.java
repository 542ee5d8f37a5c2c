/*
 * Displays one kitchen order, found by the orderId extra, and lets the user verify it or scan
 * another order's code. onCreate binds the views and injects the presenter before initView asks
 * the presenter for the order's detail. setData fills the labels from a KitchenScanBean and sets
 * the button text by the order state. onViewClicked then picks its action from that text: one text
 * verifies the id saved by setData, the other starts a QR scan whose result reopens this screen.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.KitchenScanBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.living.DaggerKitchenVerificationActivityComponent;
import com.qualevel.crmapp.dagger.module.living.KitchenVerificationActivityModule;
import com.qualevel.crmapp.presenter.KitchenVerificationActivityPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.StringUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import javax.inject.Inject;

public class KitchenVerificationActivity extends BaseStatusActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_div)
    TextView tvDateDiv;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_date_veri)
    TextView tvDateVeri;
    /**
     * orderId comes from the launching intent, 0 if absent, and is what detail requests use. id is
     * the bean's own id, is what verification sends, and stays 0 until setData first runs.
     */
    long orderId = 0;
    long id = 0;

    @Inject
    KitchenVerificationActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_verufication);
        ButterKnife.bind(this);
        // Injection must come before initView, because initView calls presenter.getDetail and the
        // field is null until inject fills it.
        DaggerKitchenVerificationActivityComponent.builder().kitchenVerificationActivityModule(new KitchenVerificationActivityModule(this)).build().inject(this);
        initView();
    }

    private void initView() {
        initToolbar();
        setTitle(getString(R.string.text_kitchen_scan_verification));
        orderId = getIntent().getLongExtra("orderId", 0);
        presenter.getDetail(orderId);
    }

    /**
     * The name is read from the first item only, so the bean needs at least one item. UNPAID and
     * PAID leave the state label and button text as they were.
     */
    public void setData(KitchenScanBean bean) {
        id = bean.getId();
        tvName.setText(bean.getItems().get(0).getProductName());
        tvTime.setText(getString(R.string.text_kitchen_order_time, DateUtil.formatTime(bean.getOrderTime(), "yyyy.MM.dd HH:mm")));
        tvAddress.setText(bean.getAddress() + getString(R.string.text_kitchen_order_address_));
        // Hidden first on every call and shown again only for REDRAW and COMPLETE, so a line from
        // an earlier state does not stay visible.
        tvDateVeri.setVisibility(View.GONE);
        if ("AVAILABLE".equals(bean.getState())) {// 待核销
            tvState.setText(getString(R.string.text_kitchen_verification_state, getString(R.string.text_kitchen_scan_state_3)));
            tvBtn.setText(getString(R.string.text_kitchen_verification_qrhx));
        } else if ("UNPAID".equals(bean.getState()) || "PAID".equals(bean.getState())) {// 待付款

        } else if ("REDRAW".equals(bean.getState())) {// 退款
            tvState.setText(getString(R.string.text_kitchen_verification_state, getString(R.string.s69)));
            tvBtn.setText(getString(R.string.text_kitchen_verification_jxsm));
            tvDateVeri.setVisibility(View.VISIBLE);
        } else if ("COMPLETE".equals(bean.getState())) {// 已核销
            tvState.setText(getString(R.string.text_kitchen_verification_state, getString(R.string.text_kitchen_scan_state_1)));
            tvBtn.setText(getString(R.string.text_kitchen_verification_jxsm));
            tvDateVeri.setVisibility(View.VISIBLE);
            tvDateVeri.setText(Html.fromHtml(getString(R.string.text_kitchen_verification_veri, DateUtil.formatTime(bean.getVerificationTime(), "yyyy.MM.dd HH:mm"))));
        } else if ("EXPIRED".equals(bean.getState())) {// 已过期
            tvState.setText(getString(R.string.text_kitchen_verification_state, getString(R.string.text_kitchen_scan_state_2)));
            tvBtn.setText(getString(R.string.text_kitchen_verification_jxsm));
        }
        tvDate.setText(Html.fromHtml(getString(R.string.text_kitchen_verification_time, DateUtil.formatTime(bean.getEffectiveTime(), "yyyy.MM.dd"))));
        // Absolute hours between now and the order time, so a future time still gives a positive
        // figure; e.g. 5,400,000 ms / 3,600,000 = 1.5, shown with one decimal.
        long div = Math.abs(System.currentTimeMillis() - bean.getOrderTime());
        tvDateDiv.setText(Html.fromHtml(getString(R.string.text_kitchen_verification_div, FormatCouponInfo.formatDoublePrice(div / 3600000f, 1))));
    }

    public void onVerification() {
        // Requests the same orderId again, so the labels can be refreshed with its current state.
        presenter.getDetail(orderId);
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // The branch depends on the button's current text matching one of the two string
        // resources; any other text, such as one left unchanged for UNPAID or PAID, does nothing.
        if (getString(R.string.text_kitchen_verification_qrhx).equals(tvBtn.getText().toString()))
            presenter.getVerification(id);
        else if (getString(R.string.text_kitchen_verification_jxsm).equals(tvBtn.getText().toString()))
            new IntentIntegrator(this)
                    .setBarcodeImageEnabled(false)
                    .setOrientationLocked(true)
                    .setPrompt(getString(R.string.text_70))
                    .initiateScan(IntentIntegrator.QR_CODE_TYPES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A cancelled scan has empty contents and is ignored, as is any result for another request
        // code.
        if (result != null && !StringUtils.isEmpty(result.getContents()) && requestCode == IntentIntegrator.REQUEST_CODE) {
            String scanResult = result.getContents();
            if (scanResult.contains("/kitchen/verification/")) {
                // Keeps everything after the first marker; e.g. "a/kitchen/verification/123"
                // leaves "123".
                scanResult = scanResult.substring(scanResult.indexOf("/kitchen/verification/") + "/kitchen/verification/".length());
                try {
                    // Long.valueOf throws for a non-numeric tail, and that is caught before
                    // anything starts, so this screen stays open; a valid number opens a new
                    // instance for that order and finishes this one.
                    startActivity(new Intent(this, KitchenVerificationActivity.class).putExtra("orderId", Long.valueOf(scanResult)));
                    finish();
                } catch (Exception e) {
                }
            }
        }
    }
}
