package com.qualevel.crmapp.tim.model;

import android.content.Context;

import com.qualevel.crmapp.bean.LatestNoticeBean;
import com.qualevel.crmapp.bean.NoticeBean;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.UserNotificationUtil;

/**
 * The conversation with one system account: its latest notice and its unread count, as the
 * backend's notices last reported them.
 */
public class SystemConversation {

    private final SystemBean systemBean;
    private NoticeBean latestNotice;

    public SystemConversation(SystemBean systemBean) {
        this.systemBean = systemBean;
    }

    public SystemBean getSystemBean() {
        return systemBean;
    }

    /**
     * Null clears it (after logout).
     */
    public void setLatestNotice(NoticeBean latestNotice) {
        this.latestNotice = latestNotice;
    }

    /**
     * The latest notice; an empty one (id 0) when there is none.
     */
    public LatestNoticeBean getLatestNotice() {
        return latestNotice == null ? new NoticeBean().getLatestNotice() : latestNotice.getLatestNotice();
    }

    public long getLastMessageTime() {
        return getLatestNotice().getCreateTime();
    }

    public int getUnreadNum() {
        return latestNotice == null ? 0 : latestNotice.getUnreadSum();
    }

    /**
     * Marks the account's notices read on the backend; then its count is 0 here, the list is
     * redrawn and the unread sum fetched again.
     */
    public void readAllMessage(final Context context) {
        if (getUnreadNum() == 0) {
            return;
        }
        BizDataRequest.readNotices(context, systemBean.getIdentify(), new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                latestNotice.setUnreadSum(0);
                EventBusFactory.getBus().post(new Event.IMAccountsLatestNoticeRefresh());
                UserNotificationUtil.getInstance().fetchUnreadSum(context);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }
}
