// Stand-in for the WeChat OpenSDK sign-in messages com.tencent.mm.opensdk.modelmsg.SendAuth.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Resp extends BaseResp {
        /** The authorization code WeChat hands back on success. */
        public String code;
    }
}
