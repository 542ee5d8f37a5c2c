/*
 * Holds amount, atlasCoin, deduction, actualAmount and remain, plus per-source coin usage and
 * meeting room hours and rebate.
 */
package com.qualevel.crmapp.model;

public class OriginModel {
    public double amount;
    public double atlasCoin;
    public double deduction;
    public double actualAmount;
    public double remain;
    public double useAllowanceCoin;    //使用补助币
    public double useAppUserCoin;    //使用原币
    public double useContractCoin;    //使用合同币
    public double meetingHours;    //使用会议室的时间
    public double meetingRebate;    //使用会议室的折扣
}
