package com.qualevel.crmapp.util;

import com.qualevel.crmapp.R;

/**
 * Price text of an activity.
 */
public class MoneyUtil {

    private MoneyUtil() {
    }

    /**
     * "免费" (text_ac_free) when neither fee is above 0, one price when both fees are equal, else
     * "min-max" (e.g. "50-120"). Amounts are in the activity's coins, shown as
     * StringUtils.formatMoney shows them; the currency type does not change the text.
     */
    public static String getActivityMoney(String currencyType, double maxfee, double minfee) {
        if (maxfee <= 0 && minfee <= 0) {
            return ContextUtil.getUtil().getContext().getString(R.string.text_ac_free);
        }
        if (maxfee == minfee) {
            return StringUtils.formatMoney(minfee);
        }
        return StringUtils.formatMoney(minfee) + "-" + StringUtils.formatMoney(maxfee);
    }
}
