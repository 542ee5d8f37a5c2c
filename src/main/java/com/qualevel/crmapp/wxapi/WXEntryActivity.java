/*
 * Receives the WeChat callback after a login attempt and relays its result within the app.
 * onCreate builds the API object and hands it the launching intent, which makes the SDK call back
 * onReq or onResp. On success, onResp broadcasts the authorization code; on every outcome it
 * closes the activity.
 */
package com.qualevel.crmapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        api = WXAPIFactory.createWXAPI(WXEntryActivity.this, "WX_APP_ID_PLACEHOLDER");

        // Must come after api is created, since this is what delivers the result to onResp.
        api.handleIntent(getIntent(), this);

        Log.i("WXLogin", "onCreate");
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        Log.i("WXLogin", "WXEntryActivity");

        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                // The cast assumes the success response is an auth response; the code is what the
                // login receiver needs.
                String code = ((SendAuth.Resp)baseResp).code;//即为所需的code
                Log.i("WXLogin", "WXEntryActivity code received");
                // The code is broadcast before finish so the result leaves the activity before it
                // closes.
                sendBroadcast(code);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXLogin", "WXEntryActivity 用户取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXLogin", "WXEntryActivity 用户拒绝授权");
                finish();
                break;
            // Any other error code closes the screen without broadcasting, so listeners hear
            // nothing.
            default:
                finish();
                break;
        }
    }

    private void sendBroadcast(String content) {
        Intent myIntent = new Intent();
        myIntent.setAction("com.qualevel.wx.login");
        // Setting the package limits delivery to this app's own receivers, which read the code
        // from the extra.
        myIntent.setPackage(getPackageName());
        myIntent.putExtra("wxLogin", content);
        sendBroadcast(myIntent);
    }

}
