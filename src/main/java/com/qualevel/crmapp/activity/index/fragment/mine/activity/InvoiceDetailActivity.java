/*
 * Shows one electronic invoice, either passed in whole or fetched by id. A nonzero long extra "id"
 * triggers a fetch. Otherwise a serialized bean in the extra "data" is shown at once and its id is
 * used. onCreate then calls getData again, so a nonzero id sends two requests. Each successful
 * fetch replaces the shown bean, returns it to the caller with result code 1 and refreshes the
 * views. The resend button repeats the detail request and shows a toast.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.commonactivity.PdfViewerActivity;
import com.qualevel.crmapp.model.InvoiceHistoryModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 电子发票详情
 */
public class InvoiceDetailActivity extends BaseStatusActivity {

    /**
     * 电子发票票样
     */
    @BindView(R.id.tv_show_pdf)
    TextView tvShowPdf;
    /**
     * 发票状态
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * 发出时间
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 发票抬头
     */
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    /**
     * 发票内容
     */
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    /**
     * 纳税人识别号
     */
    @BindView(R.id.ll_taxpayer_id)
    LinearLayout llTaxpayerId;
    /**
     * 纳税人识别号
     */
    @BindView(R.id.tv_invoice_taxpayer_id)
    TextView tvInvoiceTaxpayerId;
    /**
     * 发票金额
     */
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    /**
     * 申请日期
     */
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    /**
     * 发送至邮件
     */
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * 重新发送
     */
    @BindView(R.id.btn_resend)
    Button btnResend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);

        // getData reads id, so it must follow setDefaultData. On the bean path, that is where id
        // is set from the bean.
        initViews();
        setDefaultData();
        getData();
    }

    private void initViews() {
        setTitle(getString(R.string.electronic_invoice_detail));
    }

    /**
     * 显示默认数据
     */
    private void setDefaultData() {
        // An id of 0 means no id was passed, which selects the path that uses the passed-in bean.
        id = getIntent().getLongExtra("id", 0);
        if (id != 0) {
            getData();
        } else {
            invoiceHistoryBean = (InvoiceHistoryModel.InvoiceHistoryBean) getIntent().getSerializableExtra("data");
            // The passed-in bean is drawn first, and its id then drives the refresh that onCreate
            // starts.
            setupViews();
            id = invoiceHistoryBean.getId();
        }
    }

    /**
     * Holds the invoice currently displayed. setupViews, the PDF link and the unit carried over on
     * refresh all read it.
     */
    InvoiceHistoryModel.InvoiceHistoryBean invoiceHistoryBean;

    long id;

    /**
     * 请求数据
     */
    private void getData() {
        BizDataRequest.requestGetInvoiceDetail(this, id, new BizDataRequest.OnResponseGetInvoiceHistoryDetail() {
            @Override
            public void onSuccess(InvoiceHistoryModel.InvoiceHistoryBean data) {
                if (InvoiceDetailActivity.this.invoiceHistoryBean != null) {
                    // When a bean was passed in, its unit is copied onto the fetched data before
                    // that data replaces it.
                    data.setUnitBiz(invoiceHistoryBean.getUnit());
                }
                invoiceHistoryBean = data;
                Intent intent = new Intent();
                intent.putExtra("data", invoiceHistoryBean);
                // The result is set again on every success, so the caller receives the latest bean
                // under "data" with code 1.
                setResult(1, intent);
                setupViews();
            }

            // Failures are ignored, so the screen keeps the passed-in bean or the layout defaults.
            @Override
            public void onError(DcnException exception) {

            }
        });
    }

    /**
     * 对缓存的数据进行设置
     */
    private void setupViews() {
        //设置纳税人识别号
        if ("ENTERPRISE".equals(invoiceHistoryBean.getBuyerTitleType())) {
            // The taxpayer row is only made visible here and never hidden, so non-enterprise
            // invoices rely on the layout's default visibility.
            llTaxpayerId.setVisibility(View.VISIBLE);
            tvInvoiceTaxpayerId.setText(invoiceHistoryBean.getBuyerTaxcode());
        }
        //设置发票状态
        switch (invoiceHistoryBean.getState()) {
            case "SUCCESS":
                // Each status text joins the invoice label and the state label with no separator.
                tvStatus.setText(String.format("%s%s", getString(R.string.electronic_invoice), getString(R.string.invoice_status_success)));
                // The issue time and the PDF link are filled only for SUCCESS.
                tvTime.setText(DateUtil.formatTime(invoiceHistoryBean.getTicketDate(), "yyyy-MM-dd HH:mm"));
                //设置下载票样
                tvShowPdf.setVisibility(View.VISIBLE);
                break;
            case "PROCESSING":
                tvStatus.setText(String.format("%s%s", getString(R.string.electronic_invoice), getString(R.string.invoice_status_invoicing)));
                break;
            case "FAIL":
                tvStatus.setText(String.format("%s%s", getString(R.string.electronic_invoice), getString(R.string.invoice_status_fail)));
                break;
            case "invalidating":
                tvStatus.setText(String.format("%s%s", getString(R.string.electronic_invoice), getString(R.string.invoice_status_invalidating)));
                break;
        }

        tvInvoiceTitle.setText(invoiceHistoryBean.getBuyerTitle());
        tvInvoiceContent.setText(invoiceHistoryBean.getServiceContent());
        tvInvoiceAmount.setText(StringUtils.formatMoneyKeep0(invoiceHistoryBean.getAmount()));
        tvApplyTime.setText(DateUtil.formatTime(invoiceHistoryBean.getCreatedTime(), "yyyy-MM-dd HH:mm"));
        tvEmail.setText(invoiceHistoryBean.getBuyerEmail());
    }

    @OnClick({R.id.tv_show_pdf, R.id.btn_resend})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_pdf:
                Intent intent = new Intent(this, PdfViewerActivity.class);
                // The viewer receives the PDF URL of the bean shown at the moment of the click.
                intent.putExtra("pdfUrl", invoiceHistoryBean.getPdfUrl());
                startActivity(intent);
                break;
            case R.id.btn_resend:
                // Resend reuses the detail request with the same id. On success only a toast
                // appears and the returned data is not shown. Errors stay silent.
                BizDataRequest.requestGetInvoiceDetail(this, id, new BizDataRequest.OnResponseGetInvoiceHistoryDetail() {
                    @Override
                    public void onSuccess(InvoiceHistoryModel.InvoiceHistoryBean data) {
                        showToast(getString(R.string.resend_electronic_invoice_success));
                    }

                    @Override
                    public void onError(DcnException exception) {

                    }
                });
                break;
        }
    }
}
