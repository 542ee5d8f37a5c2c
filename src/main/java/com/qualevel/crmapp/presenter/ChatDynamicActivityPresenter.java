/*
 * Fetches ChatDynamicActivity's notice feed one page at a time, always with the type
 * "dynamic_admin", and routes each answer back to the activity: the first page replaces what is
 * shown, and later pages are appended.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity;
import com.qualevel.crmapp.bean.ChatNoticeBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class ChatDynamicActivityPresenter {
    ChatDynamicActivity mActivity;

    public ChatDynamicActivityPresenter(ChatDynamicActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取动态消息：page 0 replaces the list, later pages append.
     */
    public void getNotice(long pageIndex) {
        BizDataRequest.getNotice(mActivity, pageIndex, "dynamic_admin", new BizDataRequest.ChatChatBeanRequestRescult() {
            @Override
            public void onSuccess(ChatNoticeBean chatNoticeBean) {
                if (pageIndex == 0) {
                    mActivity.setData(chatNoticeBean);
                } else {
                    mActivity.addData(chatNoticeBean);
                }
            }

            @Override
            public void onError(DcnException e) {
                // Only a failed first page calls onNone, so a failed later page leaves the items
                // already loaded in place.
                if (pageIndex == 0) {
                    mActivity.onNone();
                }
            }
        });
    }
}
