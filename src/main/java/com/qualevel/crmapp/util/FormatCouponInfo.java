package com.qualevel.crmapp.util;

import android.content.Context;
import android.widget.Button;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.GlobalParams;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price and state texts of products, lessons and orders.
 */
public class FormatCouponInfo {

    private FormatCouponInfo() {
    }

    /**
     * The number with exactly scale decimals, half up, no grouping: (1.5, 2) gives "1.50",
     * (1234.56, 0) gives "1235".
     */
    public static String formatDoublePrice(double price, int scale) {
        return BigDecimal.valueOf(price).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getFitContractOrAllowancePrice(double price, int scale, boolean fitContract) {
        return getFitContractOrAllowancePrice(price, scale, fitContract, "");
    }

    /**
     * Price text of something members with a contract get free (fitContract): for a member
     * s66 ("免费"), for anybody else sport_lesson_only_member (only members can book it).
     * Otherwise a price of 0 or less is s66, and any other price is formatDoublePrice(price,
     * scale) followed by fixedPriceDiff (e.g. "+5") when one is given.
     */
    public static String getFitContractOrAllowancePrice(double price, int scale, boolean fitContract, String fixedPriceDiff) {
        Context context = ContextUtil.getUtil().getContext();
        if (fitContract) {
            return context.getString(GlobalParams.getInstance().isHasContract()
                    ? R.string.s66 : R.string.sport_lesson_only_member);
        }
        if (price <= 0) {
            return context.getString(R.string.s66);
        }
        return formatDoublePrice(price, scale) + (fixedPriceDiff == null ? "" : fixedPriceDiff);
    }

    /**
     * As above for a price held as text; empty or unparseable text counts as 0.
     */
    public static String getFitContractOrAllowancePrice(String price, int scale, boolean fitContract, String fixedPriceDiff) {
        double value = 0;
        try {
            value = Double.parseDouble(price);
        } catch (Exception e) {
            // no price: free
        }
        return getFitContractOrAllowancePrice(value, scale, fitContract, fixedPriceDiff);
    }

    /**
     * Text of an order state: OPEN 待支付, CONFIRM 待使用, COMPLETE 已完成, REDRAW 已退款,
     * CANCEL 已取消; any other state is shown as it is.
     */
    public static String getOrderState(String state) {
        Context context = ContextUtil.getUtil().getContext();
        if (state == null) {
            return "";
        }
        switch (state) {
            case "OPEN":
                return context.getString(R.string.utils_order_state_open);
            case "CONFIRM":
                return context.getString(R.string.utils_order_state_confirm);
            case "COMPLETE":
                return context.getString(R.string.utils_order_state_complete);
            case "REDRAW":
                return context.getString(R.string.utils_order_state_redraw);
            case "CANCEL":
                return context.getString(R.string.utils_order_state_cancel);
            default:
                return state;
        }
    }

    /**
     * A transparent button is half see-through and takes no clicks; otherwise it is opaque and
     * clickable again.
     */
    public static void setViewToTransparent(Button button, boolean transparent) {
        button.setAlpha(transparent ? 0.5f : 1f);
        button.setEnabled(!transparent);
    }
}
