package com.qualevel.crmapp.activity.index.fragment.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of the home tab against the stand-in backend: a guest at 静安中心 (Shanghai) at the start
 * of each test; the screens started are destroyed afterwards, so they leave the event bus.
 */
public abstract class IndexTabTestBase extends BackendTestBase {

    protected final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void startAsGuestAtJingan() {
        Utils.clearAccountToken(ctx);
        GlobalParams.getInstance().setAtlasId(101);
        GlobalParams.getInstance().setAtlasName("静安中心");
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        start(controller);
        return controller;
    }

    protected IndexActivity launcher() {
        return start(IndexActivity.class, null).get();
    }

    /** The tab's pages: 0 the recommended page, 1 the community. */
    protected static IndexAllFragment indexTab(IndexActivity index) {
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexAllFragment) {
                return (IndexAllFragment) f;
            }
        }
        throw new AssertionError("the index tab shows no IndexAllFragment");
    }

    protected static IndexMainFragment mainPage(IndexActivity index) {
        return (IndexMainFragment) indexTab(index).adapter.getList().get(0);
    }

    /** The screen that from started last, of the given type; fails when none was started. */
    protected static Intent startedBy(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen asked a guest to log in (and started nothing). */
    protected static void assertAskedToLogIn(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.text_68), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        dialog.dismiss();
    }
}
