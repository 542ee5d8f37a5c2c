package com.qualevel.crmapp;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetworkUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;

import com.qualevel.crmapp.util.Urls;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the stand-in backend: starts it once and points util.Urls at it
 * (crmapp.server), so every test that may load Urls must extend this class.
 */
public abstract class BackendTestBase {

    protected static final Backend backend = startBackend();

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

    /** The TextView in view (itself included) that shows exactly text; null when none does. */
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
}
