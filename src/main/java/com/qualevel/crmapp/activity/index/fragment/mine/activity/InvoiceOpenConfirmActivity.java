/*
 * Shows a summary of an InvoiceInputBean read from the intent: the taxpayer name, the invoiceable
 * amount, and the non-invoiceable gift and feedback amounts. It then hands the bean on to
 * InvoiceInfoInputActivity. initViews formats each amount through StringUtils.formatMoneyKeep0
 * with a "¥" prefix and needs getDefaultData to have run first; onPause repeats both calls. The
 * two section headers each reveal their hidden detail rows on the first tap and ignore later taps.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.InvoiceInputBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 发票信息确认
 */

public class InvoiceOpenConfirmActivity extends BaseStatusActivity {
  @BindView(R.id.tv_amount) TextView tvAmount;//上部分金额
  @BindView(R.id.tv_company) TextView tvCompany;//开票公司
  @BindView(R.id.tv_can_invoice_amount) TextView tvCanInvoiceAmount;//可开票金额
  @BindView(R.id.tv_cant_invoice_amount) TextView tvCantInvoiceAmount;//不可开票金额
  @BindView(R.id.tv_recharge_amount) TextView tvRechargeAmount;//充值金额
  @BindView(R.id.tv_gift_amount) TextView tvGiftAmount;//赠送金额
  @BindView(R.id.tv_feedback_amount) TextView tvFeedbackAmount;//返款金额
  @BindView(R.id.tv_invoice_can_invoice) TextView tvInvoiceCanInvoice;//可开票
  @BindView(R.id.tv_invoice_cant_invoice) TextView tvInvoiceCantInvoice;//不可开票
  @BindView(R.id.ll_recharge_amount) LinearLayout llRechargeAmount;
  @BindView(R.id.ll_gift_amount) LinearLayout llGiftAmount;
  @BindView(R.id.ll_feedback_amount) LinearLayout llFeedbackAmount;
  /**
   * Read from the intent extra "invoiceInputBean" and forwarded under the same key when the
   * invoice button is tapped.
   */
  private InvoiceInputBean invoiceInputBean;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoice_open_confirm);
    getDefaultData();
    initViews();
  }

  @Override protected void onPause() {
    overridePendingTransition(0, R.anim.fade_out);
    super.onPause();
    getDefaultData();
    initViews();
  }

  private void initViews() {
    tvCompany.setText(invoiceInputBean.getTaxpayerName());
    // The recharge amount is negated before formatting: a stored -100.0 is passed as 100.0. The
    // same negated value fills tvAmount, tvCanInvoiceAmount and tvRechargeAmount.
    tvAmount.setText(String.format("¥%s",StringUtils.formatMoneyKeep0(invoiceInputBean.getRechargeAmount() *(-1.0))));
    double nonInvoiceAmount = invoiceInputBean.getGiftAmount()+invoiceInputBean.getFeedbackAmount();
    String nonInvoiceAmountText = StringUtils.formatMoneyKeep0(nonInvoiceAmount);
    tvCanInvoiceAmount.setText(String.format("¥%s",StringUtils.formatMoneyKeep0(invoiceInputBean.getRechargeAmount() *(-1.0))));
    // Gift plus feedback, shown without a minus sign: with gift -30.0 and feedback -20.0 the sum
    // -50.0 formats with a "-", so 50.0 is formatted instead; a non-negative sum is shown as first
    // formatted.
    tvCantInvoiceAmount.setText(String.format("¥%s",nonInvoiceAmountText.contains("-")?StringUtils.formatMoneyKeep0(nonInvoiceAmount*(-1.0)):nonInvoiceAmountText));
    tvRechargeAmount.setText(String.format("¥%s",StringUtils.formatMoneyKeep0(invoiceInputBean.getRechargeAmount()*(-1.0))));
    // Gift and feedback are each shown as absolute values, for example -30.0 becomes 30.0.
    tvGiftAmount.setText(String.format("¥%s",StringUtils.formatMoneyKeep0(invoiceInputBean.getGiftAmount()>=0.0?invoiceInputBean.getGiftAmount():invoiceInputBean.getGiftAmount()*(-1.0))));
    tvFeedbackAmount.setText(String.format("¥%s",StringUtils.formatMoneyKeep0(invoiceInputBean.getFeedbackAmount()>=0.0?invoiceInputBean.getFeedbackAmount():invoiceInputBean.getFeedbackAmount()*(-1.0))));
  }

  private void getDefaultData() {
    invoiceInputBean = (InvoiceInputBean) getIntent().getSerializableExtra("invoiceInputBean");
  }

  @OnClick({R.id.btn_invoice,R.id.iv_close,R.id.tv_invoice_can_invoice,R.id.tv_invoice_cant_invoice})
  public void OnViewClicked(View view){
    switch (view.getId()){
      case R.id.iv_close:
        finish();
        break;
      case R.id.tv_invoice_can_invoice:
        // If the row is already showing, an earlier tap revealed it, so nothing changes; otherwise
        // the row appears and the header's drawables are removed.
        if (llRechargeAmount.getVisibility() == View.VISIBLE) {
          return;
        } else {
          llRechargeAmount.setVisibility(View.VISIBLE);
          tvInvoiceCanInvoice.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        break;
      case R.id.tv_invoice_cant_invoice:
        // Reveals the gift and feedback rows together, keyed on the gift row's visibility alone.
        if (llGiftAmount.getVisibility() == View.VISIBLE) {
          return;
        } else {
          llGiftAmount.setVisibility(View.VISIBLE);
          llFeedbackAmount.setVisibility(View.VISIBLE);
          tvInvoiceCantInvoice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        break;
      case R.id.btn_invoice:
        // Passes the same bean on and closes this screen, so Back from the input screen does not
        // return here.
        Intent intent = new Intent(this, InvoiceInfoInputActivity.class);
        intent.putExtra("invoiceInputBean",invoiceInputBean);
        startActivity(intent);
        finish();
        break;
    }
  }



  @Override protected int setTopBar() {
    return -1;
  }


  /**
   * 沉浸式状态栏
   */
  @Override protected boolean translucentStatusBar() {
    return true;
  }

}
