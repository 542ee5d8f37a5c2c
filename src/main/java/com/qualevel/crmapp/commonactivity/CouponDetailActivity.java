package com.qualevel.crmapp.commonactivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.model.CouponModel;
import com.qualevel.crmapp.usercenter.fragment.CouponDetailDialog;
import com.qualevel.crmapp.util.QRCodeUtil;

/**
 * 优惠券详情 of the "coupon" extra (CouponListModel): name, last valid day, how to use it and its
 * code as a QR code. A used or expired coupon's code is covered by a stamp; an unused one's code
 * opens large for the front desk to scan.
 */
public class CouponDetailActivity extends BaseStatusActivity {

    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_use_desc)
    TextView tvUseDesc;
    @BindView(R.id.sv_bg)
    View rlCouponBg;
    @BindView(R.id.ll_desc_info)
    LinearLayout llDescInfo;
    @BindView(R.id.iv_coupon_allowuser)
    ImageView ivAllowuser;
    @BindView(R.id.iv_mask_code)
    ImageView ivMaskCode;

    private CouponListModel coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        setTitle(getString(R.string.mineextra_coupon_detail));
        coupon = (CouponListModel) getIntent().getSerializableExtra("coupon");
        CouponModel c = coupon.coupon;
        tvCouponName.setText(c.name);
        tvValidDate.setText(getString(R.string.mineextra_coupon_valid_end, c.validEnd));
        tvUseDesc.setText(TextUtils.isEmpty(c.description) ? getString(R.string.mineextra_coupon_use_desc) : c.description);
        Bitmap code = QRCodeUtil.encodeAsBitmap(c.code, 400, 400, 1);
        if (code != null) {
            ivQrcode.setImageBitmap(code);
        }
        // Coupons carry no company allowance here: the company mark stays hidden.
        ivAllowuser.setVisibility(View.GONE);
        boolean unused = "UNUSED".equals(c.state);
        rlCouponBg.setBackgroundResource(unused ? R.color.colorAccent : R.color.color_9b9b9b);
        ivMaskCode.setVisibility(unused ? View.GONE : View.VISIBLE);
        ivMaskCode.setImageResource("USED".equals(c.state) ? R.drawable.coupon_code_mask_used : R.drawable.coupon_code_mask_out);
        if (unused) {
            ivQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CouponDetailDialog(CouponDetailActivity.this, coupon).show();
                }
            });
        }
    }
}
