/*
 * Exercises three things. The first is MineFragment, added by hand over IndexActivity's content
 * view, with its member header, open orders and print entry. The second is BlueToothAcitvity's
 * message when the adapter is disabled and a state broadcast is sent. The third is
 * ExpressNopaperAnimActivity, which must finish by itself. Each test starts logged out at location
 * 101, and waits on screen state with the inherited idleUntil rather than a fixed delay. Screens
 * started by a tap are built from the intent the tap queued.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.commonactivity.BlueToothAcitvity;
import com.qualevel.crmapp.commonactivity.ExpressNopaperAnimActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.usercenter.MyPrintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy mine page (MineFragment, not a tab: nothing starts it, so the tests show it in the
 * launcher, which injects it) with its open orders and print entry; the door screen told
 * of Bluetooth going off through the beacon SDK's receiver; the express animation, which
 * nothing starts either.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyMineTest extends BackendTestBase {

    /**
     * The application context, used for strings and broadcasts.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Clearing the token makes each test start as a guest, so only tests that call logIn see
     * member data. The location is set to id 101 before any screen is built.
     */
    @Before
    public void startAtJingan() {
        Utils.clearAccountToken(ctx);
        GlobalParams.getInstance().setAtlasId(101);
        GlobalParams.getInstance().setAtlasName("静安中心");
    }

    @Test
    public void theLegacyPageShowsTheMemberAndAnOpenOrderOpensThePayScreen() {
        logIn("13800000000");
        MineFragment mine = showLegacyMine();
        // Polls until the open-order list has rows and the miles count has text. Only then are the
        // logged-in header checks run.
        idleUntil(() -> mine.adapter.getItemCount() > 0 && mine.tvMilesCount.getText().length() > 0);
        assertEquals(View.GONE, mine.no_login.getVisibility());
        assertEquals(GlobalParams.getInstance().getPersonInfoJson().getNick(), mine.tvName.getText().toString());

        // The first order is read before tapping row 0, so the serialized "confirmOrder" extra can
        // be compared with it by id rather than by reference.
        ResponseOpenOrderJson order = mine.adapter.getResponseOpenOrderJson().get(0);
        click(mine.recyclerView.getLayoutManager().findViewByPosition(0));
        // The pay screen is started for a result, so it is read from the for-result queue.
        ShadowActivity.IntentForResult pay = shadowOf(mine.getActivity()).getNextStartedActivityForResult();
        assertEquals(OrderConfirmActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(order.getId(), ((ResponseOpenOrderJson) pay.intent.getSerializableExtra("confirmOrder")).getId());
    }

    @Test
    public void thePrintEntryScansAPrintCodeAndUnlocksThePrinter() {
        logIn("13800000000");
        MineFragment mine = showLegacyMine();
        click(mine.tvPrint);
        // next() is inherited. The print screen is built from the intent the print entry queued,
        // so its extras reach it.
        MyPrintActivity print = start(Robolectric.buildActivity(MyPrintActivity.class, next(mine.getActivity())));

        click(print.findViewById(R.id.btn_scan));
        // A for-result start is also recorded on the plain started queue. Draining that copy
        // leaves the later peek to see only what the scan result causes.
        ShadowActivity.IntentForResult scanner = shadowOf(print).getNextStartedActivityForResult();
        shadowOf(print).getNextStartedActivity();
        // Delivers the scan to the print screen's onActivityResult for the request that started
        // the scanner.
        shadowOf(print).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://app.cowork.example/hp/unlock?code=HP-JA-0301"));
        // Waits until the unlock has led to a started screen. Only then is that screen checked to
        // be the print detail page.
        idleUntil(() -> shadowOf(print).peekNextStartedActivity() != null);
        assertEquals(PrintDetailActivity.class.getName(), next(print).getComponent().getClassName());
    }

    @Test
    public void theDoorScreenIsToldWhenBluetoothGoesOff() {
        logIn("13800000000");
        BlueToothAcitvity key = start(Robolectric.buildActivity(BlueToothAcitvity.class));
        settle();

        // The adapter is disabled first, so the state-change broadcast that follows finds
        // Bluetooth off. The idle then delivers the broadcast on the main looper.
        BluetoothAdapter.getDefaultAdapter().disable();
        ctx.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ctx.getString(R.string.door_bluetooth_off),
                ((TextView) key.findViewById(R.id.tv_bottom_err_msg)).getText().toString());
    }

    @Test
    public void theExpressAnimationPlaysOnceAndCloses() {
        ExpressNopaperAnimActivity anim = start(Robolectric.buildActivity(ExpressNopaperAnimActivity.class));
        // Each poll moves the main looper clock on 100 ms, so the animation's delayed callbacks
        // can run. The wait ends once the activity is finishing.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return anim.isFinishing();
        });
    }

    private MineFragment showLegacyMine() {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment and creates its view at once. android.R.id.content puts
        // it over the launcher's own content, so its views can be reached through findViewById.
        index.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        settle();
        return mine;
    }
}
