/*
 * Turns a scanned QR code into navigation. scan starts the ZXing scanner from a fragment. The
 * fragment must pass its own onActivityResult to onActivityResult here, which parses the result
 * and hands non-empty contents to route. route tests the text against fixed substrings in order.
 * Card, referral and meeting codes open a screen directly, and printer codes call the server
 * first. Ticket and kitchen codes go through asStaff, which asks the server about the user and
 * runs the given step inside the success callback.
 */
package com.qualevel.crmapp.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.model.PrintLogin;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.ActivitiesVerificationActivity;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.widget.CodeDialog;
import com.qualevel.crmapp.workplace.MeetingRoomAppointmentActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * The member code and scan buttons of the older home, living and workplace pages: shows the code,
 * starts a QR scan for the page and acts on the code read as the home tab does (a member's card, a
 * referral or sign code, an activity ticket or kitchen order for staff, a printer login or unlock,
 * a meeting room).
 */
public final class ScanRouter {

    private ScanRouter() {
    }

    /**
     * Only QR codes are read, orientation is locked and no barcode image is kept. The result
     * returns through the fragment's onActivityResult, so nothing happens unless that method
     * forwards to ScanRouter.onActivityResult.
     */
    public static void scan(Fragment fragment) {
        IntentIntegrator.forSupportFragment(fragment)
                .setBarcodeImageEnabled(false)
                .setOrientationLocked(true)
                .setPrompt(fragment.getString(R.string.index_code_scan_prompt))
                .initiateScan(IntentIntegrator.QR_CODE_TYPES);
    }

    /**
     * The member code, for an older page; the dialog's scan button scans for the page.
     */
    public static void showCode(BaseFragment fragment) {
        // A logged-out user gets the login prompt instead of the code dialog.
        if (!fragment.getGlobalParams().isLogin()) {
            fragment.showAskLoginDialog(fragment.getContext());
            return;
        }
        CodeDialog dialog = CodeDialog.newInstance();
        // The page becomes the dialog's target fragment with request code 1, so the dialog can
        // reach the page it was opened from.
        dialog.setTargetFragment(fragment, 1);
        dialog.show(fragment.getFragmentManager(), "code_dialog");
    }

    /**
     * False when the result is not a scan's; a cancelled scan does nothing.
     */
    public static boolean onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results the scanner did not produce, so those fall
        // back to the caller. A null or empty content, as after a cancel, is still reported as
        // handled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            return false;
        }
        if (!TextUtils.isEmpty(result.getContents())) {
            route(fragment.getActivity(), result.getContents());
        }
        return true;
    }

    /**
     * The first matching substring wins, so a text holding both "/u/" and "/meeting/" opens the
     * member card. A text matching no branch does nothing and shows no message.
     */
    private static void route(final Activity activity, final String code) {
        if (code.contains("/u/")) {
            activity.startActivity(new Intent(activity, UserCardActivity.class).putExtra("code", code));
        } else if (code.contains("/rr/") || code.contains("/sign/")) {
            // The referral is the last non-empty segment. ".../rr/AB12" gives "AB12", and
            // ".../sign/S9" gives "S9" both as referral and as sign.
            String[] parts = code.split("/");
            Intent intent = new Intent(activity, RechargeActivity.class).putExtra("referral", parts[parts.length - 1]);
            // indexOf > 0 requires "/sign/" to come after the first character. The endsWith check
            // keeps an empty sign extra out.
            if (code.indexOf("/sign/") > 0 && !code.endsWith("/sign/")) {
                intent.putExtra("sign", code.substring(code.indexOf("/sign/") + "/sign/".length()));
            }
            activity.startActivity(intent);
        } else if (code.contains("/activity/")) {
            // The whole scanned text is passed to the ticket screen, and only after the staff
            // check succeeds.
            asStaff(activity, new Runnable() {
                @Override
                public void run() {
                    ActivitiesVerificationActivity.newInstance(activity, code);
                }
            });
        } else if (code.contains("/cloudprint/mobile/") || code.contains("https://app.crm.example/hp/login")) {
            // The login request is built from the text's query parameters by
            // StringUtils.getLoginInfo. Success only shows a toast, and failure shows the server's
            // description.
            BizDataRequest.requestPrintLogin(activity, StringUtils.getLoginInfo(code), new BizDataRequest.PrintLoginInfo() {
                @Override
                public void onSuccess(PrintLogin printLogin) {
                    Toast.makeText(activity, R.string.t30, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(DcnException e) {
                    Toast.makeText(activity, e.getDescription(), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (code.contains("/cloudprint/view/") || code.contains("https://app.crm.example/hp/unlock")) {
            // The printer code read by StringUtils.unLockPrint goes with the device's IP address,
            // and the print detail screen opens only on success.
            BizDataRequest.requestPrintUnlock(activity, StringUtils.unLockPrint(code), AppUtil.getIPAddress(activity),
                    new BizDataRequest.PrintUnlockInfo() {
                        @Override
                        public void onSuccess() {
                            activity.startActivity(new Intent(activity, PrintDetailActivity.class));
                        }

                        @Override
                        public void onError(DcnException e) {
                            Toast.makeText(activity, e.getDescription(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else if (code.contains("/meeting/")) {
            // The room id is everything after "/meeting/": ".../meeting/42" gives "42", and any
            // query or later path is kept too. The date is today as yyyy-MM-dd.
            activity.startActivity(new Intent(activity, MeetingRoomAppointmentActivity.class)
                    .putExtra("id", code.substring(code.indexOf("/meeting/") + "/meeting/".length()))
                    .putExtra("date", DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")));
        } else if (code.contains("/kitchen/verification/")) {
            final String orderId = code.substring(code.indexOf("/kitchen/verification/") + "/kitchen/verification/".length());
            // At most 18 digits always fits in a long, so parseLong cannot overflow. Any other id,
            // including an empty one, is ignored without a message.
            if (orderId.matches("\\d{1,18}")) {
                asStaff(activity, new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(new Intent(activity, KitchenVerificationActivity.class)
                                .putExtra("orderId", Long.parseLong(orderId)));
                    }
                });
            }
        }
    }

    /**
     * Runs the step only for a member of the service staff (CSR).
     */
    private static void asStaff(final Activity activity, final Runnable step) {
        // One server request is made per scan. A non-staff answer does nothing, and an error shows
        // the server's description.
        BizDataRequest.requestAppUserGeteam(activity, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean isCsr) {
                if (isCsr) {
                    step.run();
                }
            }

            @Override
            public void onError(DcnException e) {
                Toast.makeText(activity, e.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
