/*
 * Reuses the kitchen product rows. For productType 4 it hides the counter and shows a buy button
 * that hands the product to the hosting coffee list screen.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.view.View;

import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.KitchenProductsAdapter;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.model.ProductInfoJson;

/**
 * Coffee products: as the kitchen rows, but coffee is bought at once, so each row has a buy
 * button instead of the counter.
 */
public class CoffeeProductRvAdapter extends KitchenProductsAdapter {

    public CoffeeProductRvAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindCounter(Holder holder, final ProductInfoJson bean) {
        // The base counter binding runs first for every row, so rows of other types keep their
        // counter as the parent set it.
        super.bindCounter(holder, bean);
        // Only productType 4 gets the buy button; any other type returns here.
        if (4 != bean.productType) {
            return;
        }
        holder.itemView.findViewById(com.qualevel.crmapp.R.id.ll_counter).setVisibility(View.GONE);
        View buy = holder.itemView.findViewById(com.qualevel.crmapp.R.id.tv_buy);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the context is not a CoffeeListActivity, the tap does nothing.
                if (context instanceof CoffeeListActivity) {
                    ((CoffeeListActivity) context).addProduct(bean);
                }
            }
        });
    }
}
