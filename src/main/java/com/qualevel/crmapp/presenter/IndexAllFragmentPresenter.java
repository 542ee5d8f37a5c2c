/*
 * Presenter that turns index-screen actions into asynchronous BizDataRequest calls and does the UI
 * work inside each callback. It covers a csr role check that decides whether a code opens the
 * activities verification screen or the kitchen verification screen, a print login, and a print
 * unlock. Every callback shows toasts or starts activities with the context captured when the
 * presenter is built.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.model.PrintJson;
import com.qualevel.crmapp.model.PrintLogin;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.ActivitiesVerificationActivity;
import com.qualevel.crmapp.util.AppUtil;
import com.orhanobut.logger.Logger;

public class IndexAllFragmentPresenter {

    /**
     * Read once from the fragment in the constructor and reused by every request and callback, so
     * the presenter must be created when the fragment can supply a context.
     */
    Context mContext;
    IndexAllFragment mFragment;

    public IndexAllFragmentPresenter(IndexAllFragment fragment) {
        this.mFragment = fragment;
        this.mContext = mFragment.getContext();
    }

    /**
     * Asks the server whether the current user has the csr role. Only then is the code handed to
     * the activities verification screen; otherwise the result is only logged.
     */
    public void requestAppUserGeteam(String code) {
        BizDataRequest.requestAppUserGeteam(mContext, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean isCsr) {
                if (isCsr)
                    ActivitiesVerificationActivity.newInstance(mFragment.getActivity(), code);
                else
                    Logger.e(" is not csr-----");
            }

            @Override
            public void onError(DcnException exception) {
                Toast.makeText(mContext, exception.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void printLog(PrintJson printJson) {
        BizDataRequest.requestPrintLogin(mContext, printJson, new BizDataRequest.PrintLoginInfo() {
            @Override
            public void onSuccess(PrintLogin printLog) {
                // Success shows the fixed t30 string resource; nothing from the returned
                // PrintLogin is used.
                Toast.makeText(mContext, R.string.t30, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }

    public void unlockPrint(String code) {
        // The device IP address from AppUtil is sent with the code. Success opens the print detail
        // screen, and a failure shows the exception's getMessage rather than the getDescription
        // used by the other calls.
        BizDataRequest.requestPrintUnlock(mContext, code, AppUtil.getIPAddress(mContext), new BizDataRequest.PrintUnlockInfo() {
            @Override
            public void onSuccess() {
                mContext.startActivity(new Intent(mContext, PrintDetailActivity.class));
            }

            @Override
            public void onError(DcnException exception) {
                Toast.makeText(mContext, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same role check as requestAppUserGeteam, but a csr user is sent to kitchen verification with
     * the code turned into a numeric order id.
     */
    public void requestAppUserGeteamToKitchen(String code) {

        Log.i("GeteamToKitchen", "code = " + code);

        BizDataRequest.requestAppUserGeteam(mContext, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean isCsr) {
                if (isCsr) {//为true，跳转到厨房核销页面
                    try {
                        // The code must be a decimal long: "123" becomes orderId 123, while "A12"
                        // or null throws NumberFormatException. The catch below turns that into a
                        // log entry and a toast instead of a crash.
                        long orderId = Long.valueOf(code);
                        mContext.startActivity(new Intent(mContext, KitchenVerificationActivity.class).putExtra("orderId", orderId));
                    } catch (Exception ex) {
                        Log.e("GeteamToKitchen", "open kitchen verification failed", ex);
                        Toast.makeText(mContext, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else
                    Logger.e(" is not csr-----"); }

            @Override
            public void onError(DcnException exception) {
                Toast.makeText(mContext, exception.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
