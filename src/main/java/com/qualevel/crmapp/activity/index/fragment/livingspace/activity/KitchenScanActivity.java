/*
 * Shows the pickup code for a kitchen order. onCreate binds the views, injects the presenter,
 * reads "orderId" from the Intent and asks the presenter for the order detail. The public setData
 * fills the views from the returned KitchenScanBean. setData draws a QR code from the order id and
 * picks the state text and overlay image from the order state. The toolbar's right button opens
 * MyOpinionActivity.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.KitchenScanBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.living.DaggerKitchenScanActivityComponent;
import com.qualevel.crmapp.dagger.module.living.KitchenScanActivityModule;
import com.qualevel.crmapp.presenter.KitchenScanActivityPresenter;
import com.qualevel.crmapp.usercenter.MyOpinionActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.QRCodeUtil;

import javax.inject.Inject;

public class KitchenScanActivity extends BaseStatusActivity {

    @Inject
    KitchenScanActivityPresenter presenter;


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.iv_scan_other)
    ImageView ivScanOther;

    @BindView(R.id.tv_date_)
    TextView tvDate;

    @BindView(R.id.tv_state_)
    TextView tvState;

    /**
     * Defaults to 0 when the Intent has no "orderId"; that value is still sent to the presenter.
     */
    long id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_sacn);
        ButterKnife.bind(this);

        DaggerKitchenScanActivityComponent.builder()
                .kitchenScanActivityModule(new KitchenScanActivityModule(this))
                .build()
                .inject(this);

        id = getIntent().getLongExtra("orderId", 0);
        initView();
        // Runs after initView, so the views exist by the time a result reaches setData.
        presenter.getDetail(id);
    }

    private void initView() {
        initToolbar();
        setTitle(getString(R.string.text_kitchen_scan_));
        setTopRightButton(getString(R.string.text_step_feed), new BaseStatusActivity.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(MyOpinionActivity.class);
            }
        });
    }


    public void setData(KitchenScanBean bean) {
        // Expects at least one item, and shows only the first item's product name.
        tvName.setText(bean.getItems().get(0).getProductName());
        tvTime.setText(getString(R.string.text_kitchen_order_time, DateUtil.formatTime(bean.getOrderTime(), "yyyy.MM.dd HH:mm")));
        // The address is followed by a fixed suffix string from resources.
        tvAddress.setText(bean.getAddress() + getString(R.string.text_kitchen_order_address_));
        // Encodes a fixed verification address followed by the order id into a 500 by 500 bitmap.
        Bitmap bp = QRCodeUtil.encodeAsBitmap("https://app.crm.example/b/kitchen/verification/" + bean.getOrderId(), 500, 500, 1);
        ivScan.setImageBitmap(bp);
        // Both state views are hidden first, so each branch turns on only what it needs; a state
        // not listed leaves them hidden.
        tvState.setVisibility(View.GONE);
        ivScanOther.setVisibility(View.GONE);


        tvDate.setText(getString(R.string.text_kitchen_scan_time, DateUtil.formatTime(bean.getEffectiveTime(), "yyyy.MM.dd")));
        if ("AVAILABLE".equals(bean.getState())) {
            // The state text is formatted and parsed as HTML, so markup in the resource string is
            // rendered.
            tvState.setText(Html.fromHtml(getString(R.string.text_kitchen_scan_state, getString(R.string.text_kitchen_scan_state_3))));
            tvState.setVisibility(View.VISIBLE);

        } else if ("UNPAID".equals(bean.getState()) || "PAID".equals(bean.getState())) {
            // unpaid and paid orders keep the state views hidden
        } else if ("COMPLETE".equals(bean.getState())) {
            // A completed order shows its verification time, formatted to the minute, along with
            // the used-code overlay.
            tvState.setText(Html.fromHtml(getString(R.string.text_kitchen_scan_state, DateUtil.formatTime(bean.getVerificationTime(), "yyyy.MM.dd HH:mm"))));
            tvState.setVisibility(View.VISIBLE);
            ivScanOther.setVisibility(View.VISIBLE);
            ivScanOther.setImageResource(R.drawable.coupon_code_mask_used);
        } else if ("EXPIRED".equals(bean.getState())) {
            tvState.setText(getString(R.string.text_kitchen_scan_state,
                    getString(R.string.text_kitchen_scan_state_2)));
            // For an expired order the text is filled in but the view stays gone, so only the
            // expired overlay is seen.
            tvState.setVisibility(View.GONE);
            ivScanOther.setVisibility(View.VISIBLE);
            ivScanOther.setImageResource(R.drawable.coupon_code_mask_out);
        }
    }
}
