/*
 * Submits invoice details for an order and pre-fills the form with the user's latest invoice
 * header, passing each server answer back to InvoiceInfoInputActivity. The activity serves as both
 * the view and the context for requests and string lookups. Submission fields are read from an
 * InvoiceInputBean. A failed submit shows a fixed toast, while a failed header lookup leaves the
 * form as it is.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceInfoInputActivity;
import com.qualevel.crmapp.bean.InvoiceInputBean;
import com.qualevel.crmapp.model.InvoiceHistoryModel;
import com.qualevel.crmapp.model.InvoiceOrderStatusModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class InvoiceInfoInputActivityPresenter {

    InvoiceInfoInputActivity mActivity;

    Context mContext;

    public InvoiceInfoInputActivityPresenter(InvoiceInfoInputActivity activity) {
        mActivity = activity;
        // The activity doubles as the Context, so no separate getContext call is needed.
        mContext = activity;
    }

    public void submitInvoiceInfos(InvoiceInputBean inputBean) {

        // Arguments are positional. Two slots get empty strings, one after the bank and account
        // number and one after the address and phone number. Any new field must follow the
        // argument order requestSubmitInvoiceInfos expects.
        BizDataRequest.requestSubmitInvoiceInfos(mContext, inputBean.getOrderId(), inputBean.getTitleType(), inputBean.getTitle(),
                inputBean.getTaxpayerId(), inputBean.getEmail(), inputBean.getBankAndAccountNumber(), "", inputBean.getAddressAndPhoneNumber(),
                ""
                , inputBean.getDescr(),
                new BizDataRequest.OnResponseGetInvoiceStatus() {
                    @Override
                    public void onSuccess(InvoiceOrderStatusModel bean) {

                        mActivity.submitSuccess(bean);

                    }

                    @Override
                    public void onError(DcnException e) {
                        // Every submit error shows the same invoice_toast_cannot_open text; the
                        // server's description is not shown.
                        mActivity.showToast(mContext.getString(R.string.invoice_toast_cannot_open));
                    }
                });
    }


    public void requestLatestInvoiceHeader() {
        BizDataRequest.requestLatestInvoiceHeader(mContext, new BizDataRequest.OnResponseGetInvoiceHistoryDetail() {
            @Override
            public void onSuccess(InvoiceHistoryModel.InvoiceHistoryBean bean) {
                // A null header leaves the form untouched, so the activity is only called with a
                // real bean.
                if (bean != null) {
                    mActivity.getLatestInvoiceHeaderSuccess(bean);
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

}
