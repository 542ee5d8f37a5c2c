package com.qualevel.crmapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;

import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetworkUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;

import com.qualevel.crmapp.util.Urls;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the stand-in backend: starts it once and points util.Urls at it
 * (crmapp.server), so every test that may load Urls must extend this class.
 */
public abstract class BackendTestBase {

    protected static final Backend backend = startBackend();

    private final List<ActivityController<?>> started = new ArrayList<>();

    private static Backend startBackend() {
        Backend started = Backend.start(0);
        System.setProperty("crmapp.server", started.url());
        return started;
    }

    @Before
    public void urlsPointAtTheBackend() {
        assertEquals("util.Urls was loaded before BackendTestBase set crmapp.server", backend.url(), Urls.SERVER);
    }

    /**
     * The requests still on their way, and those their answers send, land first, on live screens
     * and not in the next test; idled, so ButterKnife's click debounce is re-armed for the next
     * test; destroyed, so the screens leave the event bus and later tests' events don't reach them.
     */
    @After
    public void destroyStartedScreens() {
        settle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Sets the screen up; it is destroyed after the test. */
    protected <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The intent of the screen the activity started last. */
    protected static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Idles after the click, so ButterKnife's debounce lets the next one through. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MineNewFragment openMineTab(IndexActivity index) {
        index.findViewById(R.id.bn_fl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                return (MineNewFragment) f;
            }
        }
        throw new AssertionError("the mine tab shows no MineNewFragment");
    }

    /** The TextView under view that shows text, null when none does. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        View view = findText(list, text);
        for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            view = findText(list, text);
        }
        assertNotNull("no row shows " + text, view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The logged-in user's wallet balance and feedback balance together, as the server has them. */
    protected static double walletTotal() {
        final ResponseMyInfoJson[] wallet = {null};
        BizDataRequest.requestMyInfo(RuntimeEnvironment.getApplication(), false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                wallet[0] = json;
            }

            @Override
            public void onError(DcnException e) {
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> wallet[0] != null);
        return wallet[0].getAmount() + Double.parseDouble(wallet[0].getPresentAmount());
    }

    /** Waits until the app's requests, and those that their callbacks send, are answered and handled. */
    protected static void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
            idleUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0);
    }

    /**
     * Runs the main looper until done is true (the response has landed), for at most 10 s.
     */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no response within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in with the SMS code as RegisterActivityPresenter does: code, token, loginRegister. */
    protected static void logIn(String mobile) {
        Context ctx = RuntimeEnvironment.getApplication();
        final boolean[] sent = {false};
        BizDataRequest.requestSendCode(ctx, "86", mobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                sent[0] = true;
            }

            @Override
            public void onError(DcnException e) {
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> sent[0]);
        String code = backend.smsCode(mobile);
        final PersonInfoJson[] person = {null};
        BizDataRequest.requestValidCode(ctx, "86", mobile, code, new BizDataRequest.OnRequestValidCode() {
            @Override
            public void onSuccess(PersonInfoJson json) {
                person[0] = json;
            }

            @Override
            public void onError(DcnException e) {
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> person[0] != null);
        final String[] tokens = {null, null};
        NetworkUtil.authUserForAccessToken(ctx, mobile, code, new NetworkUtil.OnAuthForToken() {
            @Override
            public void onSuccess(String accessToken, String refreshToken) {
                tokens[0] = accessToken;
                tokens[1] = refreshToken;
            }

            @Override
            public void onError(DcnException e) {
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> tokens[0] != null);
        GlobalParams.getInstance().setAccessToken(tokens[0]);
        GlobalParams.getInstance().setRefreshToken(tokens[1]);
        RegisterCommonUtils.loginRegister(ctx, person[0]);
    }
}
