/*
 * Callbacks for friend-request data: one delivers the whole request list, the other the latest
 * request with its unread count.
 */
package com.qualevel.crmapp.tim.viewfeatures;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;

import java.util.List;

public interface FriendshipMessageView {

    /**
     * 获取申请列表会话列表回调
     * @param result
     */
    void onGetFriendshipMessage(List<TIMFriendFutureItem> result);

    /**
     * 获取最后一个申请消息回调
     * @param item
     */
    void onGetFriendshipLastMessage(TIMFriendFutureItem item, long unReadNum);

}
