/*
 * Exercises the wallet screens reached from the mine tab. Each test logs in as an account whose
 * data fits its case, then moves from screen to screen: it clicks a view, takes the Intent that
 * click started with next or getNextStartedActivityForResult, and builds the next activity from
 * it. idleUntil waits for the asynchronous loads before any assertion, and toasts and dialogs are
 * read through Robolectric's shadows. The helpers at the end bundle the repeated steps: opening
 * the wallet or a card, filling the three pay password fields and reading a TextView.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.adapter.wheel.NumericWheelAdapter;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.usercenter.FreePswAcitivity;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.usercenter.MyOrderActivity;
import com.qualevel.crmapp.usercenter.PayPasswordActivity;
import com.qualevel.crmapp.usercenter.PaySecurityActivity;
import com.qualevel.crmapp.usercenter.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet from the mine tab against the stand-in backend: balance, gift and expiry, cards,
 * recharge, transactions, pay password and password-free amount, starting a card, with the checks
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends BackendTestBase {

    @Test
    public void theWalletShowsTheBalanceTheGiftWithItsExpiryAndTheCards() {
        logIn("13800000082");
        MySecondNewWalletActivity wallet = openWallet();
        // The total and the card count arrive from separate loads, so both are awaited before
        // anything is checked.
        idleUntil(() -> "600.50".equals(wallet.tvAmount.getText().toString()) && wallet.cardAdapter.getItemCount() == 2);
        assertEquals("500.50", wallet.tvRechargeAmount.getText().toString());
        // tvRest joins the expiring gift amount and the days left into a single sentence.
        assertEquals("80 元赠送金额将于 15 天后过期", wallet.tvRest.getText().toString());

        click(wallet.tvRest);

        // Tapping that sentence opens the gift detail, which lists the single expiring gift.
        WalletRestMoneyDetailActivity rest = start(Robolectric.buildActivity(WalletRestMoneyDetailActivity.class, next(wallet)));
        assertEquals(1, rest.adapter.getItemCount());
        assertNotNull(findText(rest.recyclerView, "15 天后过期"));
    }

    @Test
    public void aRechargeOpensAnUnpaidOrderAndLeavesTheBalance() {
        logIn("13800000082");
        // walletTotal is read before the recharge, so the check at the end can show the balance
        // did not move.
        double before = walletTotal();
        MySecondNewWalletActivity wallet = openWallet();
        // The recharge is tapped only once the account has loaded into privateAccount.
        idleUntil(() -> wallet.privateAccount != null);
        click(wallet.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = start(Robolectric.buildActivity(RechargeActivity.class, next(wallet)));
        // Picks the first recharge amount in the list; the order checked below is for 100.00.
        click(((RecyclerView) recharge.findViewById(R.id.rv_recharge_coins)).getChildAt(0));

        click(recharge.findViewById(R.id.ll_alipay));

        // The payment ends unfinished, and the wallet reports this in a dialog, which is awaited
        // by its text.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝未完成支付，本次充值未到账") != null);
        // Equal to within 0.001 of the earlier total: an unpaid recharge adds nothing.
        assertEquals(before, walletTotal(), 0.001);
        MyOrderActivity orders = start(Robolectric.buildActivity(MyOrderActivity.class));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.rv_order);
        idleUntil(() -> findText(list, "个人钱包充值 100.00") != null);
        // The recharge still appears as an order, and its row is marked 待支付.
        assertNotNull(findText(row(list, "个人钱包充值 100.00"), "待支付"));
    }

    @Test
    public void aTransactionOpensItsDetailAndItsOrder() {
        logIn("13800000082");
        MySecondNewWalletActivity wallet = openWallet();
        // Waits for both the account and the alert dialog the wallet raises, so neither is still
        // loading when the more menu is opened.
        idleUntil(() -> wallet.privateAccount != null && ShadowAlertDialog.getLatestAlertDialog() != null);
        click(wallet.ivMore);
        // The more menu is a dialog; its recharge record entry opens the transaction list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_recharge_record));
        RechargeRecordNewActivity records = start(Robolectric.buildActivity(RechargeRecordNewActivity.class, next(wallet)));
        idleUntil(() -> findText(records.rvRechargeRecord, "-32.00") != null);

        // Opening the -32.00 row starts the detail, which is then checked by its id, amount and
        // business.
        click(row(records.rvRechargeRecord, "-32.00"));

        RechargeRecordDetailActivity detail = start(Robolectric.buildActivity(RechargeRecordDetailActivity.class, next(records)));
        idleUntil(() -> "7106".equals(detail.tvId.getText().toString()));
        assertEquals("-32.00", detail.tvAmount.getText().toString());
        assertEquals("咖啡", detail.tvBizName.getText().toString());
        click(detail.findViewById(R.id.linear_order_detail));
        // The detail opens its order for a result, so the intent is taken from the for-result
        // queue.
        OrderConfirmActivity order = start(Robolectric.buildActivity(OrderConfirmActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent));
        idleUntil(() -> findText(order.getWindow().getDecorView(), "卡布奇诺") != null);
        assertNotNull(findText(order.getWindow().getDecorView(), "已完成"));
    }

    @Test
    public void theOlderWalletsMoreIconAndCouponLinkOpenTheirScreens() {
        logIn("13800000082");
        MyNewWalletActivity wallet = start(Robolectric.buildActivity(MyNewWalletActivity.class));
        // The older wallet is only checked for where its links go, so all loads are let finish
        // first.
        settle();
        click(wallet.ivMore);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_recharge_record));
        assertEquals(RechargeRecordNewActivity.class.getName(), next(wallet).getComponent().getClassName());
        click(wallet.findViewById(R.id.tv_coupon_more));
        assertEquals(MyCouponActivity.class.getName(), next(wallet).getComponent().getClassName());
    }

    @Test
    public void aPayPasswordAndThePasswordFreeAmountAreSavedAndReadBack() {
        logIn("13800000089");
        MySecondNewWalletActivity wallet = openWallet();
        // With no pay password set, the wallet's dialog shows t91, and its positive button opens
        // PayPasswordActivity.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(wallet.getString(R.string.t91), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        PayPasswordActivity password = start(Robolectric.buildActivity(PayPasswordActivity.class, next(wallet)));
        // There is no old password yet, so the old field is left empty.
        setPassword(password, "", "123456");
        assertEquals("支付密码已设置", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isFinishing());

        click(wallet.ivMore);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay_security));
        Intent securityIntent = next(wallet);
        PaySecurityActivity security = start(Robolectric.buildActivity(PaySecurityActivity.class, securityIntent));
        // Password-free payment starts off, shown as 未开启.
        idleUntil(() -> "未开启".equals(text(security, R.id.tv_is_opent_free_pay)));
        click(security.findViewById(R.id.item_set_free_pws));
        Intent freeIntent = next(security);
        FreePswAcitivity free = start(Robolectric.buildActivity(FreePswAcitivity.class, freeIntent));
        // Choosing the 100 limit saves at once; the 已保存 toast marks completion.
        click(free.findViewById(R.id.rl_free_pay_100));
        idleUntil(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));

        // Fresh screens from the same intents must show the saved limit, so the state comes back
        // from the backend and not from the closed screen.
        FreePswAcitivity freeAgain = start(Robolectric.buildActivity(FreePswAcitivity.class, freeIntent));
        idleUntil(() -> ((SwitchCompat) freeAgain.findViewById(R.id.sc_free_pws_pay)).isChecked());
        assertEquals(View.VISIBLE, freeAgain.findViewById(R.id.iv_free_100).getVisibility());
        assertEquals(View.INVISIBLE, freeAgain.findViewById(R.id.iv_free_0).getVisibility());
        PaySecurityActivity securityAgain = start(Robolectric.buildActivity(PaySecurityActivity.class, securityIntent));
        idleUntil(() -> "已开启（100元以内）".equals(text(securityAgain, R.id.tv_is_opent_free_pay)));

        // Started with no intent; the old password field appears once the screen learns a password
        // exists.
        PayPasswordActivity change = start(Robolectric.buildActivity(PayPasswordActivity.class));
        idleUntil(() -> change.findViewById(R.id.et_pay_password_old).getVisibility() == View.VISIBLE);
        // 111111 is not the 123456 set above, so the change is refused and the screen stays open.
        setPassword(change, "111111", "654321");
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aCardStartsOnADateNotBeforeTodayOnceTheLastOneEnded() {
        logIn("13800000080");
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        click(openMineTab(index).getView().findViewById(R.id.ll_card));
        MyCardAllActivity cards = start(Robolectric.buildActivity(MyCardAllActivity.class, next(index)));
        idleUntil(() -> findText(cards.rvCard, "WOW 共享办公周卡") != null && findText(cards.rvCard, "WOW 共享办公月卡") != null);

        // The week card is still running, so starting it only raises the vip_card_dialog_cant_open
        // dialog.
        WalletCarDetailActivity stillRunning = openCard(cards, "WOW 共享办公周卡");
        click(stillRunning.tvStart);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                stillRunning.getString(R.string.vip_card_dialog_cant_open)));

        WalletCarDetailActivity detail = openCard(cards, "WOW 共享办公月卡");
        // The start button is tapped only after the card's image has loaded.
        idleUntil(() -> detail.ivCode.getDrawable() != null);
        click(detail.tvStart);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Narrows the year wheel to last year alone, so any confirmed date lies before today and
        // must be refused.
        detail.year.setViewAdapter(new NumericWheelAdapter(detail, year - 1, year - 1, "%02d"));
        click(detail.dialog.getDialog().findViewById(R.id.set));
        assertEquals("启动时间不能小于今天", ShadowToast.getTextOfLatestToast());
        // After the refusal the start button stays visible, so the card can still be started.
        assertEquals(View.VISIBLE, detail.tvStart.getVisibility());

        // A fresh tap reopens the date dialog; its own default date is confirmed and accepted.
        click(detail.tvStart);
        click(detail.dialog.getDialog().findViewById(R.id.set));

        idleUntil(() -> detail.llNormal.getVisibility() == View.VISIBLE);
        assertEquals("启动成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.tvStart.getVisibility());
        // On success the detail sets STATE_CHANGED as its result for MyCardAllActivity.
        assertEquals(MyCardAllActivity.STATE_CHANGED, shadowOf(detail).getResultCode());
    }

    // ---- helpers ----

    private MySecondNewWalletActivity openWallet() {
        // The wallet is always reached from the launcher's mine tab, and built from the intent the
        // wallet tile started.
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        click(openMineTab(index).getView().findViewById(R.id.ll_wallet));
        return start(Robolectric.buildActivity(MySecondNewWalletActivity.class, next(index)));
    }

    private WalletCarDetailActivity openCard(MyCardAllActivity cards, String name) {
        // A card row starts its detail for a result, so that intent comes from the for-result
        // queue.
        click(row(cards.rvCard, name));
        Intent intent = shadowOf(cards).getNextStartedActivityForResult().intent;
        return start(Robolectric.buildActivity(WalletCarDetailActivity.class, intent));
    }

    private static void setPassword(PayPasswordActivity screen, String old, String password) {
        ((EditText) screen.findViewById(R.id.et_pay_password_old)).setText(old);
        ((EditText) screen.findViewById(R.id.et_pay_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_pay_password_again)).setText(password);
        // Clearing earlier toasts makes the wait below end on this submit's toast and not on a
        // leftover.
        ShadowToast.reset();
        click(screen.findViewById(R.id.btn_confirm));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Reads a TextView's text by id; the cast fails if that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
