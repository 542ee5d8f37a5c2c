/*
 * Checks booking verification end to end. After logging in as 13900000001, newInstance turns a
 * scanned backend URL into the screen's intent, the screen loads booking 5001, ivAdd and ivSub set
 * how many people to verify, and tvEnter checks them in.
 */
package com.qualevel.crmapp.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Staff open the scanned ticket of booking 5001 (3 people, 1 already verified) against the
 * stand-in backend, pick how many to verify within 1..remaining, and tap verify: the check-in lowers
 * what remains.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesVerificationActivityTest extends BackendTestBase {

    @Test
    public void staffPickTheCountWithinTheRemainingAndCheckPeopleIn() {
        logIn("13900000001");
        // A bare host activity only needs to receive the intent newInstance starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitiesVerificationActivity.newInstance(host, backend.url() + "activity/1/5001");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivitiesVerificationActivity screen = Robolectric.buildActivity(ActivitiesVerificationActivity.class, intent).setup().get();
        // Waits for the loaded booking, then reads the title and order number it filled in.
        idleUntil(() -> "剩余可核销：2人".equals(screen.tvRemainUsedNum.getText().toString()));
        assertEquals("创业者夜谈：从0到1", ((TextView) screen.vSimpleInfo.findViewById(R.id.tv_simple_info_title)).getText().toString());
        assertEquals("订单编号：7001", screen.tvSetOrder.getText().toString());

        // Starting at 1, the second add is stopped by the 2 remaining, so the count shows 2.
        click(screen.ivAdd);
        click(screen.ivAdd);
        assertEquals("2", screen.tvCurrentNum.getText().toString());
        // The second sub is stopped at the floor of 1, so each pair of clicks proves one bound.
        click(screen.ivSub);
        click(screen.ivSub);
        assertEquals("1", screen.tvCurrentNum.getText().toString());

        click(screen.tvEnter);
        // Checking in 1 of the 2 remaining leaves 1.
        idleUntil(() -> "剩余可核销：1人".equals(screen.tvRemainUsedNum.getText().toString()));
        assertEquals("已核销1人", ShadowToast.getTextOfLatestToast());
    }
}
