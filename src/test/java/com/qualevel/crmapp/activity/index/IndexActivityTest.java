package com.qualevel.crmapp.activity.index;

import android.os.Looper;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.BackendTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends BackendTestBase {

    @Test
    public void startsOnTheIndexTabAndSwitchesThroughTheBottomBar() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Atlas);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertNotNull(activity.getAppComponent().getContext());
        assertTrue(activity.tvIndex.isSelected());

        activity.bnFlMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.tvMine.isSelected());
        assertFalse(activity.tvIndex.isSelected());

        activity.bnFlWorkplace.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.bnIvWorkplace.isSelected());
        assertFalse(activity.tvMine.isSelected());
    }
}
