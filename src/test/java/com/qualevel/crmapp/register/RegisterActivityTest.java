/*
 * Drives the SMS-code login screens, RegisterActivity and RecordLoginActivity, through Robolectric
 * and checks what a login leaves behind: the GlobalParams session, the phone stored under
 * ATLAS_PHONE, and which screen starts next. Each test starts as a guest. sendCode requests a
 * code, backend.smsCode reads the code the backend issued, and logIn submits it. The started list
 * keeps every controller built by start, so destroyTheScreens can tear each one down after the
 * test. The mobile decides the path: 13800000000 reaches IndexActivity directly, while 13800000102
 * and 13800000103 go through RegInfoActivity_ first.
 */
package com.qualevel.crmapp.register;

import android.content.Context;
import android.content.Intent;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.util.ClickUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login and registration by SMS code through the login screens, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends BackendTestBase {

    /**
     * Application context, used for string resources and for SpUtil reads and writes.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Filled by start in the order the screens were built.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startAsGuest() {
        // Clears any session an earlier test left. The assertFalse on isLogin in
        // aWrongCodeIsRefused depends on starting logged out.
        RegisterCommonUtils.logout(ctx);
        // ClickUtil's guard is static: a click of another test within the last second must not
        // stop the way to RegInfo.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        // So is ButterKnife's: a click of another test whose looper never ran would swallow ours.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void destroyTheScreens() {
        for (ActivityController<?> controller : started) {
            // Runs the rest of the lifecycle in order for every screen this test set up, so none
            // stays resumed into the next test.
            controller.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume, so the returned activity is already resumed. A
        // null intent makes Robolectric build a default one for cls.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private RegisterActivity register() {
        return start(RegisterActivity.class, null);
    }

    /** Asks for a code for mobile and waits until it was sent; the code the backend issued. */
    private String sendCode(RegisterActivity activity, String mobile) {
        activity.etMobile.setText(mobile);
        click(activity.btnCode);
        // The t32 toast is the visible sign that the code request finished. smsCode is read only
        // after it appears.
        idleUntil(() -> ctx.getString(R.string.t32).equals(ShadowToast.getTextOfLatestToast()));
        return backend.smsCode(mobile);
    }

    private void logIn(RegisterActivity activity, String mobile, String code) {
        // The mobile is already typed by sendCode, so only the code is filled in here.
        activity.etCode.setText(code);
        click(activity.btnSubmit);
        // Only a successful login finishes the screen. A refused code would never satisfy this
        // wait, so aWrongCodeIsRefused waits for its toast instead.
        idleUntil(activity::isFinishing);
    }

    private String startedScreen(android.app.Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call on the
        // same activity reads the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theIssuedCodeLogsInAndOpensTheHomeScreen() {
        RegisterActivity activity = register();
        String code = sendCode(activity, "13800000000");

        logIn(activity, "13800000000", code);

        assertTrue(GlobalParams.getInstance().isLogin());
        assertEquals("张小明", GlobalParams.getInstance().getPersonInfoJson().nick);
        // The stored phone is what RecordLoginActivity reads in
        // aReturningUserLogsInWithTheStoredPhone.
        assertEquals("13800000000", SpUtil.getString(ctx, "ATLAS_PHONE", ""));
        assertEquals(IndexActivity.class.getName(), startedScreen(activity));
    }

    @Test
    public void theSessionSurvivesANewStart() {
        RegisterActivity activity = register();
        logIn(activity, "13800000000", sendCode(activity, "13800000000"));
        GlobalParams params = GlobalParams.getInstance();
        // Wipes the in-memory session, so only what the login persisted can bring it back.
        params.setIsLogin(false);
        params.setAccessToken(null);
        params.setPersonInfoJson(null);

        // Reruns the application's startup. The asserts use the params instance taken before this
        // call, so the restored session must reach that same singleton.
        RuntimeEnvironment.getApplication().onCreate();

        assertTrue(params.isLogin());
        assertEquals("张小明", params.getPersonInfoJson().nick);
    }

    @Test
    public void aWrongCodeIsRefused() {
        RegisterActivity activity = register();
        String code = sendCode(activity, "13800000101");

        // Picks a code that differs from the issued one: 000000, or 111111 when 000000 is the
        // issued code.
        activity.etCode.setText("000000".equals(code) ? "111111" : "000000");
        click(activity.btnSubmit);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(GlobalParams.getInstance().isLogin());
        // The screen stays open so the user can try again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEmptyMobileGetsNoCode() {
        RegisterActivity activity = register();

        click(activity.btnCode);

        assertEquals(ctx.getString(R.string.input_phone_error), ShadowToast.getTextOfLatestToast());
        // With no mobile the request is refused before anything is sent, and the code button stays
        // usable.
        assertTrue(activity.btnCode.isEnabled());
    }

    @Test
    public void aNewMobileCompletesItsProfileFirst() {
        RegisterActivity activity = register();
        String code = sendCode(activity, "13800000102");

        logIn(activity, "13800000102", code);

        // For this mobile, login opens the profile form instead of the home screen.
        assertEquals(RegInfoActivity_.class.getName(), startedScreen(activity));
    }

    @Test
    public void theCompletedProfileEndsTheLogin() {
        RegisterActivity activity = register();
        logIn(activity, "13800000103", sendCode(activity, "13800000103"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Replays the exact intent login started, so RegInfoActivity_ gets whatever extras login
        // put in it.
        RegInfoActivity_ info = start(RegInfoActivity_.class, next);

        click(info.btnSubmit);
        assertEquals(ctx.getString(R.string.register_nick_empty), ShadowToast.getTextOfLatestToast());
        info.edName.setText("王小二");
        // The second submit, now with a nick, is accepted. tvMale then picks the gender and
        // btnDone ends the form.
        click(info.btnSubmit);
        click(info.tvMale);
        click(info.btnDone);
        idleUntil(info::isFinishing);

        assertTrue(GlobalParams.getInstance().isLogin());
        assertEquals("王小二", GlobalParams.getInstance().getPersonInfoJson().nick);
        // The tvMale pick is stored as gender MALE.
        assertEquals("MALE", GlobalParams.getInstance().getPersonInfoJson().gender);
        assertEquals(IndexActivity.class.getName(), startedScreen(info));
    }

    @Test
    public void aReturningUserLogsInWithTheStoredPhone() {
        SpUtil.putString(ctx, "ATLAS_PHONE", "13900000001");
        SpUtil.putString(ctx, "ATLAS_AREA", "86");
        RecordLoginActivity activity = start(RecordLoginActivity.class, null);
        // The masked phone keeps the first three and last four digits: 13900000001 becomes
        // 139****0001, prefixed with +86 from ATLAS_AREA.
        assertEquals("+86 139****0001", activity.tvPhone.getText().toString());

        // No mobile is typed on this screen. The code goes to the stored phone, so smsCode is read
        // for 13900000001.
        click(activity.btnCode);
        idleUntil(() -> ctx.getString(R.string.t32).equals(ShadowToast.getTextOfLatestToast()));
        activity.etCode.setText(backend.smsCode("13900000001"));
        click(activity.btnSubmit);
        idleUntil(activity::isFinishing);

        assertTrue(GlobalParams.getInstance().isLogin());
        assertEquals("李华", GlobalParams.getInstance().getPersonInfoJson().nick);
        assertEquals(IndexActivity.class.getName(), startedScreen(activity));
    }
}
