/*
 * Drives an activity's detail page and its sign-up form in two Robolectric scenarios. In the free
 * scenario a member takes the last place after the form rejects a missing combo and a blank
 * contact. The detail is then reloaded to show the changed button and participant count, and the
 * test checks the participants list, the member's own sign-up, the map and the share toast. In the
 * paid scenario the second combo is chosen and the test checks the open order handed to the pay
 * screen. remainNum asks the server directly, so the place count is checked apart from what any
 * screen displays.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.ecosphere.ActivitiesApplyEnterActivity;
import com.qualevel.crmapp.ecosphere.ParticipantsActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.MyActivitiesAppointmentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * An activity's page, signing up (free: done at once; paid: the pay screen with its order),
 * the participants, my sign-up, the map and the share, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySignUpTest extends IndexTabTestBase {

    @Test
    public void signingUpForAFreeEventTakesTheLastPlaceAndListsMeAmongTheParticipants() {
        logIn("13800000000");
        IndexActivity index = launcher();
        IndexMainFragment main = mainPage(index);
        // The home list must hold all four activities before a row is looked up by its name.
        idleUntil(() -> main.recyclerAdapter.getData().size() == 4);
        HomeTabTest.row(main.recyclerView, "晨跑俱乐部").performClick();
        ActivityController<ActivityNewDetailActivity> page = start(ActivityNewDetailActivity.class,
                startedBy(index, ActivityNewDetailActivity.class));
        Activity detail = page.get();
        TextView button = detail.findViewById(R.id.tv_btn);
        // The button text becoming t10 shows that the detail has loaded and sign-up is open. A tap
        // before that would hit an unloaded page.
        idleUntil(() -> ctx.getString(R.string.t10).equals(button.getText().toString()));
        // Activity 4 has one place left before the sign-up, so after signing up remainNum must
        // drop to 0.
        assertEquals(1, remainNum(4));

        click(button);
        Activity apply = start(ActivitiesApplyEnterActivity.class, startedBy(detail, ActivitiesApplyEnterActivity.class)).get();
        View submit = apply.findViewById(R.id.tv_sumbit_oreder);
        // Submitting with no combo chosen only shows the no-combo toast, and the form stays open.
        click(submit);
        assertEquals(ctx.getString(R.string.index_apply_no_combo), ShadowToast.getTextOfLatestToast());
        // The first child of the combo layout is the first combo. The contact field arrives
        // prefilled, and the next assertion checks the prefilled value.
        click(((ViewGroup) apply.findViewById(R.id.fl_combo)).getChildAt(0));
        EditText contact = apply.findViewById(R.id.et_contact);
        assertEquals("张小明", contact.getText().toString());
        // Emptying the contact field leads to the no-contact toast on submit.
        contact.setText("");
        click(submit);
        assertEquals(ctx.getString(R.string.index_apply_no_contact), ShadowToast.getTextOfLatestToast());
        contact.setText("张小明");
        click(submit);
        // On a successful submit the form finishes itself, and the test waits for that.
        idleUntil(apply::isFinishing);
        assertEquals(ctx.getString(R.string.home_apply_done), ShadowToast.getTextOfLatestToast());
        assertEquals(0, remainNum(4));

        // Cycling the controller through pause, stop, restart, start and resume makes the detail
        // load again, so the button and the participant count show the new sign-up.
        page.pause().stop().restart().start().resume();
        TextView count = detail.findViewById(R.id.tv_user_number);
        // t11 on the button and 1 in the participant count together show the member is now signed
        // up.
        idleUntil(() -> ctx.getString(R.string.t11).equals(button.getText().toString()) && "1".equals(count.getText().toString()));
        click(detail.findViewById(R.id.ll_user));
        Activity participants = start(ParticipantsActivity.class, startedBy(detail, ParticipantsActivity.class)).get();
        idleUntil(() -> findText(participants.findViewById(R.id.recyclerView), "张小明") != null);
        // After sign-up the same button opens the member's own sign-up detail instead of the form.
        click(button);
        Activity mine = start(MyActivitiesAppointmentDetailActivity.class,
                startedBy(detail, MyActivitiesAppointmentDetailActivity.class)).get();
        TextView people = mine.findViewById(R.id.tv_activties_num);
        // The expected text is closure_appointment_num formatted with 1 and 0.
        idleUntil(() -> ctx.getString(R.string.closure_appointment_num, 1, 0).equals(people.getText().toString()));
        click(detail.findViewById(R.id.ll_location));
        Activity map = start(ActivityMapActivity.class, startedBy(detail, ActivityMapActivity.class)).get();
        assertEquals("上海市徐汇区漕溪北路88号 徐汇中心健身房", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        // The share button must show the not-installed toast in the test environment.
        click(detail.findViewById(R.id.ibHome));
        assertEquals(ctx.getString(R.string.share_wx_not_installed), ShadowToast.getTextOfLatestToast());

        // A second account opens activity 4 directly. Because the last place is gone, its button
        // shows t9 and is disabled.
        logIn("13900000001");
        Activity full = start(ActivityNewDetailActivity.class, new Intent(ctx, ActivityNewDetailActivity.class).putExtra("id", 4L)).get();
        TextView fullButton = full.findViewById(R.id.tv_btn);
        idleUntil(() -> ctx.getString(R.string.t9).equals(fullButton.getText().toString()));
        assertFalse(fullButton.isEnabled());
    }

    @Test
    public void aPaidSignUpGoesToThePayScreenWithItsOrderAndStaysUnpaid() {
        logIn("13900000001");
        ActivityController<ActivityNewDetailActivity> page = start(ActivityNewDetailActivity.class,
                new Intent(ctx, ActivityNewDetailActivity.class).putExtra("id", 1L));
        Activity detail = page.get();
        TextView button = detail.findViewById(R.id.tv_btn);
        idleUntil(() -> ctx.getString(R.string.t10).equals(button.getText().toString()));
        click(button);
        Activity apply = start(ActivitiesApplyEnterActivity.class, startedBy(detail, ActivitiesApplyEnterActivity.class)).get();
        // The second combo child is the one chosen for the paid sign-up.
        click(((ViewGroup) apply.findViewById(R.id.fl_combo)).getChildAt(1));
        click(apply.findViewById(R.id.tv_sumbit_oreder));
        idleUntil(apply::isFinishing);

        // The form finishes and starts the pay screen with the open order attached as a
        // Serializable extra under confirmOrder.
        ResponseOpenOrderJson order = (ResponseOpenOrderJson) startedBy(apply, OrderConfirmActivity.class)
                .getSerializableExtra("confirmOrder");
        assertEquals("OPEN", order.getState());
        // The delta of 0 makes this an exact comparison of the amount.
        assertEquals(120, order.getActualAmount(), 0);
        assertEquals("创业者夜谈：从0到1 三人票", order.getItems().get(0).getProductName());

        // After a reload the button reads unpaid. Tapping it starts the pay screen with only the
        // order id under KEY_ORDER_ID, and that id must match the order above.
        page.pause().stop().restart().start().resume();
        idleUntil(() -> ctx.getString(R.string.unpaid).equals(button.getText().toString()));
        click(button);
        assertEquals(order.getId(), startedBy(detail, OrderConfirmActivity.class).getLongExtra(OrderConfirmActivity.KEY_ORDER_ID, 0));
    }

    /** The places left of the activity, as the server tells a visitor. */
    private int remainNum(long activityId) {
        // A one-element array lets the anonymous callback store its result, because a local
        // captured by the inner class must be effectively final.
        final ActivityJson[] found = {null};
        BizDataRequest.requestGetActivityForVisitor(ctx, activityId, new BizDataRequest.OnActivity() {
            @Override
            public void onSuccess(ActivityJson activity) {
                found[0] = activity;
            }

            @Override
            public void onError(DcnException e) {
                // Any error fails the test with the server's description instead of leaving found
                // empty.
                throw new AssertionError(e.getDescription());
            }
        });
        // The request completes asynchronously, so the method waits until onSuccess has filled the
        // array.
        idleUntil(() -> found[0] != null);
        return found[0].getRemainNum();
    }
}
