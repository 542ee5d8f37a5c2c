/*
 * Tests the purchase of a membership contract through Robolectric. contract() walks from the
 * contract list through the product detail, the SKU sheet, the buyer input and the confirm screen
 * to the intent of the contract screen, which the first two tests start. The other two tests drive
 * the SKU sheet and the buyer form directly. Each screen is built from the intent recorded by the
 * screen before it. agreeAndPay runs the main looper's clock forward before the agree switch and
 * the pay button are used.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity;
import com.qualevel.crmapp.bean.ContractCreateInfoBean;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.widget.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a membership contract as 王芳: a product of the city, a SKU, the buyer, the
 * contract, then the pay screen; a SKU must be chosen, Alipay's credit authorisation (a billing
 * service this host has not) is not granted, and the buyer form checks each field.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkplaceContractTest extends WorkplaceTestBase {

    @Test
    public void theChosenSkuReachesThePayScreen() {
        WPContractCreateActivity create = start(Robolectric.buildActivity(WPContractCreateActivity.class, contract()));
        agreeAndPay(create);
        // Advances the looper clock one second per round, so that delayed main-thread work runs,
        // until an activity start is recorded.
        idleUntil(() -> {
            shadowOf(create.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(create).peekNextStartedActivity() != null;
        });

        OrderConfirmActivity pay = start(Robolectric.buildActivity(OrderConfirmActivity.class, next(create)));
        idleUntil(() -> findText(pay.getWindow().getDecorView(), "灵活办公 季卡") != null);
        // Only the text before the first space is compared; whatever follows it is ignored.
        assertEquals("3,900.00", ((TextView) pay.findViewById(R.id.tv_order_amount)).getText().toString().split(" ")[0]);
    }

    @Test
    public void leavingWhileTheContractIsConfirmedOpensNoPayScreen() {
        // The controller is kept so that the test can drive the screen's lifecycle itself.
        ActivityController<WPContractCreateActivity> screen = Robolectric.buildActivity(WPContractCreateActivity.class, contract()).setup();
        WPContractCreateActivity create = screen.get();
        agreeAndPay(create);
        settle();
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.pause().stop().destroy();
        // Three seconds of looper time let any delayed start fire after the screen is destroyed;
        // none may be recorded.
        shadowOf(create.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(create).peekNextStartedActivity());
    }

    @Test
    public void withoutASkuOrAlipayCreditNothingIsBought() {
        // Centre 201 changes the current city, and with it the products that the contract list
        // offers.
        GlobalParams.getInstance().setAtlasId(201);
        WPContractDetailActivity detail = openProduct("共享独立");
        View sheet = skuSheet(detail);
        click(sheet.findViewById(R.id.tv_buy_now_pop));
        assertEquals(ctx.getString(R.string.wppage_sku_unselect), ShadowToast.getTextOfLatestToast());

        // With the first SKU now chosen, buying leads to a CommonDialog, and its positive button
        // asks for the credit authorisation.
        click(((RecyclerView) sheet.findViewById(R.id.recyclerView_sku)).findViewHolderForAdapterPosition(0).itemView);
        click(sheet.findViewById(R.id.tv_buy_now_pop));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));

        idleUntil(() -> ctx.getString(R.string.zhimaxinyong_toast_1).equals(ShadowToast.getTextOfLatestToast()));
        // next(detail) returning null shows that no screen was started after the refusal.
        assertNull(next(detail));
    }

    @Test
    public void theBuyerFormChecksEachField() {
        ContractCreateInfoBean bean = new ContractCreateInfoBean();
        WPContractBuyInfoInputActivity input = start(Robolectric.buildActivity(WPContractBuyInfoInputActivity.class,
                new Intent(ctx, WPContractBuyInfoInputActivity.class).putExtra("infoBean", bean)));
        // Each call spoils one field and keeps the others valid: an empty name, a name with a
        // digit, a 14-character ID, a 10-digit phone, an email with no dot in its domain.
        assertRefused(input, "", "310101199001011234", "13600000000", "a@example.com", R.string.et_match_1);
        assertRefused(input, "王芳2", "310101199001011234", "13600000000", "a@example.com", R.string.et_match_2);
        assertRefused(input, "王芳", "31010119900101", "13600000000", "a@example.com", R.string.et_match_6);
        assertRefused(input, "王芳", "310101199001011234", "1360000000", "a@example.com", R.string.et_match_4);
        assertRefused(input, "王芳", "310101199001011234", "13600000000", "a@example", R.string.et_match_8);
        // An 18-character ID ending in X passes, and the form moves on to the confirm screen.
        fill(input, "王芳", "31010119900101123X", "13600000000", "a@example.com");
        click(input.findViewById(R.id.tv_next));
        assertEquals(WPContractBuyInfoConfirmActivity.class.getName(), next(input).getComponent().getClassName());
    }

    // ---- the way there ----

    /** The quarterly card of 灵活办公 bought as 王芳: the intent of the contract screen. */
    private Intent contract() {
        WPContractDetailActivity detail = openProduct("灵活办公");
        View sheet = skuSheet(detail);
        // SKU position 1 is the quarterly card, which the input screen then shows as 季卡.
        click(((RecyclerView) sheet.findViewById(R.id.recyclerView_sku)).findViewHolderForAdapterPosition(1).itemView);
        click(sheet.findViewById(R.id.tv_buy_now_pop));

        WPContractBuyInfoInputActivity input = start(Robolectric.buildActivity(WPContractBuyInfoInputActivity.class, nextStarted(detail)));
        assertEquals("季卡", input.tvSku.getText().toString());
        fill(input, "王芳", "310101199001011234", "13600000000", "wangfang@example.com");
        click(input.findViewById(R.id.tv_next));
        WPContractBuyInfoConfirmActivity confirm = start(Robolectric.buildActivity(WPContractBuyInfoConfirmActivity.class, next(input)));
        click(confirm.tvConfirmInfo);
        // Returns the intent that the confirm screen recorded, meaning the contract screen with
        // the buyer's details.
        return nextStarted(confirm);
    }

    /** Waits out the contract's reading time, agrees and pays. */
    private static void agreeAndPay(WPContractCreateActivity create) {
        // The contract body contains the buyer's line once the contract text has been filled from
        // the form; 34 seconds of looper time then cover the reading time.
        idleUntil(() -> ((TextView) create.findViewById(R.id.tv_contract_body)).getText().toString().contains("乙方：王芳"));
        shadowOf(create.getMainLooper()).idleFor(Duration.ofSeconds(34));
        click(create.findViewById(R.id.ll_switch));
        click(create.findViewById(R.id.tv_pay));
    }

    /** The product named name of the current centre's city, from the contract list, loaded. */
    private WPContractDetailActivity openProduct(String name) {
        WPContractListActivity list = start(Robolectric.buildActivity(WPContractListActivity.class));
        idleUntil(() -> list.viewpager.getSize() > 0);
        idle();
        View card = findText(list.viewpager, name);
        // Climbs from the product's text to the direct child of the view pager, the page that
        // handles the click.
        while (card.getParent() != list.viewpager.getViewPager()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent intent = next(list);
        // The product name in the "data" bundle confirms that the right card was opened.
        assertEquals(name, intent.getBundleExtra("data").getString("name"));
        WPContractDetailActivity detail = start(Robolectric.buildActivity(WPContractDetailActivity.class, intent));
        idleUntil(() -> detail.etvContent.getText().length() > 0);
        settle();
        return detail;
    }

    /** Buy now: the sheet of the product's SKUs. */
    private static View skuSheet(WPContractDetailActivity detail) {
        click(detail.tvBuyNow);
        // Waits for the SKU DialogFragment, and then for its list adapter to hold items, before
        // the sheet is returned.
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("SkuDialog") != null);
        idle();
        View sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SkuDialog")).getView();
        idleUntil(() -> ((RecyclerView) sheet.findViewById(R.id.recyclerView_sku)).getAdapter().getItemCount() > 0);
        idle();
        return sheet;
    }

    private static void fill(WPContractBuyInfoInputActivity input, String name, String identity, String phone, String email) {
        input.etName.setText(name);
        input.etIdentity.setText(identity);
        input.etPhone.setText(phone);
        input.etEmail.setText(email);
        // The sales field gets the same value in every fill, so only the four given fields vary.
        input.etSales.setText("无");
    }

    private void assertRefused(WPContractBuyInfoInputActivity input, String name, String identity, String phone,
                               String email, int toast) {
        fill(input, name, identity, phone, email);
        click(input.findViewById(R.id.tv_next));
        // A refusal means the matching toast appeared and no next screen was recorded.
        assertEquals(ctx.getString(toast), ShadowToast.getTextOfLatestToast());
        assertNull(next(input));
    }
}
