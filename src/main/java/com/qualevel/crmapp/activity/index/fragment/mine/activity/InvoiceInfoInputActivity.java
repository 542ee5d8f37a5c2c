/*
 * Collects the details for requesting an electronic invoice. The InvoiceInputBean comes from the
 * launching intent and holds what will be submitted; the presenter is injected and asked for the
 * latest invoice header, and getLatestInvoiceHeaderSuccess prefills the form and the bean from it.
 * Submit is enabled only while every required field has text. On tap, the fields are validated and
 * copied into the bean, and a bottom sheet asks for confirmation before
 * presenter.submitInvoiceInfos is called. Optional extras are edited in InvoiceInfoMoreActivity,
 * whose saved bean replaces this one; submitSuccess then moves on to the feedback screen.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentFeedbackActivity;
import com.qualevel.crmapp.bean.InvoiceInputBean;
import com.qualevel.crmapp.common.activity.BaseEditActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerInvoiceInfoInputActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.InvoiceInfoInputActivityModule;
import com.qualevel.crmapp.model.InvoiceHistoryModel;
import com.qualevel.crmapp.model.InvoiceOrderStatusModel;
import com.qualevel.crmapp.presenter.InvoiceInfoInputActivityPresenter;
import com.qualevel.crmapp.util.StringUtils;

import javax.inject.Inject;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class InvoiceInfoInputActivity extends BaseEditActivity {
    /**
     * Request code used to launch InvoiceInfoMoreActivity.
     */
    public static int INPUT_RESULT = 1;
    /**
     * Result code meaning the more-info screen's changes should be kept; any other result leaves
     * the bean untouched.
     */
    public static int INPUT_SAVE = 2;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more_info)
    TextView tvMoreInfo;
    @BindView(R.id.rg_invoice_title_type)
    RadioGroup rgInvoiceTitleType;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.ll_taxpayer_id)
    LinearLayout llTaxpayerId;
    @BindView(R.id.et_taxpayer_id)
    EditText etTaxpayerId;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @Inject
    InvoiceInfoInputActivityPresenter presenter;
    /**
     * Shared state for this screen, the more-info screen and the confirmation sheet.
     */
    InvoiceInputBean invoiceInputBean;
    BaseBottomDialog invoiceConfirmBottomDialog;
    /**
     * Shared by all three edit fields. On every change it re-checks the whole form, enabling
     * submit at full opacity only when checkInputIsEmpty returns false, and otherwise disabling it
     * at half opacity.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!checkInputIsEmpty()) {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1f);
            } else {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(0.5f);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info_input);
        // Order matters: getDefaultData injects the presenter and reads the bean, initViews reads
        // the bean, and getData uses the presenter. Swapping these calls would leave a null in
        // use.
        getDefaultData();
        initViews();
        getData();
    }

    private void initViews() {
        setTitle(getString(R.string.invoice_open_invoice));
        // Submit starts disabled until the text watcher or the prefill enables it.
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.5f);
        rgInvoiceTitleType.setOnCheckedChangeListener((radioGroup, i) -> {
            // Switching title type clears the taxpayer ID, so a personal title never keeps an
            // enterprise number. This setText also fires the text watcher.
            etTaxpayerId.setText("");
            switch (i) {
                case R.id.rb_enterprise:
                    llTaxpayerId.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_personal:
                    llTaxpayerId.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
        // The recharge amount is negated before formatting, so a stored -100 is passed on as 100.
        tvTotalAmount.setText(StringUtils.formatMoneyKeep0(invoiceInputBean.getRechargeAmount() * -1));
        tvContent.setText(invoiceInputBean.getServiceContent());
        etInvoiceTitle.addTextChangedListener(textWatcher);
        etEmail.addTextChangedListener(textWatcher);
        etTaxpayerId.addTextChangedListener(textWatcher);
    }


    private void getDefaultData() {
        DaggerInvoiceInfoInputActivityComponent.builder().invoiceInfoInputActivityModule(new InvoiceInfoInputActivityModule(this)).build().inject(this);
        invoiceInputBean = (InvoiceInputBean) getIntent().getSerializableExtra("invoiceInputBean");
    }

    private void getData() {
        presenter.requestLatestInvoiceHeader();
    }

    @OnClick({R.id.btn_submit, R.id.ll_more_infos, R.id.tv_more_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // checkInputValidity also writes the validated fields into the bean, so the sheet
                // below shows exactly what will be submitted.
                if (checkInputValidity()) {
                    invoiceConfirmBottomDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            TextView tvInvoiceType = v.findViewById(R.id.tv_invoice_type);
                            TextView tvInvoiceTitle = v.findViewById(R.id.tv_invoice_title);
                            TextView tvTaxpayerId = v.findViewById(R.id.tv_taxpayer_id);
                            TextView tvEmail = v.findViewById(R.id.tv_email);
                            // This local btnSubmit shadows the field and refers to the sheet's own
                            // confirm button.
                            Button btnSubmit = v.findViewById(R.id.btn_submit);
                            tvInvoiceType.setText(getString(R.string.electronic_invoice));
                            tvInvoiceTitle.setText(invoiceInputBean.getTitle());
                            tvTaxpayerId.setText(invoiceInputBean.getTaxpayerId());
                            tvEmail.setText(invoiceInputBean.getEmail());
                            btnSubmit.setOnClickListener(view -> {
                                presenter.submitInvoiceInfos(invoiceInputBean);
                            });
                            v.findViewById(R.id.iv_close).setOnClickListener(view -> {
                                invoiceConfirmBottomDialog.dismiss();
                            });
                        }
                    }).setDimAmount(0.5f).setCancelOutside(true).setLayoutRes(R.layout.layout_invoice_confirm).setTag("invoiceConfirmBottomDialog").show();
                }

                break;
            // Both the row and its label open the more-info screen with the current bean; the
            // saved result comes back through onActivityResult.
            case R.id.ll_more_infos:
            case R.id.tv_more_info:
                Intent intent = new Intent(this, InvoiceInfoMoreActivity.class);
                intent.putExtra("invoiceInputBean", invoiceInputBean);
                startActivityForResult(intent, INPUT_RESULT);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true if any required field is empty. The taxpayer ID counts only when enterprise is
     * selected, so a personal title with title and email filled returns false.
     */
    private boolean checkInputIsEmpty() {
        if (rgInvoiceTitleType.getCheckedRadioButtonId() == R.id.rb_enterprise && etTaxpayerId.getText().toString().isEmpty()) {
            return true;
        }
        if (etEmail.getText().toString().isEmpty()) {
            return true;
        }
        if (etInvoiceTitle.getText().toString().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Checks title, then taxpayer ID (enterprise only), then email. The first failure shows its
     * toast and returns false before the bean is touched; only when all pass are the values copied
     * and the title type set.
     */
    private boolean checkInputValidity() {
        if (!StringUtils.isNumberAndLetterAndChinese(etInvoiceTitle.getText().toString())) {
            showToast(getString(R.string.invoice_toast_error_invoice_title));
            return false;
        }
        if (rgInvoiceTitleType.getCheckedRadioButtonId() == R.id.rb_enterprise && !StringUtils.isLegalTaxpayerId(etTaxpayerId.getText().toString())) {
            showToast(getString(R.string.invoice_toast_error_invoice_taypayer_id));
            return false;
        }
        if (!StringUtils.isEmail(etEmail.getText().toString())) {
            showToast(getString(R.string.invoice_toast_error_invoice_email));
            return false;
        }
        invoiceInputBean.setTitle(etInvoiceTitle.getText().toString());
        // The taxpayer ID is copied even for a personal title, where the type switch has normally
        // left it empty.
        invoiceInputBean.setTaxpayerId(etTaxpayerId.getText().toString());
        invoiceInputBean.setEmail(etEmail.getText().toString());
        if (rgInvoiceTitleType.getCheckedRadioButtonId() == R.id.rb_enterprise) {
            invoiceInputBean.setTitleType("ENTERPRISE");
        } else {
            invoiceInputBean.setTitleType("INDIVIDUAL");
        }
        return true;
    }

    /**
     * Updates both the bean and the widgets. For an enterprise header, the radio group is checked
     * before the taxpayer ID text is set, because the check listener clears that field; setting
     * the text first would wipe it.
     */
    public void getLatestInvoiceHeaderSuccess(InvoiceHistoryModel.InvoiceHistoryBean invoiceHistoryBean) {
        invoiceInputBean.setTitleType(invoiceHistoryBean.getBuyerTitleType());
        if ("ENTERPRISE".equals(invoiceHistoryBean.getBuyerTitleType())) {
            rgInvoiceTitleType.check(R.id.rb_enterprise);
            llTaxpayerId.setVisibility(View.VISIBLE);
            invoiceInputBean.setTaxpayerId(invoiceHistoryBean.getBuyerTaxcode());
            etTaxpayerId.setText(invoiceHistoryBean.getBuyerTaxcode());
        } else {
            // Any type other than "ENTERPRISE", including null, falls back to personal.
            rgInvoiceTitleType.check(R.id.rb_personal);
        }
        invoiceInputBean.setTitle(invoiceHistoryBean.getBuyerTitle());
        etInvoiceTitle.setText(invoiceHistoryBean.getBuyerTitle());
        invoiceInputBean.setEmail(invoiceHistoryBean.getBuyerEmail());
        etEmail.setText(invoiceHistoryBean.getBuyerEmail());
        // These extras have no field on this screen; they go into the bean only and are summarised
        // by setupMoreInfo.
        invoiceInputBean.setDescr(invoiceHistoryBean.getExtra());
        invoiceInputBean.setAddressAndPhoneNumber(invoiceHistoryBean.getBuyerAddress());
        invoiceInputBean.setBankAndAccountNumber(invoiceHistoryBean.getBuyerBankName());
        setupMoreInfo(invoiceInputBean);
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1f);
    }

    /**
     * Counts the extras that are non-null and non-empty. For example, with a description and bank
     * details but no address, the count is 2 and is formatted into the more-info text; a count of
     * 0 shows the not-needed text.
     */
    private void setupMoreInfo(InvoiceInputBean invoiceInputBean) {
        int infoCount = 0;
        if (invoiceInputBean.getDescr() != null && !invoiceInputBean.getDescr().isEmpty()) {
            infoCount++;
        }
        if (invoiceInputBean.getAddressAndPhoneNumber() != null && !invoiceInputBean.getAddressAndPhoneNumber().isEmpty()) {
            infoCount++;
        }
        if (invoiceInputBean.getBankAndAccountNumber() != null && !invoiceInputBean.getBankAndAccountNumber().isEmpty()) {
            infoCount++;
        }
        if (infoCount > 0) {
            tvMoreInfo.setText(String.format(getString(R.string.invoice_more_info), infoCount));
        } else {
            tvMoreInfo.setText(getString(R.string.more_info_not_needed));
        }
    }

    public void submitSuccess(InvoiceOrderStatusModel invoiceOrderStatusModel) {
        // Opens the feedback screen in invoice mode and finishes this screen, so going back does
        // not return to a submitted form.
        Intent intent = new Intent(this, WPWorkAppointmentFeedbackActivity.class);
        intent.putExtra("type", WPWorkAppointmentFeedbackActivity.INVOICE);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the whole bean with the returned copy. Title, taxpayer ID and email are
        // rewritten from the fields on the next submit, so the copy's values for these do not
        // matter.
        if (requestCode == INPUT_RESULT && resultCode == INPUT_SAVE) {
            invoiceInputBean = (InvoiceInputBean) data.getSerializableExtra("invoiceInputBean");
            setupMoreInfo(invoiceInputBean);
        }
    }
}
