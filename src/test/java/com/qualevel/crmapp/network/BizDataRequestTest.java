/*
 * Tests the request layer against the test backend: SMS login, token auth, user info, token
 * refresh and its failure, and network errors. Each helper fires one request, captures the
 * callback in a Result, and uses idleUntil until done is set. Every test starts logged out because
 * startAsGuest clears the stored token, so only tests that call logIn carry a session. Error tests
 * assert the codes and messages the layer hands to onError.
 */
package com.qualevel.crmapp.network;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.PersonInfoJson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BizDataRequestTest extends BackendTestBase {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** What a listener got: the payload, or the error. */
    private static class Result<T> {
        T data;
        DcnException error;
        boolean done;

        void ok(T value) {
            data = value;
            done = true;
        }

        void error(DcnException e) {
            error = e;
            done = true;
        }
    }

    @Before
    public void startAsGuest() {
        // Removes any token left by an earlier test, so a test that skips logIn runs as a guest.
        Utils.clearAccountToken(ctx);
    }

    private void sendCode(String mobile) {
        Result<Object> sent = new Result<>();
        BizDataRequest.requestSendCode(ctx, "86", mobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                sent.ok(null);
            }

            @Override
            public void onError(DcnException e) {
                sent.error(e);
            }
        });
        // A failed code send fails the test here, before a later check could blame the wrong step.
        idleUntil(() -> sent.done);
        assertNull(sent.error);
    }

    private Result<PersonInfoJson> validCode(String mobile, String code) {
        Result<PersonInfoJson> person = new Result<>();
        BizDataRequest.requestValidCode(ctx, "86", mobile, code, new BizDataRequest.OnRequestValidCode() {
            @Override
            public void onSuccess(PersonInfoJson personInfoJson) {
                person.ok(personInfoJson);
            }

            @Override
            public void onError(DcnException e) {
                person.error(e);
            }
        });
        idleUntil(() -> person.done);
        return person;
    }

    private Result<String[]> token(String mobile, String code) {
        Result<String[]> tokens = new Result<>();
        NetworkUtil.authUserForAccessToken(ctx, mobile, code, new NetworkUtil.OnAuthForToken() {
            @Override
            public void onSuccess(String accessToken, String refreshToken) {
                tokens.ok(new String[]{accessToken, refreshToken});
            }

            @Override
            public void onError(DcnException e) {
                tokens.error(e);
            }
        });
        idleUntil(() -> tokens.done);
        return tokens;
    }

    private Result<PersonInfoJson> userInfo() {
        Result<PersonInfoJson> info = new Result<>();
        BizDataRequest.requestLoginUserInfo(ctx, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(PersonInfoJson personInfoJson) {
                info.ok(personInfoJson);
            }

            @Override
            public void onError(DcnException e) {
                info.error(e);
            }
        });
        idleUntil(() -> info.done);
        return info;
    }

    @Test
    public void theSmsCodeLogsInAndTheTokenOpensTheUserInfo() {
        logIn("13800000001");

        Result<PersonInfoJson> info = userInfo();

        assertNull(info.error);
        assertEquals("13800000001", info.data.mobile);
    }

    @Test
    public void errorCodeZeroDeliversTheParsedData() {
        Result<List<CityCenterJson>> cities = new Result<>();
        BizDataRequest.requestCityCenterList(ctx, null, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> list) {
                cities.ok(list);
            }

            @Override
            public void onError(DcnException e) {
                cities.error(e);
            }
        });
        idleUntil(() -> cities.done);

        assertNull(cities.error);
        assertTrue(cities.data.size() > 1);
        assertNotNull(cities.data.get(0).getCity().getName());
        assertFalse(cities.data.get(0).getCenters().isEmpty());
    }

    @Test
    public void aWrongSmsCodeReachesOnErrorWithTheServersCodeAndMessage() {
        sendCode("13800000002");
        // Picks a code guaranteed to differ from the one the backend issued: 000000 unless that
        // happens to be the real code, then 111111.
        String wrong = "000000".equals(backend.smsCode("13800000002")) ? "111111" : "000000";

        Result<PersonInfoJson> person = validCode("13800000002", wrong);

        assertNull(person.data);
        // The layer must pass on the server's own error code and message, not a generic failure.
        assertEquals(4002, person.error.getCode());
        assertEquals("验证码错误", person.error.getDescription());
    }

    @Test
    public void theTokenEndpointRefusesAWrongCode() {
        sendCode("13800000003");
        String wrong = "000000".equals(backend.smsCode("13800000003")) ? "111111" : "000000";

        Result<String[]> tokens = token("13800000003", wrong);

        assertNull(tokens.data);
        // The token endpoint reports the wrong code as HTTP 400 rather than the app-level 4002.
        assertEquals(400, tokens.error.getCode());
    }

    @Test
    public void withoutATokenTheUserInfoIsRefused() {
        Result<PersonInfoJson> info = userInfo();

        assertNull(info.data);
        assertEquals(401, info.error.getCode());
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheRequestRepeated() {
        logIn("13800000004");
        // Only the access token is spoiled, so the refresh token can still get a new one; the
        // request must then succeed and the stored token change.
        GlobalParams.getInstance().setAccessToken("expired");

        Result<PersonInfoJson> info = userInfo();

        assertNull(info.error);
        assertEquals("13800000004", info.data.mobile);
        assertNotEquals("expired", GlobalParams.getInstance().getAccessToken());
    }

    /**
     * Records whether the logout event was posted on the event bus; public so the bus can call its
     * subscriber method.
     */
    public static class LogoutCatcher {
        boolean loggedOut;

        @Subscribe
        public void onLogout(Event.Logout logout) {
            loggedOut = true;
        }
    }

    @Test
    public void aRefusedRefreshEndsTheSessionWithLogout() {
        logIn("13800000005");
        GlobalParams.getInstance().setAccessToken("expired");
        // With both tokens bad, the refresh is refused too, and the layer must end the session:
        // logout event, login flag cleared, token gone, and nothing left to restore from storage.
        GlobalParams.getInstance().setRefreshToken("expired too");
        LogoutCatcher catcher = new LogoutCatcher();
        EventBusFactory.getBus().register(catcher);
        try {
            Result<PersonInfoJson> info = userInfo();

            assertEquals(401, info.error.getCode());
            assertTrue(catcher.loggedOut);
            assertFalse(GlobalParams.getInstance().isLogin());
            assertNull(GlobalParams.getInstance().getAccessToken());
            assertFalse(Utils.restoreAccountToken(ctx));
        } finally {
            // Unregisters in finally so the catcher does not stay on the shared bus for later
            // tests, even if an assertion failed.
            EventBusFactory.getBus().unregister(catcher);
        }
    }

    @Test
    public void noAnswerGivesTheNetworkErrorCode() {
        // A server is started and stopped at once, so its address is known to refuse connections.
        Backend gone = Backend.start(0);
        String deadUrl = gone.url() + "app/api/v1/user/info/";
        gone.stop();
        Result<Object> result = new Result<>();

        // Uses the generic send with method references as callbacks; the response type is Object
        // because only the error path is expected.
        BizDataRequest.send(ctx, OkGo.get(deadUrl), false, null, Object.class, result::ok, result::error);
        idleUntil(() -> result.done);

        // A connection that gets no answer maps to the layer's NETWORK_ERROR code rather than an
        // HTTP status.
        assertEquals(NetworkUtil.NETWORK_ERROR, result.error.getCode());
    }
}
