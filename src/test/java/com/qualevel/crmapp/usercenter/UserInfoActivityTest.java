/*
 * Walks the profile screens with Robolectric: the mine tab's avatar opens UserInfoActivity, and
 * its rows open the nick, sex, mobile and avatar editors. Most tests check a saved value by
 * blanking the local copy in GlobalParams and reopening the profile, which then shows what the
 * backend returns. opened starts exactly the screen the previous one asked for, after checking its
 * type. value reads a row's shown text, and mineTab finds the mine fragment. Each test logs in its
 * own mobile, so one test's profile edits do not affect another.
 */
package com.qualevel.crmapp.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.common.GlobalParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile and its editors (from the mine tab's avatar) and the about screen (from the
 * settings), against the stand-in backend; each test logs in a mobile of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends BackendTestBase {

    @Test
    public void aSavedNickAndSexShowInTheProfileAndOnTheMineTab() {
        logIn("13700000071");
        // The controller is kept so the index can be paused and resumed later, which refreshes the
        // mine tab.
        ActivityController<IndexActivity> indexController = Robolectric.buildActivity(IndexActivity.class);
        IndexActivity index = start(indexController);
        index.findViewById(R.id.bn_fl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineNewFragment mine = mineTab(index);
        click(mine.getView().findViewById(R.id.iv_user_icon));
        UserInfoActivity profile = opened(index, UserInfoActivity.class);

        click(profile.findViewById(R.id.v_nick));
        EditInfoActivity nick = opened(profile, EditInfoActivity.class);
        ((EditText) nick.findViewById(R.id.et_info)).setText("周末跑者");
        click(nick.findViewById(R.id.btn_submit));
        // Waiting for the nick editor to finish keeps the two saves in order before the sex editor
        // opens.
        idleUntil(nick::isFinishing);
        click(profile.findViewById(R.id.v_sex));
        SexSelectActivity sex = opened(profile, SexSelectActivity.class);
        click(sex.findViewById(R.id.ll_wuman));
        // Picking an option is enough: the sex screen saves it and closes itself.
        idleUntil(sex::isFinishing);

        // Forgotten here, so what the reopened profile shows comes from the backend.
        GlobalParams.getInstance().getPersonInfoJson().nick = "";
        GlobalParams.getInstance().getPersonInfoJson().gender = "";
        // A fresh profile with no extras, which must load its values from the backend.
        UserInfoActivity reopened = start(UserInfoActivity.class, new Intent());
        idleUntil(() -> "周末跑者".equals(value(reopened, R.id.v_nick)));
        assertEquals("女", value(reopened, R.id.v_sex));
        // Pausing and resuming the index is what brings the new nick to the mine tab, checked
        // next.
        indexController.pause().resume();
        assertEquals("周末跑者", ((TextView) mine.getView().findViewById(R.id.tv_user)).getText().toString());
    }

    @Test
    public void anEmptyNickIsRefused() {
        logIn("13700000074");
        // The editor takes its kind, a title resource id and the current value as extras.
        EditInfoActivity nick = start(EditInfoActivity.class, new Intent().putExtra("type", "nick")
                .putExtra("title", R.string.profile_nick).putExtra("value", "老周"));
        ((EditText) nick.findViewById(R.id.et_info)).setText("  ");

        // A nick of only spaces counts as empty.
        click(nick.findViewById(R.id.btn_submit));

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The refused editor stays open.
        assertFalse(nick.isFinishing());
    }

    @Test
    public void theMobileChangesOnlyWithTheCodeSentToIt() {
        logIn("13700000072");
        EditMobileActivity screen = start(EditMobileActivity.class, new Intent());
        screen.etMobile.setText("13700000073");
        click(screen.btnCode);
        // The t32 toast marks the code request as done before smsCode is read.
        idleUntil(() -> screen.getString(R.string.t32).equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.smsCode("13700000073");

        // Picks a code that differs from the issued one: 000000, or 111111 when 000000 is the
        // issued code.
        screen.etCode.setText(code.equals("000000") ? "111111" : "000000");
        click(screen.btnSubmit);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        screen.etCode.setText(code);
        click(screen.btnSubmit);
        idleUntil(screen::isFinishing);

        // Blanks the local mobile, so the profile has to show the backend's value.
        GlobalParams.getInstance().getPersonInfoJson().mobile = "";
        UserInfoActivity profile = start(UserInfoActivity.class, new Intent());
        idleUntil(() -> "13700000073".equals(value(profile, R.id.v_mobile)));
    }

    @Test
    public void aboutOpensFromTheSettings() {
        // Nothing is logged in for this test; only the navigation is checked.
        MySettingActivity settings = start(MySettingActivity.class, new Intent());

        click(settings.findViewById(R.id.tv_about));

        AboutActivity about = opened(settings, AboutActivity.class);
        assertEquals("关于我们", about.textViewTitle.getText().toString());
    }

    @Test
    public void aPickedAvatarIsUploadedAndSavedInTheProfile() {
        logIn("13700000075");
        UserInfoActivity profile = start(UserInfoActivity.class, new Intent());
        // The avatar row starts a picker for a result; that request is answered below.
        click(profile.findViewById(R.id.v_avatar));
        Uri picked = Uri.parse("content://media/external/images/media/8");
        // Makes the resolver serve three bytes for the picked Uri, so the upload has content to
        // read.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(new byte[]{7, 7, 7}));
        // Returns RESULT_OK with the picked Uri to the request the avatar tap made, as if the
        // picker had answered.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));

        idleUntil(() -> "已设置".equals(value(profile, R.id.v_avatar)));
        // The saved avatar points at an uploaded file under the backend's files/ path.
        assertTrue(GlobalParams.getInstance().getPersonInfoJson().getAvatar().startsWith(backend.url() + "files/"));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return start(Robolectric.buildActivity(type, intent));
    }

    /** Starts the screen that from asked for last, which must be a type. */
    private <T extends Activity> T opened(Activity from, Class<T> type) {
        // Takes the intent off the shadow's queue. A different target fails here with the wrong
        // class name.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The value a profile row shows (its second text). */
    private static String value(Activity screen, int row) {
        // Each row is a ViewGroup whose child at index 1 holds the value text. The casts fail if a
        // row is laid out differently.
        return ((TextView) ((ViewGroup) screen.findViewById(row)).getChildAt(1)).getText().toString();
    }

    private static MineNewFragment mineTab(IndexActivity index) {
        // Only fragments the index currently holds are scanned, so the mine tab must have been
        // shown first, as the caller does.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                return (MineNewFragment) f;
            }
        }
        throw new AssertionError("the mine tab shows no MineNewFragment");
    }
}
