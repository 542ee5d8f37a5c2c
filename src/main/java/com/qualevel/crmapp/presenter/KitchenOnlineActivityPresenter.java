/*
 * Loads the online kitchen menu for KitchenOnlineActivity in two steps. getCatalog fetches the
 * product categories for the kitchen code held in GlobalParams, and getProducts fetches the
 * products of one category. Each result is passed straight to the activity's setters, and errors
 * are ignored in both.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOnlineActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.OnlineSaleProductsJson;
import com.qualevel.crmapp.model.ProductCategoryJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class KitchenOnlineActivityPresenter {

    KitchenOnlineActivity fragment;
    Context context;

    public KitchenOnlineActivityPresenter(KitchenOnlineActivity fragment) {
        this.fragment = fragment;
        context = fragment.getContext();
    }

    public void getCatalog() {
        // The kitchen code is read from GlobalParams when this call runs, so it must be set before
        // getCatalog is called.
        BizDataRequest.requestProductCategory(context, GlobalParams.getInstance().getKitchenCode(), null, new BizDataRequest.OnRequestProductCategory() {
            @Override
            public void onSuccess(ProductCategoryJson products) {
                fragment.setCatalog(products);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void getProducts(long id, long category) {
        // The id and category are passed through unchanged. Each result goes to setProducts;
        // unlike the home activity list, there is no append path here.
        BizDataRequest.requestOnlineSaleProducts(context, 0, 100, id, category, null, new BizDataRequest.OnOnlineSaleProducts() {
            @Override
            public void onSuccess(OnlineSaleProductsJson bean) {
                fragment.setProducts(bean);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
