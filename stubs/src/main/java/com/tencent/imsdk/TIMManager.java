// Stand-in for the Tencent IM SDK entry point com.tencent.imsdk.TIMManager (the real SDK needs
// its native libImSDK.so). A plain sign-in service: login records the identifier and succeeds.
package com.tencent.imsdk;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser = "";

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        loginUser = identifier;
        callBack.onSuccess();
    }

    /**
     * The identifier of the last login, or "" when nobody has logged in.
     */
    public String getLoginUser() {
        return loginUser;
    }
}
