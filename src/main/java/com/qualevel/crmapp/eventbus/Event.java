/*
 * Groups the message types exchanged through the app's event bus. Each nested class is a type that
 * subscribers match on. Classes with no fields act as plain signals, and most of the others take
 * their values in the constructor. Shortcut, IconDisplay and CheckConfirmOrder are instead filled
 * in after construction, and EventObject exposes public fields.
 */
package com.qualevel.crmapp.eventbus;

import android.content.Context;

import com.qualevel.crmapp.bean.ClockInLogBean;

public class Event {

    public static String SCORE_MAIN_ACTIVITY = "SCORE_MAIN_ACTIVITY";
    //关闭弹出窗口
    public static class HideWindowShadowEvent{
    }

    public static class InitNavigationLetterDataBean{
        private String areaRank;
        private String currentLetter;
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public String getCurrentLetter() {
            return currentLetter;
        }

        public String getAreaRank() {
            return areaRank;
        }

        public InitNavigationLetterDataBean(String areaRank, String currentLetter, boolean isShow) {
            this.isShow = isShow;
            this.currentLetter = currentLetter;
            this.areaRank = areaRank;
        }
    }

    /**
     * Has no fields, so the class type alone is the signal.
     */
    public static class WalletRefreshEvent{

    }


    public static class ClockInCalendarRefresh{}

    public static class ClockInRulesRefresh{
        private boolean isSettingValid;

        public boolean isSettingValid() {
            return isSettingValid;
        }

        public ClockInRulesRefresh(boolean isSettingValid) {
            this.isSettingValid = isSettingValid;
        }
    }

    public static class ClockInRemindChange{
        private boolean isRead;
        private boolean isOpenRemind;

        public boolean isRead() {
            return isRead;
        }

        public boolean isOpenRemind() {
            return isOpenRemind;
        }

        public ClockInRemindChange(boolean isRead, boolean isOpenRemind) {
            this.isRead = isRead;
            this.isOpenRemind = isOpenRemind;
        }
    }

    /**
     * Holds a Context reference, so any event object kept alive keeps that context reachable too.
     */
    public static class ClockInSuccess{
        private Context context;
        private ClockInLogBean clockInLogBean;

        public ClockInLogBean getClockInLogBean() {
            return clockInLogBean;
        }

        public Context getContext() {
            return context;
        }

        public ClockInSuccess(Context context, ClockInLogBean clockInLogBean) {
            this.context = context;
            this.clockInLogBean = clockInLogBean;
        }
    }

    public static class ScoreRefresh{

        private int score;

        public int getScore() {
            return score;
        }

        public ScoreRefresh(int score) {
            this.score = score;
        }
    }

    public static class RefreshNoticesView{}


    /**
     * Unlike most events here, action is set through a setter and stays 0 until it is set.
     */
    public static class Shortcut{
        private int action;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }
    }


    /**
     * status is set after construction and reads 0 until setStatus is called.
     */
    public static class IconDisplay {
        private int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class IMAccountsLatestNoticeReload{

    }

    public static class IMAccountsLatestNoticeRefresh{}


    /**
     * The unread total is carried as a long.
     */
    public static class IMAccountUnreadSumRefresh{
        private long num;

        public long getNum() {
            return num;
        }

        public IMAccountUnreadSumRefresh(long num) {
            this.num = num;
        }
    }


    public static class IMAccountUnreadSumReload{

    }


    public static class CityChangedEvent{
        private long unitId;

        public long getUnitId() {
            return unitId;
        }

        public CityChangedEvent(long unitId) {
            this.unitId = unitId;
        }
    }

    //检查确认订单
    public static class CheckConfirmOrder{
        /**
         * Public mutable fields that hold 0 and false until the poster assigns them.
         */
        public long timestamp;
        public boolean isStopCheckThread;
    }

    /**
     * A generic carrier: subscribers tell events apart by the type string and must cast object to
     * the type they expect.
     */
    public static class EventObject {
        public String type;
        public Object object;

        public EventObject(String type, Object object) {
            this.type = type;
            this.object = object;
        }

    }

    public static class Logout{}

    public static class BackToIndex{}

    public static class IndexTabChanged{
        /**
         * The constructors take an int, but it is stored as a long, so getTabPos returns the
         * widened value; for example, IndexTabChanged(2) yields 2L.
         */
        private long tabPos;
        /**
         * Stays false when the one-argument constructor is used.
         */
        private boolean isRefresh=false;
        public IndexTabChanged(int tabPos) {
            this.tabPos = tabPos;
        }
        public IndexTabChanged(int tabPos,boolean isRefresh) {
            this.tabPos = tabPos;
            this.isRefresh = isRefresh;
        }

        public long getTabPos() {
            return tabPos;
        }

        public boolean isRefresh() {
            return isRefresh;
        }

    }

}
