/*
 * Drives the mine tab's extras from the screens that start them: coupons, parcels, step counting,
 * member benefits, invites, print scans, the Bluetooth door key and its favourite doors, company
 * members and company bills, and the debug switch. Most tests launch IndexActivity, open the mine
 * tab and tap an entry. next() then checks each started intent's target class and builds that
 * screen from it, so extras are carried along. List contents arrive asynchronously: tests poll
 * with idleUntil and call layOut before reading rows, because only laid-out positions have views.
 * Step tests must register sensors on the shadow SensorManager before the step screen is created.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melrelix.beaconset.BluetoothState;
import com.melrelix.beaconset.MinewBeaconManager;
import com.melrelix.beaconset.MinewBeaconManagerListener;
import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.MineExpressListActivity;
import com.qualevel.crmapp.adapter.CouponListRvAdapter;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.commonactivity.BlueToothAcitvity;
import com.qualevel.crmapp.commonactivity.CouponDetailActivity;
import com.qualevel.crmapp.commonactivity.DoorLockCollectActivity;
import com.qualevel.crmapp.commonactivity.DoorLockCollectEditActivity;
import com.qualevel.crmapp.model.CompnayInfoJson;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.usercenter.CorporationBillActivity;
import com.qualevel.crmapp.usercenter.CorporationBillMonthActivity;
import com.qualevel.crmapp.usercenter.CorporationInfoEditActivity;
import com.qualevel.crmapp.usercenter.MyCompanyActivity;
import com.qualevel.crmapp.usercenter.MyCompany_Activity;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.usercenter.fragment.MyCouponFragment;
import com.qualevel.crmapp.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab's extras from where the user starts them,
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineExtrasTest extends BackendTestBase {

    /**
     * The application context, used for strings, the clipboard, sensors and preferences.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Each test starts with no account token and at location 101. Tests needing a member call
     * logIn themselves.
     */
    @Before
    public void startAtJingan() {
        Utils.clearAccountToken(RuntimeEnvironment.getApplication());
        GlobalParams.getInstance().setAtlasId(101);
        GlobalParams.getInstance().setAtlasName("静安中心");
    }

    /**
     * Follows the coupon entry to the unused tab, then the first coupon's detail page, then its
     * code dialog.
     */
    @Test
    public void myCouponsOpenAnUnusedCouponsCodeFromTheMineTab() {
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        click(mine.getView().findViewById(R.id.tv_coupon));
        MyCouponActivity coupons = next(mine.getActivity(), MyCouponActivity.class);
        // Fetched once into a final local so the polling lambda can capture it.
        final RecyclerView unused = couponList(coupons, 0);
        idleUntil(() -> unused.getAdapter().getItemCount() == 3);

        click(unused.findViewHolderForAdapterPosition(0).itemView);
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        assertEquals("咖啡立减10元", text(detail, R.id.tv_coupon_name));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_mask_code).getVisibility());
        click(detail.findViewById(R.id.iv_qrcode));
        // getLatestDialog returns the most recently shown dialog, which here is the one the QR tap
        // opened.
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        assertEquals("¥10", ((TextView) code.findViewById(R.id.tv_coupon_detail_subtitle)).getText().toString());
    }

    /**
     * Starts the coupon screen directly and polls until the used and expired tabs have rows. The
     * unused tab is read after them.
     */
    @Test
    public void eachCouponTabListsTheCouponsOfItsState() {
        logIn("13800000000");
        MyCouponActivity coupons = start(Robolectric.buildActivity(MyCouponActivity.class));
        idleUntil(() -> couponList(coupons, 2).getAdapter().getItemCount() > 0
                && couponList(coupons, 1).getAdapter().getItemCount() > 0);

        // names() gives List.toString form, for example "[a, b]", so each expected string lists
        // the coupon names in adapter order.
        assertEquals("[午餐立减15元]", names(couponList(coupons, 1)));
        assertEquals("[下午茶8折券]", names(couponList(coupons, 2)));
        assertEquals("[咖啡立减10元, 会议室8折券, 健身课体验券]", names(couponList(coupons, 0)));
    }

    @Test
    public void myParcelsShowThePickUpCodeAndCopyTheNumber() {
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        // The parcel entry is found by its visible label, and clickRow taps its clickable row.
        clickRow(mine.getView(), ctx.getString(R.string.mine_icon_express));
        MineExpressListActivity parcels = next(mine.getActivity(), MineExpressListActivity.class);
        RecyclerView list = parcels.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // The rows exist only after a layout pass, so findViewByPosition(0) would return null
        // without this.
        layOut();

        View newest = list.getLayoutManager().findViewByPosition(0);
        assertEquals("A-0231", ((TextView) newest.findViewById(R.id.tv_get_code)).getText().toString());
        assertEquals(ctx.getString(R.string.express_status_wait_sign_for), ((TextView) newest.findViewById(R.id.tv_status)).getText().toString());
        // Copying must put the carrier name and tracking number, separated by a space, on the
        // clipboard, and show the success toast.
        click(newest.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("顺丰速运 SF1000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ctx.getString(R.string.express_toast_copy_success), ShadowToast.getTextOfLatestToast());
        // Row 2 may be off screen. Scrolling and then laying out again gives it a view before its
        // history link is checked.
        list.scrollToPosition(2);
        layOut();
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_history).getVisibility());
    }

    @Test
    public void theStepScreenShowsHistoryAndCountsStepsFromTheAccelerometer() {
        // The sensors are added before the step screen exists, so its sensor lookups find them.
        // The "step_valued" preference is set true, as in every step test.
        Sensor accelerometer = addStepSensors();
        SpUtil.putBoolean(ctx, "step_valued", true);
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        click(mine.getView().findViewById(R.id.tv_step));
        MineStepActivity step = next(mine.getActivity(), MineStepActivity.class);
        // The highest-day figure arriving shows the history has loaded. Tapping vBtm then shows
        // the bars.
        idleUntil(() -> "23500".equals(step.tvHighest.getText().toString()));
        click(step.vBtm);
        layOut();
        // stepBars lists the seven bars oldest day first, in adapter order.
        assertEquals("[0, 0, 0, 5310, 0, 12045, 8230]", stepBars(step.rvStep));
        // Both warning views stay hidden when both sensors are present.
        assertEquals(View.GONE, step.view_wrong_1.getVisibility());
        assertEquals(View.GONE, step.view_wrong_4.getVisibility());

        // walk() sends two peaks, so the live count must read "2".
        walk(accelerometer);
        assertEquals("2", step.tv_step.getText().toString());
    }

    /**
     * Runs the step screen through a pause, stop, restart, start and resume before walking. It
     * then expects the same "2" as a single visit, so coming back must not double the counting.
     */
    @Test
    public void theStepScreenCountsEachStepOnceAfterItComesBack() {
        Sensor accelerometer = addStepSensors();
        SpUtil.putBoolean(ctx, "step_valued", true);
        logIn("13800000000");
        ActivityController<MineStepActivity> controller = Robolectric.buildActivity(MineStepActivity.class);
        MineStepActivity step = start(controller);
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        walk(accelerometer);
        assertEquals("2", step.tv_step.getText().toString());
    }

    /** Gives the device a step counter and an accelerometer; returns the accelerometer. */
    private Sensor addStepSensors() {
        // ShadowSensor.newInstance builds a sensor of the given type. addSensor makes it known to
        // the shadow manager, so the screen can look it up.
        SensorManager sensors = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(sensors).addSensor(accelerometer);
        return accelerometer;
    }

    /** Five accelerometer samples 300 ms apart, two steps' worth, then a second for the screen. */
    private void walk(Sensor accelerometer) {
        SensorManager sensors = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        // Z-axis readings alternate rest (9.8) and peak (13). The two 13s are the two steps the
        // tests expect.
        float[] walk = {9.8f, 13f, 9.8f, 13f, 9.8f};
        for (int i = 0; i < walk.length; i++) {
            // Timestamps are in nanoseconds, 300 ms apart. Sample 0 is at 1,000 ms (1,000,000,000
            // ns) and sample 4 at 2,200 ms (2,200,000,000 ns).
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{0, 0, walk[i]}).setTimestamp((1000 + 300L * i) * 1000000L).build());
        }
        // The extra second of looper time lets the screen update its step text after the events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * No sensors are added here. With the step counter missing, the first warning must show and
     * the fourth stay hidden.
     */
    @Test
    public void withoutAStepSensorTheStepScreenShowsTheWarning() {
        SpUtil.putBoolean(ctx, "step_valued", true);
        logIn("13800000000");
        MineStepActivity step = start(Robolectric.buildActivity(MineStepActivity.class));

        assertEquals(View.VISIBLE, step.view_wrong_1.getVisibility());
        assertEquals(View.GONE, step.view_wrong_4.getVisibility());
    }

    @Test
    public void memberBenefitsOpenTheOffersOfABenefit() {
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        click(mine.getView().findViewById(R.id.tv_friends));
        MineVipActivity vip = next(mine.getActivity(), MineVipActivity.class);
        // Waits for both benefits, then lays out so row 0 has a view to tap.
        idleUntil(() -> vip.adapter.getItemCount() == 2);
        layOut();
        assertEquals("咖啡畅饮", vip.adapter.getList().get(0).getName());
        assertEquals("会议室时长", vip.adapter.getList().get(1).getName());

        click(vip.recyclerView.getLayoutManager().findViewByPosition(0));
        MineVipDetailActivity detail = next(vip, MineVipDetailActivity.class);
        // The detail's list stays null until its data arrives, so the null check is the wait
        // condition.
        idleUntil(() -> detail.list != null);
        assertEquals(2, detail.list.size());
        assertEquals("每日一杯美式咖啡", detail.list.get(0).getContent());
    }

    @Test
    public void inviteFriendsShowsTheCountsAndSharesThroughWeChat() {
        logIn("13800000000");
        // Only the legacy MineFragment starts it, and nothing in the app shows that page.
        MineFriendsActivity friends = start(Robolectric.buildActivity(MineFriendsActivity.class));
        // Waits for both the loaded data and the filled count text before checking the counts and
        // the three invited rows.
        idleUntil(() -> friends.bean != null && friends.tvNumberPerson.getText().length() > 0);
        assertEquals("已邀请 3 人", friends.tvNumberPerson.getText().toString());
        assertEquals("获得优惠券 2 张", friends.tvNumberCoupon.getText().toString());
        assertEquals(3, friends.adapter.getItemCount());

        click(friends.findViewById(R.id.bt_invite));
        // No sharing app is installed under Robolectric, so tapping invite must only show the
        // not-installed toast.
        assertEquals(ctx.getString(R.string.share_wx_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedPrintCodesUnlockThePrinterAndLogIn() {
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        // An unlock code must lead to the print detail page. The wait covers the backend round
        // trip before that screen starts.
        scan(mine, "https://app.cowork.example/hp/unlock?code=HP-JA-0301");
        idleUntil(() -> shadowOf(mine.getActivity()).peekNextStartedActivity() != null);
        next(mine.getActivity(), PrintDetailActivity.class);

        // A cloud-print code must instead end in the t30 toast.
        scan(mine, "https://app.cowork.example/cloudprint/mobile/?code=HP-JA-0301");
        idleUntil(() -> ctx.getString(R.string.t30).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBlueToothKeyFindsNoDoorAndFavouriteDoorsArePicked() {
        logIn("13800000000");
        // Its starters (the home page's icon and shortcut) are on the index tab, which is not in yet.
        BlueToothAcitvity key = start(Robolectric.buildActivity(BlueToothAcitvity.class));
        // Once the search view shows, 3 more seconds of looper time pass. After that the failure
        // icon and the not-in-range message must show.
        idleUntil(() -> key.findViewById(R.id.rl_search).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, key.findViewById(R.id.iv_blue_open_fail).getVisibility());
        assertEquals(ctx.getString(R.string.door_not_in_range), text(key, R.id.tv_bottom_err_msg));

        click(key.findViewById(R.id.iv_setting_collect));
        // Built from the started intent rather than with next(), because the controller is needed
        // later to pause and resume the favourites screen.
        ActivityController<DoorLockCollectActivity> favourites = Robolectric.buildActivity(DoorLockCollectActivity.class,
                shadowOf(key).getNextStartedActivity());
        start(favourites);
        click(favourites.get().findViewById(R.id.tv_bottom));
        DoorLockCollectEditActivity pick = next(favourites.get(), DoorLockCollectEditActivity.class);
        RecyclerView doors = pick.findViewById(R.id.rv_collect_door);
        idleUntil(() -> doors.getAdapter().getItemCount() == 3);
        layOut();
        // Picks the third door and confirms. Pausing and resuming favourites then lets it show the
        // kept door before its single row is read.
        click(doors.getLayoutManager().findViewByPosition(2));
        click(pick.findViewById(R.id.tv_bottom));
        favourites.pause().resume();
        layOut();
        RecyclerView kept = favourites.get().findViewById(R.id.rv_collect_door);
        assertEquals(1, kept.getAdapter().getItemCount());
        assertEquals("徐汇中心 健身房", ((TextView) kept.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_door_name)).getText().toString());
    }

    @Test
    public void aMemberWithoutDoorsIsToldSoAndNothingIsScanned() {
        // A different account. The key screen must end showing the no-permission message.
        logIn("13600000009");
        BlueToothAcitvity key = start(Robolectric.buildActivity(BlueToothAcitvity.class));

        idleUntil(() -> key.findViewById(R.id.tv_bottom_err_msg).getVisibility() == View.VISIBLE);
        assertEquals(ctx.getString(R.string.ble_not_permission), text(key, R.id.tv_bottom_err_msg));
    }

    @Test
    public void aKeyScreenClosedBeforeItsDoorsArriveLeavesNoScanRunning() {
        logIn("13800000000");
        // The backend serves one request at a time: holding it keeps the door list back until the screen is gone.
        synchronized (backend) {
            // setup() runs create, start and resume. The screen is then closed and destroyed while
            // the door request is still held back.
            ActivityController<BlueToothAcitvity> key = Robolectric.buildActivity(BlueToothAcitvity.class).setup();
            key.get().findViewById(R.id.iv_close).performClick();
            key.pause().stop().destroy();
        }
        // Records each onRangeBeacons call after the screen is gone, so any beacon ranging it left
        // running would add an entry.
        List<String> ranged = new ArrayList<>();
        MinewBeaconManager beacons = MinewBeaconManager.getInstance(ctx);
        beacons.setMinewbeaconManagerListener(new MinewBeaconManagerListener() {
            @Override
            public void onUpdateBluetoothState(BluetoothState state) {
            }

            @Override
            public void onRangeBeacons(List<String> uuids) {
                ranged.add("scan");
            }
        });
        // Releasing the lock lets the held request finish. The 4 seconds of looper time give any
        // ranging started after that a chance to report.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The listener is cleared before the assertion so it is not left set on the beacon
        // manager.
        beacons.setMinewbeaconManagerListener(null);
        assertTrue(ranged.isEmpty());
    }

    /** Tapping it logs out and ends the process (System.exit), so no test taps it. */
    @Test
    public void theDebugSwitchShowsOnlyInADebuggableBuild() {
        // Runs logged out and with the default flags, so the switch must be hidden. This check
        // must come before the flag is set.
        assertEquals(View.GONE, openMineTab().tvChangeMode.getVisibility());

        // Changes the application's flags in place, so the second, freshly launched mine tab sees
        // a debuggable build.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(View.VISIBLE, openMineTab().tvChangeMode.getVisibility());
    }

    @Test
    public void theOwnerAuthorisesAMemberAndTheListShowsIt() {
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        // The company row appears only after data loads, and only a laid-out view can be found by
        // text, so each poll lays out first.
        idleUntil(() -> {
            layOut();
            return findText(mine.getView(), ctx.getString(R.string.user_center_company)) != null;
        });
        clickRow(mine.getView(), ctx.getString(R.string.user_center_company));
        MyCompany_Activity companies = next(mine.getActivity(), MyCompany_Activity.class);
        RecyclerView list = companies.findViewById(R.id.rv_company);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layOut();
        click(list.getLayoutManager().findViewByPosition(0));
        MyCompanyActivity company = next(companies, MyCompanyActivity.class);
        assertEquals("启明科技有限公司", text(company, R.id.tv_name));
        click(company.findViewById(R.id.ibHome));
        // ibHome opens a menu dialog. Item 0 starts the members screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The intent is peeked before next() takes it, so the members screen can be built a second
        // time from the same extras.
        Intent membersOf = shadowOf(company).peekNextStartedActivity();
        CompanyMembersActivity members = next(company, CompanyMembersActivity.class);
        idleUntil(() -> members.adapter.getData().size() == 3);
        layOut();
        // memberRows pairs each name with its role. The third member has an empty role, which
        // leaves a trailing space.
        assertEquals("[张小明 管理员, 王芳 已授权, 赵磊 ]", memberRows(members));

        // Authorising the third member must set its type to AUTHORIZED. A new screen built from
        // the saved intent must then show it as authorised.
        click(members.recyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.btn_auth));
        idleUntil(() -> "AUTHORIZED".equals(members.adapter.getData().get(2).type));
        CompanyMembersActivity again = start(Robolectric.buildActivity(CompanyMembersActivity.class, membersOf));
        idleUntil(() -> again.adapter.getData().size() == 3);
        layOut();
        assertEquals("[张小明 管理员, 王芳 已授权, 赵磊 已授权]", memberRows(again));

        // Tapping the same button again must set the type back to COMMON.
        click(again.recyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.btn_auth));
        idleUntil(() -> "COMMON".equals(again.adapter.getData().get(2).type));
    }

    @Test
    public void theCompanysBillsOpenTheirItemsAndTheOwnerEditsItsDetails() {
        logIn("13800000000");
        // Only the id and name are set on the company passed as the "company" extra.
        CompnayInfoJson qiming = new CompnayInfoJson();
        qiming.id = 1;
        qiming.name = "启明科技有限公司";
        CorporationBillActivity bills = start(Robolectric.buildActivity(CorporationBillActivity.class,
                new Intent().putExtra("company", qiming)));
        RecyclerView list = bills.findViewById(R.id.rv_bill);
        // Two bills must load. Tapping the first opens its items, whose total is awaited before
        // being checked.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        layOut();
        click(list.getLayoutManager().findViewByPosition(0));
        CorporationBillMonthActivity items = next(bills, CorporationBillMonthActivity.class);
        idleUntil(() -> text(items, R.id.tv_total).length() > 0);
        assertEquals("合计：1,860.00", text(items, R.id.tv_total));

        ActivityController<MyCompanyActivity> page = Robolectric.buildActivity(MyCompanyActivity.class,
                new Intent().putExtra("company", qiming));
        MyCompanyActivity company = start(page);
        click(company.findViewById(R.id.ibHome));
        // Menu item 4 opens the edit screen. titleButton saves the new description, and the edit
        // screen must then finish.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        CorporationInfoEditActivity edit = next(company, CorporationInfoEditActivity.class);
        ((TextView) edit.findViewById(R.id.et_description)).setText("软件、互联网与人工智能服务");
        click(edit.findViewById(R.id.titleButton));
        idleUntil(edit::isFinishing);
        // Stopping and restarting the company page lets it show the saved description, which the
        // final poll waits for.
        page.stop().restart().start().resume();
        idleUntil(() -> "软件、互联网与人工智能服务".equals(text(company, R.id.tv_description)));
    }

    // ---- helpers ----

    private MineNewFragment openMineTab() {
        // Each call launches a fresh IndexActivity and hands it to the one-argument overload, so
        // every call sees the current application flags.
        return openMineTab(start(Robolectric.buildActivity(IndexActivity.class)));
    }

    /** The screen the last one started, checked to be a cls, built and shown. */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next started intent off the queue, so repeated calls walk the screens in the
        // order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent, so it gets the same extras the app passed.
        return start(Robolectric.buildActivity(cls, intent));
    }

    /** The list of the coupon tab at index (0 unused, 1 used, 2 expired). */
    private static RecyclerView couponList(MyCouponActivity coupons, int index) {
        // Index 0, 1 and 2 map to the UNUSED, USED and EXPIRED tabs. Any other index throws
        // ArrayIndexOutOfBoundsException.
        String state = new String[]{"UNUSED", "USED", "EXPIRED"}[index];
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by their "state" argument rather than by position in the
            // fragment manager.
            if (f instanceof MyCouponFragment && state.equals(f.getArguments().getString("state"))) {
                return f.getView().findViewById(R.id.my_coupon_recyclerView);
            }
        }
        throw new AssertionError("no coupon tab " + state);
    }

    private static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, not its views, so rows do not need to be laid out.
        for (CouponListModel c : ((CouponListRvAdapter) list.getAdapter()).getData()) {
            names.add(c.coupon.name);
        }
        return names.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the scan tool and hands its scanner the text as a QR code it read. */
    private static void scan(MineNewFragment mine, String text) {
        // Drains both the for-result entry and its copy on the plain started queue. It then
        // answers with the text as the scanner result and idles so the tab handles it.
        clickRow(mine.getView(), mine.getString(R.string.text_mine_scan));
        ShadowActivity.IntentForResult scanner = shadowOf(mine.getActivity()).getNextStartedActivityForResult();
        shadowOf(mine.getActivity()).getNextStartedActivity();
        shadowOf(mine.getActivity()).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "nick role" of each member row. */
    private static String memberRows(CompanyMembersActivity members) {
        List<String> rows = new ArrayList<>();
        // findViewByPosition returns null for rows not laid out, so callers run layOut first.
        for (int i = 0; i < members.adapter.getItemCount(); i++) {
            View row = members.recyclerView.getLayoutManager().findViewByPosition(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_type)).getText());
        }
        return rows.toString();
    }

    /** The step counts of the history bars, oldest day first. */
    private static String stepBars(RecyclerView bars) {
        List<String> steps = new ArrayList<>();
        // Reads each bar's label from its view, so the bars must be laid out before this is
        // called.
        for (int i = 0; i < bars.getAdapter().getItemCount(); i++) {
            steps.add(((TextView) bars.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_step)).getText().toString());
        }
        return steps.toString();
    }

    /** Taps the row (or its nearest clickable parent) that shows text. */
    private static void clickRow(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no " + text + " on screen", view);
        // Walks up from the text view to the first ancestor with a click listener, so labels
        // inside clickable rows work. Some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Lets the screen's pending layout pass (a frame later) run, so lists have their rows. */
    private static void layOut() {
        // 50 ms of looper time lets the posted layout pass run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
