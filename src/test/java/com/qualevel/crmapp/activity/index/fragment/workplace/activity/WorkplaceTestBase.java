/*
 * Shared setup for the workplace tests. Before each test it logs in, loads the city-centre list
 * through BizDataRequest into GlobalParams and sets atlas id 101. It also provides helpers to wait
 * for a started activity, to open a screen from the mine tab and to drain the main looper.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the workplace tests: logged in as 王芳 (desk cards in Shanghai, a used-up one in Beijing),
 * the centre list loaded as the launcher loads it, 静安中心 current.
 */
public abstract class WorkplaceTestBase extends BackendTestBase {

    /**
     * The Robolectric application, used for strings and intents throughout the tests.
     */
    protected final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void logInWithDeskCards() {
        logIn("13600000000");
        // The callback sets this flag and the wait below reads it; a one-element array lets the
        // anonymous class write it.
        final boolean[] loaded = {false};
        BizDataRequest.requestCityCenterList(ctx, null, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> list) {
                GlobalParams.getInstance().setCenterListJsons(list);
                loaded[0] = true;
            }

            @Override
            public void onError(DcnException e) {
                // A load error fails the setup at once rather than leaving the wait to spin.
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> loaded[0]);
        // Set after the list is stored; tests that need another atlas id override it after this
        // method has run.
        GlobalParams.getInstance().setAtlasId(101);
    }

    protected static Intent nextStarted(Activity activity) {
        final Intent[] started = {null};
        // Assigning inside the condition keeps the intent that ended the wait, so it is returned
        // without another lookup.
        idleUntil(() -> (started[0] = next(activity)) != null);
        return started[0];
    }

    /** The launcher's mine tab, and the screen its service row named text opens. */
    protected <T extends Activity> T openFromMineTab(Class<T> screen, int text) {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        MineNewFragment mine = openMineTab(index);
        ((View) findText(mine.getView(), ctx.getString(text)).getParent()).performClick();
        return start(Robolectric.buildActivity(screen, next(index)));
    }

    protected static void idle() {
        // Runs all tasks that are due now on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
