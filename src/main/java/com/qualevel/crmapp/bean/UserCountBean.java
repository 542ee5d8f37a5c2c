/*
 * Mutable per-user totals, such as coupons, bonus, amount, moments, account, crad, contracts and
 * bookings, each with a getter and setter.
 */
package com.qualevel.crmapp.bean;

public class UserCountBean {

    private int coupon;
    private int bonus;
    /**
     * The amount is a whole-number long, while account below is a double, so only account can keep
     * a fractional part.
     */
    private long amount;
    private int moment;
    /**
     * As a double, account is subject to binary rounding, so exact cent values are not guaranteed.
     */
    private double account;
    private int crad;
    /**
     * The contract and booking sums are separate ints and are never derived from the other fields.
     */
    private int userContractSum;
    private int userBookingSum;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getMoment() {
        return moment;
    }

    public void setMoment(int moment) {
        this.moment = moment;
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public int getCrad() {
        return crad;
    }

    public void setCrad(int crad) {
        this.crad = crad;
    }


    public int getUserContractSum() {
        return userContractSum;
    }

    public void setUserContractSum(int userContractSum) {
        this.userContractSum = userContractSum;
    }

    public int getUserBookingSum() {
        return userBookingSum;
    }

    public void setUserBookingSum(int userBookingSum) {
        this.userBookingSum = userBookingSum;
    }

}
