package com.qualevel.crmapp.tim.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

/**
 * 查看接口
 */
public interface FriendInfoView {
    /**
     * 显示用户资料
     * @param profiles
     */
    void showUserInfo(List<TIMUserProfile> profiles);
}
