/*
 * A LinearLayout that inflates a product-info layout into itself and shows a product name,
 * formatted price and optional description. Every constructor calls initViews, so the three text
 * views are found before any update. The updateViews overloads reduce to two versions, which
 * differ only in whether fixedPriceDiff is passed to FormatCouponInfo for the price text.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.StringUtils;

public class ProductInfoView extends LinearLayout {

    private TextView tvName, tvPrice, tvDesc;

    public ProductInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public ProductInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProductInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProductInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true makes the layout's views children of this view, which is why
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_product_info, this, true);
        tvName = (TextView) findViewById(R.id.tv_coffer_name);
        tvPrice = (TextView) findViewById(R.id.tv_coffer_price);
        tvDesc = (TextView) findViewById(R.id.tv_coffer_description);
    }

    public void updateViews(String name, double price, String desc) {
        // Defaults fitContract to false.
        updateViews(name, price, desc, false);
    }

    public void updateViews(String name,double price,String desc,String fixedPriceDiff){
        // Defaults fitContract to false and passes fixedPriceDiff through.
        updateViews(name,price,desc,false,fixedPriceDiff);
    }

    public void updateViews(String name, double price, String desc, boolean fitContract) {
        // If StringUtils rejects the name, the previous name text stays on screen rather than
        // being cleared.
        if (StringUtils.isNotEmpty(name))
            tvName.setText(name);

        // The price text is rewritten on every call, using 2 and the fitContract flag as
        // formatting arguments.
        tvPrice.setText(FormatCouponInfo.getFitContractOrAllowancePrice(price, 2, fitContract));

        // Unlike the name, a rejected description hides its view; a later non-empty description
        // shows it again.
        if (StringUtils.isNotEmpty(desc)) {
            tvDesc.setText(desc);
            tvDesc.setVisibility(VISIBLE);
        } else
            tvDesc.setVisibility(GONE);
    }

    public void updateViews(String name, double price, String desc, boolean fitContract, String fixedPriceDiff) {
        if (StringUtils.isNotEmpty(name))
            tvName.setText(name);

        // Same as the four-argument version, except fixedPriceDiff is also handed to the price
        // formatter.
        tvPrice.setText(FormatCouponInfo.getFitContractOrAllowancePrice(price, 2, fitContract, fixedPriceDiff));

        if (StringUtils.isNotEmpty(desc)) {
            tvDesc.setText(desc);
            tvDesc.setVisibility(VISIBLE);
        } else
            tvDesc.setVisibility(GONE);
    }
}
