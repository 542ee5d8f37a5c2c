/*
 * Inherits all WeChat share-callback handling from WXCallbackActivity, adding nothing.
 */
package com.qualevel.crmapp.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXShareEntryActivity extends WXCallbackActivity {
}
