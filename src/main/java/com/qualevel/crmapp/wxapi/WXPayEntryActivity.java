/*
 * Shows a payment result delivered through the WeChat SDK. The IWXAPI created in onCreate hands
 * the launching intent to handleIntent with this activity as the handler, and onNewIntent does the
 * same for a later intent sent to the running instance. onResp turns the response's error code
 * into one of three strings in tvResult. onReq ignores requests.
 */
package com.qualevel.crmapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay hands the result of a payment to this screen, which shows it: paid, cancelled or
 * failed. The top bar's back button (bound by WXPayEntryActivity_ViewBinding) closes it.
 */
public class WXPayEntryActivity extends BaseStatusActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        setTitle(getString(R.string.register_pay_result));
        tvResult = (TextView) findViewById(R.id.tv_result);
        // tvResult is looked up before handleIntent runs, because onResp writes to it.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the intent just handled, not the one that first started
        // the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                tvResult.setText(R.string.register_pay_ok);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                tvResult.setText(R.string.register_pay_cancel);
                break;
            // Every other error code, not only an explicit failure, is shown as a failed payment.
            default:
                tvResult.setText(R.string.register_pay_fail);
                break;
        }
    }

    public void onBack() {
        finish();
    }
}
