/*
 * Callbacks for a notice fetch: success with type and NoticeBean, failure, and unread-count
 * updates.
 */
package com.qualevel.crmapp.listeners;

import com.qualevel.crmapp.bean.NoticeBean;

public interface OnUserNotificationListener {
    void onGetSuccess(String type, NoticeBean result);

    void onGetFail();

    void onUpdateUnreadMessageCount(int count);
}
