package com.qualevel.crmapp.tim.viewfeatures;

import com.tencent.imsdk.ext.sns.TIMFriendStatus;

/**
 * 好友关系管理界面接口
 */
public interface FriendshipManageView {

    /**
     * 添加好友回调
     * @param res
     */
    void onAddFriend(TIMFriendStatus res);

    /**
     * 删除好友回调
     * @param res
     */
    void onDelFriend(TIMFriendStatus res);

    /**
     * 更改好友分组回调
     * @param res
     */
    void onChangeGroup(TIMFriendStatus res, String groupname);

}
