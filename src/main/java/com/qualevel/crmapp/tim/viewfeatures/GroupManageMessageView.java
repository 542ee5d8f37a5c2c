/*
 * Callbacks for group join-request data: one delivers the full pending list, the other the latest
 * pending item with its unread count.
 */
package com.qualevel.crmapp.tim.viewfeatures;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.List;

public interface GroupManageMessageView {

    /**
     * 获取申请列表会话列表回调
     * @param result
     */
    void onGetGroupManageMessage(List<TIMGroupPendencyItem> result);

    /**
     * 获取最后一个申请消息回调
     * @param item
     */
    void onGetGroupManageLastMessage(TIMGroupPendencyItem item, long unReadNum);

}
