package com.qualevel.crmapp.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's Alipay entry: pay(orderInfo) pays an order string signed by the server, auth(authInfo)
 * runs a Zhima credit pre-authorisation; the answer goes to the OnAlipayListener on the main
 * thread. Payment isn't available on this host: no Alipay SDK is linked, so every pay and auth
 * reports cancelled and nothing is paid or authorised.
 */
public class Alipay {

    /**
     * Answers of a pay or auth: onSuccess paid, onWait the result is still being confirmed,
     * onCancel not paid / not authorised, onAuthSuccess authorised with the auth result.
     */
    public interface OnAlipayListener {
        void onWait();

        void onSuccess();

        void onCancel();

        void onAuthSuccess(AuthResultBean model);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAlipayListener listener;

    public Alipay(Context context, OnAlipayListener listener) {
        this.listener = listener;
    }

    public void setListener(OnAlipayListener listener) {
        this.listener = listener;
    }

    public void pay(String orderInfo) {
        reportCancel();
    }

    public void auth(String authInfo) {
        reportCancel();
    }

    /**
     * Posted, like the SDK's answer that arrives after its own screen closes.
     */
    private void reportCancel() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
