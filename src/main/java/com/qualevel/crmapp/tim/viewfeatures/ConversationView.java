package com.qualevel.crmapp.tim.viewfeatures;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

/**
 * 消息列表接口
 */
public interface ConversationView {
    /**
     * 初始化会话列表
     */
    void initView(List<TIMConversation> conversationList);

    /**
     * 更新消息
     */
    void updateMessage(TIMMessage message);

    /**
     * 刷新列表
     */
    void refresh();

    /**
     * 删除会话
     */
    void removeConversation(String identify);

    /**
     * 更新群组信息
     * @param info
     */
    void updateGroupInfo(TIMGroupCacheInfo info);

    /**
     * 更新好友消息
     */
    void updateFriendshipMessage();
}
