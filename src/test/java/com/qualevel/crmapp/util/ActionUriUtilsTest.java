package com.qualevel.crmapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qualevel.crmapp.commonactivity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionUriUtilsTest {

    private static final String DETAIL = "com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity";
    private static final String MORE = "com.qualevel.crmapp.activity.index.fragment.index.activity.ActivitiesMoreActivity";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webAddressOpensThePageUnderItsTitle() {
        Intent intent = ActionUriUtils.getIntent(context, "https://m.example/page", "pic.jpg", "春季活动");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://m.example/page", intent.getStringExtra(ActionUriUtils.url));
        assertEquals("春季活动", intent.getStringExtra(ActionUriUtils.content));
    }

    @Test
    public void appRouteOpensTheNamedScreenWithItsId() {
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(context, DETAIL));
        Intent intent = ActionUriUtils.getIntent(context, "crmapp://activity?id=12", null, "");
        assertEquals(DETAIL, intent.getComponent().getClassName());
        assertEquals(12L, intent.getLongExtra(ActionUriUtils.id, 0));
    }

    @Test
    public void nothingToOpenGivesNoIntent() {
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(context, DETAIL));
        assertNull(ActionUriUtils.getIntent(context, "", null, null));
        assertNull(ActionUriUtils.getIntent(context, "ftp://files.example/a", null, null));
        assertNull(ActionUriUtils.getIntent(context, "crmapp://unknown", null, null));
        // An activity route needs the activity's id.
        assertNull(ActionUriUtils.getIntent(context, "crmapp://activity", null, null));
        // A screen that is not in this build.
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName(context, MORE));
        assertNull(ActionUriUtils.getIntent(context, "crmapp://activities", null, null));
    }
}
