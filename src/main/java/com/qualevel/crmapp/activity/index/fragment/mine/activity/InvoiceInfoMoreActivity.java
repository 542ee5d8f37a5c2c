/*
 * Screen for editing the optional extra invoice details (remark, address and phone number, bank
 * and account) held in an InvoiceInputBean passed in the intent under "invoiceInputBean". onCreate
 * reads the bean before initViews fills the three fields from it, so the order of those two calls
 * matters. Tapping the top-bar text saves: checkInputValidity validates each field in turn and
 * writes it into the bean. Only when all of them pass does the bean go back to the caller with
 * result code InvoiceInfoInputActivity.INPUT_SAVE. Back closes the screen without setting a result
 * here.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.InvoiceInputBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

public class InvoiceInfoMoreActivity extends BaseStatusActivity {
  @BindView(R.id.et_descr) EditText etDescr;   //备注
  @BindView(R.id.et_address_and_phone_number) EditText etAddressAndPhoneNumber;   //地址、电话号码
  @BindView(R.id.et_bank_and_account) EditText etBankAndAccount;   //开户行及账号
  @BindView(R.id.tvText) TextView tvText;  //顶部文字
  @BindView(R.id.textViewTitle) TextView textViewTitle;
  @BindView(R.id.ibHome) View ibHome;   //右边图标
  /**
   * Set by getDefaultData and changed in place by checkInputValidity; the launching intent must
   * carry it, because initViews dereferences it.
   */
  InvoiceInputBean invoiceInputBean;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoice_info_more);
    getDefaultData();
    initViews();
  }

  private void initViews() {
    textViewTitle.setText(getString(R.string.more_info));
    ibHome.setVisibility(View.GONE);
    tvText.setText(getString(R.string.save));
    tvText.setVisibility(View.VISIBLE);
    // Null bean values become empty text, so a bean with nothing set shows blank fields.
    etDescr.setText(invoiceInputBean.getDescr()==null?"":invoiceInputBean.getDescr());
    etAddressAndPhoneNumber.setText(invoiceInputBean.getAddressAndPhoneNumber()==null?"":invoiceInputBean.getAddressAndPhoneNumber());
    etBankAndAccount.setText(invoiceInputBean.getBankAndAccountNumber()==null?"":invoiceInputBean.getBankAndAccountNumber());
  }

  private void getDefaultData() {
    invoiceInputBean = (InvoiceInputBean) getIntent().getSerializableExtra("invoiceInputBean");
  }


  @OnClick({R.id.ibBack})
  void onBack() {
    finish();
  }

  @OnClick({R.id.tvText})
  void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvText:
        if (checkInputValidity()) {
          // putExtra changes and returns this activity's own launching intent, so the result
          // intent carries the updated bean under the same key it arrived with.
          setResult(InvoiceInfoInputActivity.INPUT_SAVE,getIntent().putExtra("invoiceInputBean",invoiceInputBean));
          finish();
        }
        break;
    }
  }


  @Override protected int setTopBar() {
    return -1;
  }



  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Checks the remark, then the address and phone, then the bank and account. A non-empty field
   * must pass StringUtils.isNumberAndLetterAndChinese; the first failure shows its toast and
   * returns false, and fields already accepted stay written into the bean. An empty field is
   * stored as "", so clearing a field erases an earlier value. For example, a valid remark and an
   * invalid address set the remark and stop before the bank field is touched.
   */
  private boolean checkInputValidity() {
    if (etDescr.getText().length() != 0) {
      if (!StringUtils.isNumberAndLetterAndChinese(etDescr.getText().toString())) {
        showToast(getString(R.string.invoice_toast_error_invoice_remark));//发票备注格式有误
        return false;
      } else {
        invoiceInputBean.setDescr(etDescr.getText().toString());
      }
    } else {
      invoiceInputBean.setDescr("");
    }
    // The keyboard is hidden after each accepted field; this step is skipped once a field fails.
    InputMethodManager imm = (InputMethodManager) etDescr.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
      imm.hideSoftInputFromWindow(etDescr.getApplicationWindowToken(), 0);
    }


    if (etAddressAndPhoneNumber.getText().length() != 0) {
      if (!StringUtils.isNumberAndLetterAndChinese(etAddressAndPhoneNumber.getText().toString())) {
        showToast(getString(R.string.invoice_toast_error_invoice_address_and_phone_number));//发票中的地址、电话号码格式有误
        return false;
      } else {
        invoiceInputBean.setAddressAndPhoneNumber(etAddressAndPhoneNumber.getText().toString());
      }
    } else {
      invoiceInputBean.setAddressAndPhoneNumber("");
    }
    InputMethodManager imm2 = (InputMethodManager) etAddressAndPhoneNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm2.isActive()) {
      imm2.hideSoftInputFromWindow(etAddressAndPhoneNumber.getApplicationWindowToken(), 0);
    }


    if (etBankAndAccount.getText().length() != 0) {
      if (!StringUtils.isNumberAndLetterAndChinese(etBankAndAccount.getText().toString())) {
        showToast(getString(R.string.invoice_toast_error_invoice_bank_and_account));//发票中的开户行、银行账号格式有误
        return false;
      } else {
        invoiceInputBean.setBankAndAccountNumber(etBankAndAccount.getText().toString());
      }
    } else {
      invoiceInputBean.setBankAndAccountNumber("");
    }
    InputMethodManager imm3 = (InputMethodManager) etBankAndAccount.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm3.isActive()) {
      imm3.hideSoftInputFromWindow(etBankAndAccount.getApplicationWindowToken(), 0);
    }
    // Reached only when all three fields passed or were empty.
    return true;
  }
}
