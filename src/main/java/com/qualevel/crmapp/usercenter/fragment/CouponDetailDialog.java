/*
 * Shows one coupon in a dialog built from a CouponListModel, keeping only its inner coupon.
 * onCreate inflates the layout, binds the views with ButterKnife, then fills the title, a
 * subtitle, the end date and a QR image encoded from the coupon code.
 */
package com.qualevel.crmapp.usercenter.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.model.CouponModel;
import com.qualevel.crmapp.util.QRCodeUtil;
import com.qualevel.crmapp.util.StringUtils;

/**
 * An unused coupon's code, large, for the front desk to scan: name, what it takes off, last
 * valid day and the QR code. The button closes it.
 */
public class CouponDetailDialog extends Dialog {

    @BindView(R.id.tv_coupon_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_coupon_detail_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_coupon_detail_date)
    TextView tvDate;
    @BindView(R.id.img_qrcode)
    ImageView mIvCode;
    @BindView(R.id.bg_coupon_detail)
    ImageView imgBg;

    private final CouponModel coupon;

    public CouponDetailDialog(Context context, CouponListModel coupon) {
        super(context, R.style.MyDialogStyle);
        // Only the nested coupon is kept; the list item itself is not stored.
        this.coupon = coupon.coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_detail);
        ButterKnife.bind(this);
        tvTitle.setText(coupon.name);
        // A positive amount is shown formatted as money; a zero or negative amount shows the code
        // text instead.
        tvSubtitle.setText(coupon.amount > 0
                ? getContext().getString(R.string.mineextra_coupon_amount, StringUtils.formatMoney(coupon.amount))
                : coupon.code);
        tvDate.setText(getContext().getString(R.string.mineextra_coupon_valid_end, coupon.validEnd));
        // Encodes the code as a 500 by 500 bitmap; if encoding returns null, the image view keeps
        // whatever the layout gave it.
        Bitmap code = QRCodeUtil.encodeAsBitmap(coupon.code, 500, 500, 1);
        if (code != null) {
            mIvCode.setImageBitmap(code);
        }
    }

    void onClickBack() {
        dismiss();
    }
}
