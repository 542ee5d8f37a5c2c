/*
 * Drives the launcher's mine tab under Robolectric. Each test builds IndexActivity, opens the tab
 * with the inherited openMineTab, and checks the fragment's fields once idleUntil has seen the
 * loads land. Account, centre and click timing sit in shared static state: the GlobalParams
 * singleton, the "config" preferences and ClickUtil's last-click time. So @Before resets account
 * and centre, and any test that taps a picker row clears the click time first. Flows that leave
 * the tab click a view, take the started Intent from the shadow and build the next activity from
 * it.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.usercenter.MySettingActivity;
import com.qualevel.crmapp.util.ClickUtil;
import com.qualevel.crmapp.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab, the current centre and its switch and logout from the settings, through
 * the launcher's mine tab against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends BackendTestBase {

    /**
     * The Robolectric application; it supplies string resources and serves as the context for
     * Utils, SpUtil and the shared preferences.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test: no token and centre 101 as the current centre, so a test starts as a
     * guest unless it calls logIn.
     */
    @Before
    public void startAsGuestAtJingan() {
        // Without a stored token the tab renders its guest branch.
        Utils.clearAccountToken(ctx);
        // GlobalParams outlives a single test, so a centre picked in an earlier test would
        // otherwise leak into this one.
        GlobalParams.getInstance().setAtlasId(101);
        GlobalParams.getInstance().setAtlasName("静安中心");
    }

    @Test
    public void aGuestSeesTheGuestView() {
        MineNewFragment mine = openMineTab(start(Robolectric.buildActivity(IndexActivity.class)));

        // The guest label t78 stands where the user name goes, and the company and membership rows
        // are hidden; the centre still shows because it does not depend on login.
        assertEquals(ctx.getString(R.string.t78), mine.tvUser.getText().toString());
        assertEquals(View.GONE, mine.tvCompany.getVisibility());
        assertEquals(View.GONE, mine.rlVip.getVisibility());
        assertEquals("静安中心", mine.tvCentre.getText().toString());
    }

    @Test
    public void aGuestTappingTheWalletIsAskedToLogIn() {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        MineNewFragment mine = openMineTab(index);

        // A guest tap on the wallet only raises the text_68 dialog; the null next-started activity
        // proves the wallet screen was not opened.
        mine.getView().findViewById(R.id.ll_wallet).performClick();

        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(ctx.getString(R.string.text_68), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    @Test
    public void aLoggedInUserSeesTheDashboard() {
        logIn("13800000000");
        final MineNewFragment mine = openMineTab(start(Robolectric.buildActivity(IndexActivity.class)));

        // Three late loads are awaited together: the balance with its thousands separator, a count
        // of 2 on the third service icon (index 2) and the spread view turning visible. Only then
        // are the remaining fields checked.
        idleUntil(() -> "1,488.50".equals(mine.tvWallet.getText().toString())
                && mine.iconServicesAdapter.getData().get(2).getNum() == 2
                && mine.spreadView.getVisibility() == View.VISIBLE);
        assertEquals("张小明", mine.tvUser.getText().toString());
        assertEquals("启明科技有限公司", mine.tvCompany.getText().toString());
        assertEquals("静安中心", mine.tvCentre.getText().toString());
        assertEquals("2", mine.tvCard.getText().toString());
        // Mileage is shown grouped, so 12580 appears as "12,580".
        assertEquals("12,580", mine.tvMilesCount.getText().toString());
        assertEquals("3 张", mine.tvCouponCount.getText().toString());
        assertEquals(ctx.getString(R.string.vip_type_one), mine.tvVipType.getText().toString());
    }

    @Test
    public void theFirstStartMakesTheFirstCentreCurrent() {
        // Emptying "config" and zeroing GlobalParams gives a start with no stored centre; the tab
        // must then make centre 101 current by itself.
        ctx.getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
        GlobalParams.getInstance().setAtlasId(0);
        GlobalParams.getInstance().setAtlasName(null);

        MineNewFragment mine = openMineTab(start(Robolectric.buildActivity(IndexActivity.class)));

        idleUntil(() -> "静安中心".equals(mine.tvCentre.getText().toString()));
        assertEquals(101, GlobalParams.getInstance().getAtlasId());
    }

    @Test
    public void switchingTheCentreChangesTheCurrentCentre() throws Exception {
        // The controller is kept so the launcher can be stopped while the picker runs and
        // restarted afterwards, as a real return would do.
        ActivityController<IndexActivity> launcher = Robolectric.buildActivity(IndexActivity.class);
        IndexActivity index = start(launcher);
        MineNewFragment mine = openMineTab(index);
        mine.tvCentre.performClick();
        // Pausing and stopping before the picker starts, then the restart at the end, put the tab
        // through the lifecycle its centre label has to survive.
        launcher.pause().stop();
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(CityCenterActivity.class.getName(), intent.getComponent().getClassName());
        CityCenterActivity picker = start(Robolectric.buildActivity(CityCenterActivity.class, intent));
        idleUntil(() -> findText(picker.recyclerView, "徐汇中心") != null);
        // The picker row click goes through ClickUtil, whose static time may still hold a click
        // from an earlier test.
        resetDoubleClickGuard();

        ((View) findText(picker.recyclerView, "徐汇中心").getParent()).performClick();

        // The pick updates GlobalParams at once, before the picker finishes.
        assertEquals(102, GlobalParams.getInstance().getAtlasId());
        assertEquals("徐汇中心", GlobalParams.getInstance().getAtlasName());
        idleUntil(picker::isFinishing);
        launcher.restart().start().resume();
        assertEquals("徐汇中心", mine.tvCentre.getText().toString());

        // After zeroing the singleton, a rerun of Application.onCreate brings back 102 and its
        // name, which shows the pick was stored and not only held in memory.
        GlobalParams.getInstance().setAtlasId(0);
        GlobalParams.getInstance().setAtlasName(null);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(102, GlobalParams.getInstance().getAtlasId());
        assertEquals("徐汇中心", GlobalParams.getInstance().getAtlasName());
    }

    /** The debug/release switch flips the stored mode at each tap, with a new start between. */
    @Test
    @Config(shadows = ProcessKeptAlive.class)
    public void theModeSwitchFlipsTheStoredMode() {
        // Under ProcessKeptAlive each tap ends in an exception rather than an exit. The first tap
        // stores "release"; the second, after onCreate reruns as a new start would, stores
        // "debug".
        MineNewFragment mine = openMineTab(start(Robolectric.buildActivity(IndexActivity.class)));
        assertEquals("release", tapModeSwitch(mine));
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("debug", tapModeSwitch(mine));
    }

    /** Taps the switch, which ends the process once it has stored the mode, and gives that mode. */
    private String tapModeSwitch(MineNewFragment mine) {
        // Runs the work still queued from the tab's start, so the tap meets a settled fragment.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            mine.tvChangeMode.performClick();
            // Reaching this line means the click returned normally, so the switch never called
            // killBackgroundProcesses.
            fail("the switch did not end the process");
        } catch (IllegalStateException ended) {
            // The message check tells the shadow's exception apart from any other
            // IllegalStateException.
            assertEquals("exit", ended.getMessage());
        }
        // "" is the default, so a switch that stored nothing yields "" and fails the caller's
        // comparison.
        return SpUtil.getString(ctx, "mode", "");
    }

    /** Ends the switch's way out before its System.exit, which would end the tests too. */
    @Implements(ActivityManager.class)
    public static class ProcessKeptAlive extends ShadowActivityManager {
        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            // The exception travels back out of performClick to tapModeSwitch, so nothing after
            // this call in the switch runs.
            throw new IllegalStateException("exit");
        }
    }

    /**
     * ClickUtil drops a click that follows another too soon: of two picks in a row, only the first
     * reaches GlobalParams.
     */
    @Test
    public void aSecondPickWithinThreeSecondsIsIgnored() throws Exception {
        // The picker is started on its own, with no launcher, since only its click handling is
        // under test.
        CityCenterActivity picker = start(Robolectric.buildActivity(CityCenterActivity.class));
        idleUntil(() -> findText(picker.recyclerView, "国贸中心") != null);
        // Cleared once, so the first pick passes and the second, right after it, meets the guard.
        resetDoubleClickGuard();
        ((View) findText(picker.recyclerView, "徐汇中心").getParent()).performClick();

        ((View) findText(picker.recyclerView, "国贸中心").getParent()).performClick();

        // GlobalParams still holds 102 from the first pick, not the id of 国贸中心.
        assertEquals(102, GlobalParams.getInstance().getAtlasId());
        assertEquals("徐汇中心", GlobalParams.getInstance().getAtlasName());
    }

    @Test
    public void logoutFromTheSettingsReturnsTheTabToTheGuestView() {
        logIn("13800000000");
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        final MineNewFragment mine = openMineTab(index);
        // The profile and company loads have landed: none repaints the tab after the logout.
        settle();
        // The settings icon starts MySettingActivity, which is then built from the captured
        // intent.
        mine.ivMineSetting.performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(MySettingActivity.class.getName(), intent.getComponent().getClassName());
        MySettingActivity settings = start(Robolectric.buildActivity(MySettingActivity.class, intent));
        // Lets the settings screen finish its start before logout is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // Logout asks for confirmation; the positive button below confirms it.
        settings.findViewById(R.id.tv_logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the logout posted, so the state checked below is final.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertFalse(GlobalParams.getInstance().isLogin());
        // The tab shows the guest view although the launcher was never resumed, so the tab
        // repaints while it stays in the background.
        assertEquals(ctx.getString(R.string.t78), mine.tvUser.getText().toString());
        assertEquals(View.GONE, mine.tvCompany.getVisibility());
    }

    /** ClickUtil's guard is static; a click of another test in the last 3 s must not swallow ours. */
    private static void resetDoubleClickGuard() throws Exception {
        // The field is private and static, so it is reached by reflection and written with a null
        // target; 0 puts the last click far in the past.
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
