/*
 * Runs one end-to-end scenario in Robolectric. A member adds two meals from the kitchen menu, is
 * held back until a pick-up point is chosen, pays, and opens the pick-up code screen. A second
 * account then scans that code from the index tab and verifies the order. Each screen is launched
 * from the intent its predecessor started, so every step depends on the previous tap having
 * started its successor. The chosen pick-up point is handed back with receiveResult. Three private
 * helpers count order-open requests, climb from a view to its list row, and read a TextView's
 * text.
 */
package com.qualevel.crmapp.activity.index.fragment.food;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.IndexTabTestBase;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenAddressActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.GlobalParams;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the food tab: a kitchen meal ordered from the cart, delivered to a pick-up
 * point and paid; its pick-up code; staff verify it.
 */
@RunWith(RobolectricTestRunner.class)
public class KitchenOrderTest extends IndexTabTestBase {

    @Test
    public void twoMealsInTheCartAreOrderedPaidAndShowTheirPickUpCode() {
        logIn("13800000140");
        // The atlas id is put into GlobalParams before launcher() runs, so it is already set when
        // the screens below are created.
        GlobalParams.getInstance().setAtlasId(301);
        IndexActivity index = launcher();
        FoodFragment food = FoodTabTest.foodTab(index);
        click(food.rlKitchen);
        CoffeeListActivity menu = start(CoffeeListActivity.class, startedBy(food.getActivity(), CoffeeListActivity.class)).get();
        View screen = menu.getWindow().getDecorView();
        // The menu loads asynchronously. Without this wait findText could return null, and rowOf
        // would then fail with a NullPointerException on getParent.
        idleUntil(() -> findText(screen, "担担面") != null);
        click(rowOf(findText(screen, "回锅肉饭")).findViewById(R.id.iv_add));
        click(rowOf(findText(screen, "担担面")).findViewById(R.id.iv_add));
        // One of each dish is added, so the cart count is 2, and the amount shows 50 for the two
        // together.
        assertEquals("2", text(menu, R.id.tv_cart_count));
        assertEquals("50", text(menu, R.id.tv_cart_amount));

        click(menu.findViewById(R.id.tv_settle));
        KitchenOrderActivity order = start(KitchenOrderActivity.class, startedBy(menu, KitchenOrderActivity.class)).get();
        // no order is opened without a delivery point
        long opened = opened();
        click(order.findViewById(R.id.tv_btn));
        // settle gives any request the tap started time to reach the backend before it is counted
        // again.
        settle();
        assertEquals(opened, opened());
        click(order.findViewById(R.id.tv_address));
        // The address screen is started for a result. Its intent is kept so the chosen point can
        // be delivered back to the order screen under the same request.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        KitchenAddressActivity points = start(KitchenAddressActivity.class, pick).get();
        idleUntil(() -> findText(points.getWindow().getDecorView(), "天府中心餐厅") != null);
        // Confirming before any row is selected must leave the address screen open.
        click(points.findViewById(R.id.tv_btn));
        assertFalse(points.isFinishing());
        click(rowOf(findText(points.getWindow().getDecorView(), "天府中心餐厅")));
        click(points.findViewById(R.id.tv_btn));
        // Robolectric does not pass results between activities by itself, so the address screen's
        // result code and data are delivered to the order screen by hand.
        shadowOf(order).receiveResult(pick, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        click(order.findViewById(R.id.tv_btn));
        settle();

        OrderConfirmActivity pay = start(OrderConfirmActivity.class, startedBy(order, OrderConfirmActivity.class)).get();
        // The coin row becomes visible once the pay screen has loaded the order. Only after that
        // is the amount text compared.
        idleUntil(() -> pay.findViewById(R.id.rl_atlascoin).getVisibility() == View.VISIBLE);
        assertEquals("50.00 ATLAS币", text(pay, R.id.tv_order_amount));
        click(pay.findViewById(R.id.btn_pay));
        // The title button appears after payment and leads to the pick-up code.
        idleUntil(() -> pay.findViewById(R.id.titleButton).getVisibility() == View.VISIBLE);

        click(pay.findViewById(R.id.titleButton));
        // This intent is kept for two later uses: its orderId extra builds the scanned text, and
        // the member reopens the code screen from it at the end.
        Intent code = startedBy(pay, KitchenScanActivity.class);
        KitchenScanActivity scan = start(KitchenScanActivity.class, code).get();
        idleUntil(() -> text(scan, R.id.tv_state_).equals("状态：待核销"));
        assertEquals("天府中心餐厅（取餐点）", text(scan, R.id.tv_address));
        // If the extra were missing, getLongExtra would give 0 and the scanned text would end in
        // 0.
        long orderId = code.getLongExtra("orderId", 0);

        // staff scan the code and verify the order
        logIn("13900000001");
        // The scanner's answer is simulated by calling the index fragment's onActivityResult with
        // the scanner request code and a SCAN_RESULT that ends in the order id.
        indexTab(index).onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://app.crm.example/b/kitchen/verification/" + orderId));
        settle();
        KitchenVerificationActivity verify = start(KitchenVerificationActivity.class, startedBy(index, KitchenVerificationActivity.class)).get();
        idleUntil(() -> text(verify, R.id.tv_btn).equals("确认核销"));
        click(verify.findViewById(R.id.tv_btn));
        idleUntil(() -> text(verify, R.id.tv_state).equals("订单状态：已核销"));
        // a rescanned code that names no order number opens nothing
        shadowOf(verify).clearNextStartedActivities();
        click(verify.findViewById(R.id.tv_btn));
        // Once verification is done, the same button starts the scanner, and its intent is used to
        // deliver the rescan result.
        Intent scanner = shadowOf(verify).getNextStartedActivity();
        shadowOf(verify).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://app.crm.example/b/kitchen/verification/A" + orderId));
        assertNull(shadowOf(verify).getNextStartedActivity());

        logIn("13800000140");
        // Back as the member, the code screen is reopened from the same intent, and the icon for
        // scanning another order must appear.
        KitchenScanActivity again = start(KitchenScanActivity.class, code).get();
        idleUntil(() -> again.findViewById(R.id.iv_scan_other).getVisibility() == View.VISIBLE);
    }

    /**
     * Counts the entries in backend.received() whose text starts with the POST line of the
     * order-open path.
     */
    private static long opened() {
        return backend.received().stream().filter(r -> r.startsWith("POST app/api/v1/order/open")).count();
    }

    /**
     * Walks up the parents until the parent is a RecyclerView and returns that direct child, which
     * is the list item. A view outside any RecyclerView makes the loop end in an exception.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the id is not on screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
