/*
 * Recharge offer amounts stored as doubles and returned as BigDecimal, together with a nested
 * benefit reference.
 */
package com.qualevel.crmapp.bean;

import java.math.BigDecimal;

public class RechargeBenefitBean {

    private double amount;
    private double newAmount;
    private double give;
    private Benefit benefit;

    public BigDecimal getAmount() {
        // Converting through the double's string keeps the short decimal form: 0.1 becomes 0.1,
        // while new BigDecimal(0.1) would give 0.1000000000000000055511151231257827.
        return new BigDecimal(Double.valueOf(amount).toString());
    }

    public BigDecimal getNewAmount() {
        return new BigDecimal(Double.valueOf(newAmount).toString());
    }

    public BigDecimal getGive() {
        return new BigDecimal(Double.valueOf(give).toString());
    }

    public Benefit getBenefit() {
        return benefit;
    }


    /**
     * Non-static inner class, so each Benefit needs an enclosing RechargeBenefitBean.
     */
    public class Benefit{

        private long id;
        private String type;

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

    }
}
