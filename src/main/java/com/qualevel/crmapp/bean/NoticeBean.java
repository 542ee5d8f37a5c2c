/*
 * Pairs an unread count with the latest notice and never hands a null notice to callers.
 */
package com.qualevel.crmapp.bean;

public class NoticeBean {

    private int unreadSum;

    private LatestNoticeBean notice;

    public int getUnreadSum() {
        return unreadSum;
    }

    public LatestNoticeBean getLatestNotice() {
        // When no notice is set, each call builds a new default notice with id 0, empty strings
        // and time 0, so changes to it are not kept.
        if(notice == null) {
            return new LatestNoticeBean(0,"","","",0);
        }
        return notice;
    }

    public void setUnreadSum(int unreadSum) {
        this.unreadSum = unreadSum;
    }

}
