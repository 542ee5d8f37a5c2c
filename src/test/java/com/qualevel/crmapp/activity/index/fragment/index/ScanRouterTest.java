/*
 * Checks that a scanned code handed to any of three fragments (the home tab's IndexAllFragment,
 * its recommended page and the mine tab) opens the screen that code names with the right extra, or
 * sends the right print request, and that a second account's staff-only scans open nothing. Each
 * test logs in, launches IndexActivity and feeds a router an onActivityResult carrying a
 * SCAN_RESULT extra, the way the scanner screen answers. Started screens are taken one at a time
 * from the activity's shadow queue, so each check must take its intent before the next scan. Print
 * requests are checked by counting the backend's received log before and after each router's
 * scans.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.usercenter.ActivitiesVerificationActivity;
import com.qualevel.crmapp.usercenter.RechargeActivity;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.workplace.MeetingRoomAppointmentActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scan result handed to the routers of the home tab, its
 * recommended page and the mine tab reaches the screen or request its code names; the staff-only
 * ones need staff.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanRouterTest extends IndexTabTestBase {

    /**
     * Uses the first account, and checks every router against the same list of codes.
     */
    @Test
    public void eachScannedCodeReachesItsScreenOrRequest() {
        logIn("13900000001");
        IndexActivity index = launcher();
        // The plus button opens the code dialog, which is looked up by its "code_dialog" tag after
        // the looper has run the fragment transaction.
        indexTab(index).ivHomepagePlus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        index.getSupportFragmentManager().findFragmentByTag("code_dialog").getView().findViewById(R.id.tv_scan).performClick();
        // Tapping scan must start the scanner, and this also takes that intent off the queue, so
        // the loop's first startedBy sees only what a scan started.
        startedBy(index, CaptureActivity.class);
        // The array is built left to right, so both home-tab fragments are found before mineTab
        // switches the bottom tab.
        Fragment[] routers = {indexTab(index), mainPage(index), mineTab(index)};
        // These are baselines because the log may already hold matching requests, for example from
        // launching. Each router must then add exactly one.
        int logins = count("POST app/api/v1/print/login {code=P1");
        int unlocks = count("POST app/api/v1/print/unlock {code=U2");
        for (Fragment router : routers) {
            scan(router, "https://app.crm.example/u/10001");
            assertEquals("https://app.crm.example/u/10001", startedBy(index, UserCardActivity.class).getStringExtra("code"));
            scan(router, "https://app.crm.example/rr/AB12");
            assertEquals("AB12", startedBy(index, RechargeActivity.class).getStringExtra("referral"));
            scan(router, "https://app.crm.example/sign/S9");
            assertEquals("S9", startedBy(index, RechargeActivity.class).getStringExtra("sign"));
            scan(router, "https://app.crm.example/meeting/42");
            assertEquals("42", startedBy(index, MeetingRoomAppointmentActivity.class).getStringExtra("id"));
            scan(router, "https://app.crm.example/b/activity/1/5001");
            assertEquals("https://app.crm.example/b/activity/1/5001",
                    startedBy(index, ActivitiesVerificationActivity.class).getStringExtra("code"));
            scan(router, "https://app.crm.example/b/kitchen/verification/88");
            assertEquals(88, startedBy(index, KitchenVerificationActivity.class).getLongExtra("orderId", 0));
            // The order id here is not a number, so nothing may start. The assertNull also proves
            // that no earlier intent was left on the queue.
            scan(router, "https://app.crm.example/b/kitchen/verification/A88");
            assertNull(shadowOf(index).getNextStartedActivity());
            scan(router, "https://print.example/cloudprint/mobile/P1");
            scan(router, "https://print.example/cloudprint/view/U2");
            // The pre-increment gives the expected total for each router in turn. With a baseline
            // of 0, the three routers must reach 1, 2 and 3.
            assertEquals(++logins, count("POST app/api/v1/print/login {code=P1"));
            assertEquals(++unlocks, count("POST app/api/v1/print/unlock {code=U2"));
            // What a print request leads to (the unlocked job's page) is the printing job's.
            shadowOf(index).clearNextStartedActivities();
        }
    }

    /**
     * Uses a different account with the two staff-only codes. Neither scan may start a screen.
     */
    @Test
    public void aMemberWhoIsNotStaffScansATicketAndNothingOpens() {
        logIn("13800000000");
        IndexActivity index = launcher();
        scan(indexTab(index), "https://app.crm.example/b/activity/1/5001");
        scan(indexTab(index), "https://app.crm.example/b/kitchen/verification/88");
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    /** Hands the scanner's answer to the router, as the scanner screen returns it. */
    private static void scan(Fragment router, String contents) {
        // REQUEST_CODE is the request code the ZXing integration uses, so a router that filters on
        // requestCode takes this result as a scan.
        router.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", contents));
        // settle(), which is inherited, runs before the caller's checks see what the routing did.
        settle();
    }

    /**
     * Taps the bottom bar's mine button. The idle lets the tab's fragment transaction run before
     * the fragment list is searched.
     */
    private static MineNewFragment mineTab(IndexActivity index) {
        index.findViewById(R.id.bn_fl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                return (MineNewFragment) f;
            }
        }
        throw new AssertionError("the mine tab shows no MineNewFragment");
    }

    /**
     * Counts received requests that start with the given text. Because this is a prefix match,
     * "code=P1" would also match a body beginning "code=P10". An empty log gives 0.
     */
    private static int count(String request) {
        int n = 0;
        List<String> received = backend.received();
        for (String r : received) {
            n += r.startsWith(request) ? 1 : 0;
        }
        return n;
    }
}
