/*
 * Starts a QR scan from the scan button and, when the scanner returns, sorts the scanned text by
 * the path markers it contains. Login codes go to requestPrintLogin, print codes go to
 * requestPrintUnlock, and anything else gets a toast. MyPrintActivity_ViewBinding wires the scan
 * button to onScan, and the result comes back through onActivityResult, so the two methods run in
 * that order.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.PrintLogin;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.AppUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * 云打印：how cloud printing works, and a scan button for the printer's codes. A login code
 * ("/cloudprint/mobile/", ".../hp/login") logs the user into the printer's web page; a print code
 * ("/cloudprint/view/", ".../hp/unlock") releases the user's jobs at that printer.
 */
public class MyPrintActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_print);
        setTitle(getString(R.string.mt2_print));
    }

    @OnClick(R.id.btn_scan)
    void onScan() {
        // The scanner reads only QR codes, keeps its orientation fixed and keeps no picture of the
        // scanned code.
        new IntentIntegrator(this)
                .setBarcodeImageEnabled(false)
                .setOrientationLocked(true)
                .setPrompt(getString(R.string.mt2_print_scan_prompt))
                .initiateScan(IntentIntegrator.QR_CODE_TYPES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for a result that did not come from the scanner's
        // request, so such results go on to the base class untouched.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled scan has no contents.
        String content = result.getContents();
        if (content == null) {
            return;
        }
        // Login markers are tested first, so a code holding both a login and a print marker is
        // handled as a login.
        if (content.contains("/cloudprint/mobile/") || content.contains("/hp/login")) {
            BizDataRequest.requestPrintLogin(this, StringUtils.getLoginInfo(content), new BizDataRequest.PrintLoginInfo() {
                @Override
                public void onSuccess(PrintLogin printLogin) {
                    showToast(getString(R.string.t30));
                }

                @Override
                public void onError(DcnException e) {
                    showToast(e.getDescription());
                }
            });
        } else if (content.contains("/cloudprint/view/") || content.contains("/hp/unlock")) {
            // Besides the data taken from the code, the unlock request also carries the phone's IP
            // address.
            BizDataRequest.requestPrintUnlock(this, StringUtils.unLockPrint(content), AppUtil.getIPAddress(this),
                    new BizDataRequest.PrintUnlockInfo() {
                        @Override
                        public void onSuccess() {
                            // The print detail screen opens only after the server accepts the
                            // unlock; an error stays on this screen and shows the server's
                            // description.
                            startActivity(PrintDetailActivity.class);
                        }

                        @Override
                        public void onError(DcnException e) {
                            showToast(e.getDescription());
                        }
                    });
        } else {
            showToast(getString(R.string.mt2_print_unknown_code));
        }
    }
}
