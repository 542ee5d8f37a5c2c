/*
 * Checks the launcher's bottom bar, and its state after recreation, against the backend that
 * BackendTestBase starts. The first test follows selection through the index, mine and workplace
 * buttons, idling the main looper after each click so the switch lands before selection is read.
 * The second test opens the mine tab, waits for its requests, recreates the activity, then counts
 * the fragments in the content container. Both restored tabs must be there, with only the index
 * tab visible.
 */
package com.qualevel.crmapp.activity.index;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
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
        // For the workplace tab, selection is read from its icon bnIvWorkplace, not from a text
        // view as for the other two tabs.
        assertTrue(activity.bnIvWorkplace.isSelected());
        assertFalse(activity.tvMine.isSelected());
    }

    @Test
    public void aRecreatedScreenShowsOnlyTheIndexTab() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class);
        IndexActivity activity = start(controller);
        activity.bnFlMine.performClick();
        // settle waits until the mine tab's requests are answered and handled, so none of their
        // answers land during or after the recreation.
        settle();

        // recreate goes through saving and restoring state, so the fragment manager brings back
        // the tabs that had been added before.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> tabs = new ArrayList<>();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container are counted; any other fragments the manager
            // holds are left out.
            if (fragment.getId() == R.id.fl_index_content) {
                tabs.add(fragment);
                if (!fragment.isHidden()) {
                    shown.add(fragment);
                }
            }
        }
        // Two tabs: the index tab and the mine tab opened before recreation.
        assertEquals(2, tabs.size());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof IndexAllFragment);
    }
}
