package com.qualevel.crmapp.util;

import android.content.Context;
import android.content.Intent;

import com.qualevel.crmapp.commonactivity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ActionUriUtilsTest {

    /**
     * Compared by class name as a string.
     */
    private static final String DETAIL = "com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webAddressOpensThePageUnderItsTitle() {
        Intent intent = ActionUriUtils.getIntent(context, "https://m.example/page", "pic.jpg", "春季活动");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://m.example/page", intent.getStringExtra(ActionUriUtils.url));
        // The last argument becomes the page's title extra.
        assertEquals("春季活动", intent.getStringExtra(ActionUriUtils.content));
    }

    @Test
    public void appRouteOpensTheNamedScreenWithItsId() {
        Intent intent = ActionUriUtils.getIntent(context, "crmapp://activity?id=12", null, "");
        assertEquals(DETAIL, intent.getComponent().getClassName());
        // The id=12 query value comes back as the long extra 12.
        assertEquals(12L, intent.getLongExtra(ActionUriUtils.id, 0));
        // The goods page reads its id as a long.
        assertEquals(5L, ActionUriUtils.getIntent(context, "crmapp://score/goods?id=5&type=GOODS", null, "")
                .getLongExtra("goodsId", 0));
    }

    @Test
    public void nothingToOpenGivesNoIntent() {
        assertNull(ActionUriUtils.getIntent(context, "", null, null));
        // ftp is not routed, so no intent is made.
        assertNull(ActionUriUtils.getIntent(context, "ftp://files.example/a", null, null));
        assertNull(ActionUriUtils.getIntent(context, "crmapp://unknown", null, null));
        // An activity route needs the activity's id.
        assertNull(ActionUriUtils.getIntent(context, "crmapp://activity", null, null));
    }
}
