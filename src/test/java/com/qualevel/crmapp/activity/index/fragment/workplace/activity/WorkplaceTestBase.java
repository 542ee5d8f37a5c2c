package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the workplace tests: logged in as 王芳 (desk cards in Shanghai, a used-up one in Beijing),
 * the centre list loaded as the launcher loads it, 静安中心 current; the screens started are
 * destroyed after each test.
 */
public abstract class WorkplaceTestBase extends BackendTestBase {

    protected final Context ctx = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logInWithDeskCards() {
        logIn("13600000000");
        final boolean[] loaded = {false};
        BizDataRequest.requestCityCenterList(ctx, null, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> list) {
                GlobalParams.getInstance().setCenterListJsons(list);
                loaded[0] = true;
            }

            @Override
            public void onError(DcnException e) {
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> loaded[0]);
        GlobalParams.getInstance().setAtlasId(101);
    }

    @After
    public void destroyTheScreens() {
        idle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    protected static Intent nextStarted(Activity activity) {
        final Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The launcher's mine tab, and the screen its service row text opens. */
    protected <T extends Activity> T openFromMineTab(Class<T> screen, int text) {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        MineNewFragment mine = openMineTab(index);
        ((View) findText(mine.getView(), ctx.getString(text)).getParent()).performClick();
        return start(Robolectric.buildActivity(screen, shadowOf(index).getNextStartedActivity()));
    }

    protected static MineNewFragment openMineTab(IndexActivity index) {
        index.findViewById(R.id.bn_fl_mine).performClick();
        idle();
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                return (MineNewFragment) f;
            }
        }
        throw new AssertionError("the mine tab shows no MineNewFragment");
    }

    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
