/*
 * Drives the order payment screen end to end against the test backend and checks both the screen
 * and the backend's own records of the order and wallet. Each test logs in a fixed account, opens
 * the pay screen either through the user's order list or directly through openPayScreen, waits
 * with idleUntil for the async loads to show, then clicks pay. Afterwards it reads the order state
 * back through order() and the balance through walletTotal(). Tests 2 and 3 use the order helper
 * to prove that a refused payment leaves the order OPEN and the balance untouched.
 */
package com.qualevel.crmapp.coffee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.RechargeRecordNewActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay screen against the stand-in backend: an unpaid order of my orders paid from
 * the wallet with a benefit and a coupon, and the checks paying rests on: a balance too small, a
 * wrong pay password, Alipay (a billing service this host has not).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest extends BackendTestBase {

    @Test
    public void anUnpaidOrderOfMyOrdersIsPaidFromTheWallet() {
        // The balance is read before any screen opens, so the final check can show that exactly
        // the discounted amount left the wallet.
        logIn("13800000080");
        double before = walletTotal();
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        MineNewFragment mine = openMineTab(index);
        click(((ViewGroup) mine.getView().findViewById(R.id.rv_services)).getChildAt(0));
        MyOrderActivity orders = start(Robolectric.buildActivity(MyOrderActivity.class, next(index)));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.rv_order);
        // The order list loads asynchronously, so the test waits for rows before scrolling; the
        // last row is scrolled into view because the wanted order may not be bound until it is on
        // screen.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> findText(list, "拿铁/美式") != null);
        click(row(list, "拿铁/美式"));
        // The row click starts the pay screen for a result, so its intent is taken from the shadow
        // and used to build the real activity.
        Intent intent = shadowOf(orders).getNextStartedActivityForResult().intent;
        OrderConfirmActivity pay = start(Robolectric.buildActivity(OrderConfirmActivity.class, intent));
        // The pay screen is ready only once coupon, benefit and wallet row have all arrived;
        // clicking earlier would act on a half-loaded screen.
        idleUntil(() -> "1张可用".equals(text(pay, R.id.tv_coupon_name))
                && "WOW 会员咖啡9折".equals(text(pay, R.id.tv_benefit_name)) && walletShown(pay));
        // The payment channel group stays hidden on this screen, so the wallet is the only way to
        // pay here.
        assertEquals(View.GONE, pay.llPayChannel.getVisibility());

        click(pay.findViewById(R.id.switch_benefit));
        click(pay.findViewById(R.id.ll_coupon));
        // Picking the first coupon, together with the benefit switch, gives a discount of 13.80
        // and a wallet deduction of 24.20; the balance must then drop by that same 24.2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("-13.80 ATLAS币", text(pay, R.id.tv_discount_));
        assertEquals("-24.20 ATLAS币", text(pay, R.id.tv_deduction));
        click(pay.btnPay);

        idleUntil(() -> "已完成".equals(pay.tvOrderState.getText().toString()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(before - 24.2, walletTotal(), 0.001);
        // The wallet record list must show the same -24.20 entry, so the payment is checked from a
        // second screen as well.
        RechargeRecordNewActivity records = start(Robolectric.buildActivity(RechargeRecordNewActivity.class,
                new Intent().putExtra("from", "personal")));
        idleUntil(() -> findText(records.getWindow().getDecorView(), "-24.20") != null);
    }

    @Test
    public void aBalanceThatFellAfterTheScreenLoadedIsRefused() {
        logIn("13800000080");
        // Both screens load while the balance still covers both orders; paying the second first
        // then leaves too little for the first, which still shows the balance it saw at load time.
        OrderConfirmActivity first = openPayScreen(7102);
        OrderConfirmActivity second = openPayScreen(7103);
        idleUntil(() -> walletShown(first) && walletShown(second));
        click(second.btnPay);
        idleUntil(() -> "已完成".equals(second.tvOrderState.getText().toString()));
        double left = walletTotal();

        click(first.btnPay);

        // The refusal must come from the backend's check at pay time, so the insufficient-balance
        // dialog is awaited rather than any local message.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ATLAS币余额不足") != null);
        // The first order stays OPEN and the balance stays where the second payment left it, so a
        // refused payment takes nothing.
        assertEquals("OPEN", order(7102).getState());
        assertEquals(left, walletTotal(), 0.001);
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndTheRightOnePays() {
        logIn("13800000081");
        OrderConfirmActivity pay = openPayScreen(7105);
        idleUntil(() -> walletShown(pay));

        click(pay.btnPay);
        // A wrong password is refused while the order stays open and the balance stays at 300; the
        // right password then takes 45, leaving 255.
        enterPassword("000000");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误") != null);
        assertEquals("OPEN", order(7105).getState());
        assertEquals(300, walletTotal(), 0.001);

        click(pay.btnPay);
        enterPassword("123456");
        idleUntil(() -> "已完成".equals(pay.tvOrderState.getText().toString()));
        assertEquals(255, walletTotal(), 0.001);
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        logIn("13800000081");
        OrderConfirmActivity pay = openPayScreen(7108);
        // The channel group must be visible before a channel can be chosen, so the wait covers it
        // along with the wallet row.
        idleUntil(() -> walletShown(pay) && pay.llPayChannel.getVisibility() == View.VISIBLE);
        double total = walletTotal();
        pay.rgPayChannel.check(R.id.rb_pay_alipay);

        click(pay.btnPay);

        // The dialog is asserted right after the click with no wait.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝未完成支付，订单仍为待支付"));
        assertEquals("OPEN", order(7108).getState());
        assertEquals(total, walletTotal(), 0.001);
    }

    // ---- helpers ----

    private OrderConfirmActivity openPayScreen(long orderId) {
        Activity host = start(Robolectric.buildActivity(Activity.class));
        OrderConfirmActivity.newInstance(host, orderId);
        return start(Robolectric.buildActivity(OrderConfirmActivity.class, next(host)));
    }

    /**
     * The wallet row becoming visible is used as the sign that the balance has loaded.
     */
    private static boolean walletShown(OrderConfirmActivity pay) {
        return pay.findViewById(R.id.rl_atlascoin).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the password field of the newest alert dialog and presses its positive button. The
     * main looper is then idled so work the click posts runs before the caller checks the result.
     */
    private static void enterPassword(String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_wallet_password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads an order back from the backend. A one-slot array holds the reply because the anonymous
     * callback cannot assign a local; onError throws, so a failed read fails the test instead of
     * waiting forever.
     */
    private static ResponseOpenOrderJson order(long id) {
        final ResponseOpenOrderJson[] order = {null};
        BizDataRequest.requestGetOrder(RuntimeEnvironment.getApplication(), id, new BizDataRequest.OnResponseOpenOrderJson() {
            @Override
            public void onSuccess(ResponseOpenOrderJson json) {
                order[0] = json;
            }

            @Override
            public void onError(DcnException e) {
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> order[0] != null);
        return order[0];
    }
}
