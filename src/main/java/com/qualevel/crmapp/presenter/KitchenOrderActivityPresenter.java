/*
 * Opens an order from the kitchen screen and, once the server accepts it, moves on to
 * OrderConfirmActivity. The request bean's currency type and the current business code from
 * GlobalParams go with the server's response as intent extras. The context taken from
 * KitchenOrderActivity is cast to Activity so the order screen can be closed after the confirm
 * screen starts.
 */
package com.qualevel.crmapp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.OpenOrderJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class KitchenOrderActivityPresenter {

    KitchenOrderActivity fragment;
    Context context;

    public KitchenOrderActivityPresenter(KitchenOrderActivity fragment) {
        this.fragment = fragment;
        context = fragment.getContext();
    }

    public void getOrder(OpenOrderJson bean) {
        BizDataRequest.requestOpenOrder(context, bean, new BizDataRequest.OnResponseOpenOrderJson() {
            @Override
            public void onSuccess(ResponseOpenOrderJson openOrderJson) {
                Intent intent = new Intent(context, OrderConfirmActivity.class);
                // Extra keys are type for the current biz code, confirmOrder for the server's
                // ResponseOpenOrderJson, and currencyType from the request bean. These keys must
                // match those the confirm screen reads.
                intent.putExtra("type", GlobalParams.getInstance().getCurrentBizCode().getBizCode());
                intent.putExtra("confirmOrder", openOrderJson);
                intent.putExtra("currencyType", bean.currencyType);
                // Started before the following finish() call, which closes this screen so Back
                // from the confirm page does not return to it; the stored context must be an
                // Activity for that cast.
                context.startActivity(intent);
                ((Activity) context).finish();
            }

            // A failed open is ignored: the user stays on the order screen with no message.
            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
