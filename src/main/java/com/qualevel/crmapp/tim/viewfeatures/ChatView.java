package com.qualevel.crmapp.tim.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * 查看交互接口
 */
public interface ChatView {
    /**
     * 显示消息
     * @param message
     */
    void showMessage(TIMMessage message);

    /**
     * 显示消息
     * @param messages
     */
    void showMessage(List<TIMMessage> messages);

    /**
     * 显示撤回
     * @param locator
     */
    void showRevokeMessage(TIMMessageLocator locator);

    /**
     * 发送消息成功
     * @param message
     */
    void onSendMessageSuccess(TIMMessage message);

    /**
     * 发送消息失败。需要在界面上标记该消息
     * @param code      错误码
     * @param desc      错误描述
     * @param message   发送失败的消息
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    /**
     * 好友被删除
     */
    void onFriendsDeleted();

    /**
     * 显示草稿
     * @param draft 草稿信息
     */
    void showDraft(TIMMessageDraft draft);

    /**
     * 清除所有消息
     */
    void clearAllMessage();

    /**
     * 显示提示
     * @param message
     */
    void showToast(String message);

    /**
     * 发送文本消息
     */
    void sendText();

    /**
     * 发送语音消息
     */
    void sending();

    /**
     * 开始发送语音消息
     */
    void startSendVoice();

    /**
     * 取消发送语音消息
     */
    void cancelSendVoice();

    /**
     * 结束发送语音消息
     */
    void endSendVoice();

    /**
     * 发送图片消息
     */
    void sendPhoto();

    /**
     * 发送文件消息
     */
    void sendFile();

    /**
     * 调用摄像头
     */
    void videoAction();

    /**
     * 选择图片
     */
    void sendImage();

    /**
     * 发送视频消息
     */
    void sendVideo(String filename);
}
