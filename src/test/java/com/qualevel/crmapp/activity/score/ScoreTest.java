/*
 * Tests clock-in, points, goods exchange and exchange tracking through the score screens. Each
 * flow starts from the launcher or the mine tab and follows every started intent with startedBy
 * and start. A system property pins the backend's clock to noon of the current day for each test
 * and is cleared afterwards. Helpers read backend state (miles, reminders, product stock) and the
 * log of received requests to check the effects the screens cause. The area-picker and
 * address-form helpers drive the nested pickers level by level and return each save's toast.
 */
package com.qualevel.crmapp.activity.score;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.bean.AreaSelect;
import com.qualevel.crmapp.activity.index.fragment.index.IndexTabTestBase;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentFeedbackActivity;
import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.model.ScoreGoodsExchangeModel;
import com.qualevel.crmapp.usercenter.MyOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clock-in and points, exchanging points for goods and tracking an exchange, against
 * the stand-in backend, whose clock is fixed at noon of today so a day's clock-in stays one day.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest extends IndexTabTestBase {

    @Before
    public void fixTheBackendClockAtNoon() {
        System.setProperty("crmapp.clock", String.valueOf(
                LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
    }

    @After
    public void freeTheBackendClock() {
        // Cleared so later tests in the same JVM see an unpinned clock.
        System.clearProperty("crmapp.clock");
    }

    @Test
    public void aClockInFromTheHomeIconAddsTheStreaksBonusOnceADay() {
        logIn("13600001602");
        IndexActivity index = launcher();
        RecyclerView icons = mainPage(index).getView().findViewById(R.id.recyclerView_icon);
        // The clock-ins sent so far, counted from the backend's request log.
        long clockIns = clockIns();
        row(icons, ctx.getString(R.string.index_icon_clock_in)).performClick();
        // A double tap must send only one clock-in request, as the count below checks.
        row(icons, ctx.getString(R.string.index_icon_clock_in)).performClick();
        idleUntil(() -> shadowOf(index.getApplication()).getLatestPopupWindow() != null);
        assertEquals(clockIns + 1, clockIns());
        View popup = shadowOf(index.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("+15 里程", text(popup, R.id.tv_title));
        // The popup reports the bonus and the streak that the backend returned for this clock-in.
        assertEquals("已连续打卡 3 天", text(popup, R.id.tv_content));

        click(popup.findViewById(R.id.tv_score_page));
        // startedBy picks the started intent for the named class, and its activity is then built.
        MyScoreMainActivity score = start(MyScoreMainActivity.class, startedBy(index, MyScoreMainActivity.class)).get();
        // The page shows the points total once loaded; settle then lets the clock-in state apply.
        idleUntil(() -> "135".equals(score.tvScore.getText().toString()));
        settle();
        // Already clocked in today, so the button is disabled and relabelled.
        assertFalse(score.ivClockIn.isEnabled());
        assertEquals(ctx.getString(R.string.btn_clocked_in), score.tvClockIn.getText().toString());
        click(score.findViewById(R.id.ll_detail));
        Activity log = start(MyScoreDetailActivity.class, startedBy(score, MyScoreDetailActivity.class)).get();
        // The points log lists the +15 entry from this clock-in.
        idleUntil(() -> findText(log.getWindow().getDecorView(), "+15") != null);

        // A later tap on the same day opens the score page instead of clocking in again.
        row(icons, ctx.getString(R.string.index_icon_clock_in)).performClick();
        settle();
        startedBy(index, MyScoreMainActivity.class);
        // The total stays at 135, so no second bonus was added that day.
        assertEquals(135, miles(10162));
    }

    @Test
    public void theReminderAsksForNotificationsWhenTheyAreOffAndIsKeptWhenOn() {
        logIn("13600001602");
        MyScoreMainActivity score = scorePage();
        NotificationManager notifications = ctx.getSystemService(NotificationManager.class);
        // Notifications are switched off through Robolectric's shadow, so turning the reminder on
        // must ask first.
        shadowOf(notifications).setNotificationsEnabled(false);
        score.switchRemind.setChecked(true);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.remind_clock_in_push_open), text(ask.getWindow().getDecorView(), R.id.tv_content));
        click(ask.findViewById(R.id.tv_negative));
        assertFalse(score.switchRemind.isChecked());
        // Declining unchecks the switch; reminder also returns NO_PUSH when no record exists, so
        // this holds whether or not anything was written.
        assertEquals("NO_PUSH", reminder(10162));

        shadowOf(notifications).setNotificationsEnabled(true);
        score.switchRemind.setChecked(true);
        settle();
        assertEquals(ctx.getString(R.string.remind_clock_in_push_opened),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        // With notifications on, turning the reminder on is saved as OK_PUSH and confirmed in a
        // dialog.
        assertEquals("OK_PUSH", reminder(10162));
    }

    @Test
    public void anExchangeLowersThePointsAndTheStockAndListsTheRecord() {
        logIn("13600001601");
        MyScoreMainActivity score = scorePage();
        RecyclerView products = score.viewPager.findViewById(R.id.recyclerView);
        idleUntil(() -> findText(products, "ATLAS 保温杯") != null);
        click(row(products, "ATLAS 保温杯"));
        ScoreGoodsDetailActivity detail = start(ScoreGoodsDetailActivity.class, startedBy(score, ScoreGoodsDetailActivity.class)).get();
        // The test waits for the button's tag to become the Integer 1 before using it.
        idleUntil(() -> Integer.valueOf(1).equals(detail.btnExchange.getTag()));
        // The default delivery area comes from the user's data.
        assertEquals("上海上海市静安区", detail.tvDeliveryAddress.getText().toString());
        click(detail.llDeliveryAddress);
        ShadowActivity.IntentForResult toDelivery = shadowOf(detail).getNextStartedActivityForResult();
        Activity delivery = start(AddressAreaSelectActivity.class, toDelivery.intent).get();
        choose(delivery, "黄浦区");
        // The picker's result code and intent are delivered back to the detail screen, as the
        // system would on return.
        shadowOf(detail).receiveResult(toDelivery.intent, shadowOf(delivery).getResultCode(), shadowOf(delivery).getResultIntent());
        // Changing the area reloads the button state, so both the new area and the tag are
        // awaited.
        idleUntil(() -> "上海上海市黄浦区".equals(detail.tvDeliveryAddress.getText().toString())
                && Integer.valueOf(1).equals(detail.btnExchange.getTag()));
        click(detail.btnExchange);
        // The exchange is confirmed in the dialog's own button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_exchange));
        settle();

        ScoreGoodsExchangeInfoInputActivity info = start(ScoreGoodsExchangeInfoInputActivity.class,
                startedBy(detail, ScoreGoodsExchangeInfoInputActivity.class)).get();
        settle();
        // No shipping address is saved yet, so the add-address row is shown.
        assertEquals(View.VISIBLE, info.llAddAddress.getVisibility());
        click(info.llAddAddress);
        ShadowActivity.IntentForResult toAddress = shadowOf(info).getNextStartedActivityForResult();
        ScoreGoodsExchangeAddressInputActivity address = start(ScoreGoodsExchangeAddressInputActivity.class, toAddress.intent).get();
        address.etReceiver.setText("周里程");
        address.etMobileNumber.setText("13600001601");
        click(address.llArea);
        ShadowActivity.IntentForResult toArea = shadowOf(address).getNextStartedActivityForResult();
        Activity areas = start(AddressAreaSelectActivity.class, toArea.intent).get();
        // Province, city and county, one level per tap.
        choose(areas, "上海", "上海市", "静安区");
        shadowOf(address).receiveResult(toArea.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("上海上海市静安区", address.tvArea.getText().toString());
        address.etShippingAddress.setText("南京西路1000号");
        // titleButton saves the form and returns its result, which is then delivered to the info
        // screen.
        click(address.findViewById(R.id.titleButton));
        shadowOf(info).receiveResult(toAddress.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        // The shown address is the area and the street joined with no separator.
        assertEquals("上海上海市静安区南京西路1000号", info.tvShippingAddress.getText().toString());

        click(info.btnExchange);
        settle();
        Activity done = start(WPWorkAppointmentFeedbackActivity.class, startedBy(info, WPWorkAppointmentFeedbackActivity.class)).get();
        click(done.findViewById(R.id.btn_back_to_homepage));
        ScoreGoodsExchangeDetailActivity record = start(ScoreGoodsExchangeDetailActivity.class,
                startedBy(done, ScoreGoodsExchangeDetailActivity.class)).get();
        idleUntil(() -> "ATLAS 保温杯".equals(record.tvTitle.getText().toString()));
        assertEquals(ctx.getString(R.string.to_be_shipped), record.tvStatus.getText().toString());
        assertEquals("800 里程", record.tvExchangePoints.getText().toString());
        assertEquals(View.GONE, record.llShippingDetails.getVisibility());
        // The exchange lowers the user's miles and the product's stock in the backend.
        assertEquals(1200, miles(10161));
        assertEquals(19, product(1601).get("sku").getAsInt());
        View mine = openMineTab(launcher()).getView();
        // The mine tab shows the new total with a thousands separator.
        idleUntil(() -> "1,200".equals(text(mine, R.id.tv_miles_count)));
    }

    @Test
    public void aProvinceChosenAfterAMunicipalityStillAsksForTheTown() {
        logIn("13600001601");
        Activity areas = start(AddressAreaSelectActivity.class, new Intent(ctx, AddressAreaSelectActivity.class)
                .putExtra(AddressAreaSelectActivity.INTENT_CURRENT_ADDRESS, new AreaSelect())).get();
        choose(areas, "上海");
        ((TabLayout) areas.findViewById(R.id.tab_layout)).getTabAt(0).select();
        choose(areas, "广东", "广州市", "天河区");
        // Three levels are not enough for this province; the picker finishes only after the town.
        assertFalse(areas.isFinishing());
        choose(areas, "石牌街道");
        assertTrue(areas.isFinishing());
    }

    @Test
    public void theAreaPickerStillListsTheProvincesAfterItIsRecreated() {
        logIn("13600001601");
        ActivityController<AddressAreaSelectActivity> controller = start(AddressAreaSelectActivity.class,
                new Intent(ctx, AddressAreaSelectActivity.class).putExtra(AddressAreaSelectActivity.INTENT_CURRENT_ADDRESS, new AreaSelect()));
        // recreate destroys and rebuilds the activity; the province list must load again.
        Activity areas = controller.recreate().get();
        settle();
        assertNotNull(findText(areas.getWindow().getDecorView(), "广东"));
    }

    @Test
    public void anExchangeShippedIsTrackedFromTheExchangeRecords() {
        logIn("13600001602");
        MyScoreMainActivity score = scorePage();
        click(score.findViewById(R.id.ll_exchange));
        MyOrderActivity orders = start(MyOrderActivity.class, startedBy(score, MyOrderActivity.class)).get();
        RecyclerView list = orders.findViewById(R.id.rv_order);
        idleUntil(() -> findText(list, "定制帆布包") != null);
        click(row(list, "定制帆布包"));
        // The order row starts the record screen for a result, so it is read from the for-result
        // queue.
        Intent toRecord = shadowOf(orders).getNextStartedActivityForResult().intent;
        ScoreGoodsExchangeDetailActivity record = start(ScoreGoodsExchangeDetailActivity.class, toRecord).get();
        // Both express block and shipped status are awaited, as they may arrive separately.
        idleUntil(() -> record.llExpress.getVisibility() == View.VISIBLE
                && ctx.getString(R.string.shipped).equals(record.tvStatus.getText().toString()));
        assertNotNull(findText(record.recyclerView, "顺丰速运 #SF1029384756"));
        assertEquals(View.VISIBLE, record.llShippingDetails.getVisibility());
        assertEquals(View.VISIBLE, record.llAddress.getVisibility());

        click(record.llShippingDetails);
        Activity express = start(ScoreGoodsExchangeExpressDetailActivity.class,
                startedBy(record, ScoreGoodsExchangeExpressDetailActivity.class)).get();
        RecyclerView flow = express.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        // The tracking list has four steps; settle lets them bind before their texts are searched.
        idleUntil(() -> flow.getAdapter().getItemCount() == 4);
        settle();
        assertNotNull(findText(flow, "快件交给派送员，正在派送途中"));
        assertNotNull(findText(flow, ctx.getString(R.string.express_status_3)));

        // The orders activity is still alive, so its list is reused for the top-up record.
        click(row(list, "话费充值 10元"));
        ScoreGoodsExchangeDetailActivity topUp = start(ScoreGoodsExchangeDetailActivity.class,
                shadowOf(orders).getNextStartedActivityForResult().intent).get();
        idleUntil(() -> ctx.getString(R.string.user_score_done).equals(topUp.tvStatus.getText().toString()));
        // A top-up record has no shipping address block.
        assertEquals(View.GONE, topUp.llAddress.getVisibility());
    }

    @Test
    public void tooFewPointsOrNoStockDisableTheExchange() {
        logIn("13600001602");
        ScoreGoodsDetailActivity earphones = goods(1603L, "GOODS");
        // One product costs more points than the user has and the other has no stock; each button
        // shows its reason.
        idleUntil(() -> ctx.getString(R.string.user_score_jfbz).equals(earphones.btnExchange.getText().toString()));
        ScoreGoodsDetailActivity badge = goods(1604L, "GOODS");
        idleUntil(() -> ctx.getString(R.string.replenishment).equals(badge.btnExchange.getText().toString()));

        assertFalse(earphones.btnExchange.isClickable() || badge.btnExchange.isClickable());
    }

    @Test
    public void theAddressFormNamesEachMissingOrWrongField() {
        ScoreGoodsExchangeAddressInputActivity first = addressForm("{'type': 'GOODS', 'channel': 'OPTIONAL'}");
        // Checks run in order: receiver empty, receiver invalid, mobile empty, mobile invalid,
        // then area missing, which is the only gap left here.
        assertEquals(ctx.getString(R.string.et_match_1), save(first, "", "", ""));
        assertEquals(ctx.getString(R.string.toast_receiver_not_match), save(first, "周#", "", ""));
        assertEquals(ctx.getString(R.string.et_match_3), save(first, "周里程", "", ""));
        assertEquals(ctx.getString(R.string.toast_phone_number_not_match), save(first, "周里程", "1360000", ""));
        assertEquals(ctx.getString(R.string.toast_area_must_not_empty), save(first, "周里程", "13600001601", "南京西路1000号"));

        // This model presets a three-level area, so the street address is the field checked next.
        ScoreGoodsExchangeAddressInputActivity last = addressForm("{'type': 'GOODS', 'channel': 'OPTIONAL', "
                + "'deliverAddressDto': {'address': '', 'addressList': [{'id': 31, 'name': '上海', 'areaRank': 'PROVINCE'}, "
                + "{'id': 3101, 'name': '上海市', 'areaRank': 'CITY'}, {'id': 310106, 'name': '静安区', 'areaRank': 'COUNTY'}]}}");
        assertEquals(ctx.getString(R.string.toast_shipping_address_not_match), save(last, "周里程", "13600001601", " "));
        assertEquals(ctx.getString(R.string.toast_shipping_address_not_match_2), save(last, "周里程", "13600001601", "南京西路#1000"));
        // Three different street inputs give three different address messages.
        assertEquals(ctx.getString(R.string.toast_shipping_address_not_match_3), save(last, "周里程", "13600001601", "南京西路"));

        ScoreGoodsExchangeAddressInputActivity topUp = addressForm("{'type': 'TOP_UP_GOODS', 'channel': 'OPTIONAL'}");
        // For top-up goods an empty account is reported once the receiver is filled.
        assertEquals(ctx.getString(R.string.toast_top_up_account_must_not_empty), save(topUp, "周里程", "", ""));
        // No failed save closes its form.
        assertFalse(first.isFinishing() || last.isFinishing() || topUp.isFinishing());
    }

    private ScoreGoodsExchangeAddressInputActivity addressForm(String model) {
        return start(ScoreGoodsExchangeAddressInputActivity.class, new Intent(ctx, ScoreGoodsExchangeAddressInputActivity.class)
                .putExtra("data", new Gson().fromJson(model, ScoreGoodsExchangeModel.class))).get();
    }

    /** Saves the address form with these inputs; the toast it shows. */
    private static String save(ScoreGoodsExchangeAddressInputActivity form, String receiver, String mobile, String address) {
        form.etReceiver.setText(receiver);
        form.etMobileNumber.setText(mobile);
        form.etShippingAddress.setText(address);
        click(form.findViewById(R.id.titleButton));
        // Returns the most recent toast, so a save that shows none would return the previous
        // call's text.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The score page from the mine tab's miles, its products loaded. */
    private MyScoreMainActivity scorePage() {
        IndexActivity index = launcher();
        click(openMineTab(index).getView().findViewById(R.id.tv_miles));
        MyScoreMainActivity score = start(MyScoreMainActivity.class, startedBy(index, MyScoreMainActivity.class)).get();
        // settle lets the products load before the page is returned.
        settle();
        return score;
    }

    private ScoreGoodsDetailActivity goods(long id, String type) {
        return start(ScoreGoodsDetailActivity.class, new Intent(ctx, ScoreGoodsDetailActivity.class)
                .putExtra("goodsId", id).putExtra("type", type)).get();
    }

    /** Taps the areas one level after the other in the area picker. */
    private static void choose(Activity picker, String... names) {
        for (String name : names) {
            // Each level's items load after the previous tap, so the name is awaited before the
            // tap.
            idleUntil(() -> findText(picker.getWindow().getDecorView(), name) != null);
            View view = findText(picker.getWindow().getDecorView(), name);
            // Climbs from the label to the row directly in the list and clicks that row.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            click(view);
            // settle lets the next level load before the next name is searched.
            settle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int miles(long userId) {
        for (JsonElement e : backend.state("miles").getAsJsonArray()) {
            // Scans the backend's miles records for the user; a missing record fails the test.
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                return e.getAsJsonObject().get("bonus").getAsInt();
            }
        }
        throw new AssertionError("no miles of " + userId);
    }

    private static long clockIns() {
        // The trailing space matches only this exact path, so a longer path such as one continuing
        // with "/" is not counted.
        return backend.received().stream().filter(r -> r.startsWith("POST app/api/v1/clockin ")).count();
    }

    private static String reminder(long userId) {
        JsonElement reminds = backend.state("clockInReminds");
        for (JsonElement e : reminds.getAsJsonArray()) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                // A user without a record is reported as NO_PUSH, like an explicit refusal.
                return e.getAsJsonObject().get("pushSet").getAsString();
            }
        }
        return "NO_PUSH";
    }

    private static JsonObject product(long id) {
        for (JsonElement e : backend.state("scoreProducts").getAsJsonArray()) {
            // Scans the backend's score products by id; a missing product fails the test.
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no product " + id);
    }
}
