package com.qualevel.crmapp.activity.index.fragment.workplace;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivitiesMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMapActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WorkplaceTestBase;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.workplace.MeetingRoomActivity;
import com.qualevel.crmapp.workplace.ServiceActivity;
import com.qualevel.crmapp.workplace.VisitInviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workplace tab of the launcher: the centres of the current centre's city with their
 * distance, and the rows (a centre's page), banner, icons, header and map that open their screens; the
 * visitor invite asks for a centre the user may invite to.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkplaceTabTest extends WorkplaceTestBase {

    /**
     * One test, in a sandbox of its own: AMap's location client keeps static state that answers
     * only in the first test of a Robolectric sandbox that starts one (the contract screens start
     * one too). The workplace package instrumented here, as WorkplaceDeskTest's clock test does,
     * gives this test that sandbox's first client.
     */
    @Test
    @Config(instrumentedPackages = "com.qualevel.crmapp.activity.index.fragment.workplace")
    public void theTabShowsTheCentresOfTheCityAndOpensTheWorkplaceScreens() throws Exception {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        WorkPlaceNewFragment tab = openTab(index);

        tab.recyclerView.scrollToPosition(1);
        idle();
        View row = tab.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(1, tab.recyclerAdapter.getData().size());
        assertEquals("上海·静安中心", ((TextView) row.findViewById(R.id.tv_centre_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_distance)).getText().toString().endsWith("KM"));
        assertEquals(2, tab.viewpager.getSize());
        row.findViewById(R.id.iv_map).performClick();
        Intent map = next(index);
        assertEquals(ActivityMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("上海市静安区南京西路1000号", map.getStringExtra("address"));
        settle();
        row.performClick();
        String page = next(index).getStringExtra(ActionUriUtils.url);
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().body().string()
                .contains("<h3>静安中心</h3>"));

        tab.recyclerView.scrollToPosition(0);
        idleUntil(() -> tab.viewpager.getViewPager().getChildCount() == 2);
        tab.viewpager.getViewPager().getChildAt(0).performClick();
        assertEquals(ActivitiesMoreActivity.class.getName(), next(index).getComponent().getClassName());
        ((View) findText(tab.recyclerViewIcons, ctx.getString(R.string.index_icon_workstation)).getParent()).performClick();
        Intent desks = nextStarted(index);
        List<LocationBean> cities = desks.getParcelableArrayListExtra("cities");
        assertEquals(WPWorkActivity.class.getName(), desks.getComponent().getClassName());
        assertEquals("上海", cities.get(0).getName());
        ((View) findText(tab.recyclerViewIcons, ctx.getString(R.string.text_cdzl)).getParent()).performClick();
        assertEquals(WPPlaceActivity.class.getName(), next(index).getComponent().getClassName());
        ((View) findText(tab.recyclerViewIcons, ctx.getString(R.string.reserve_server)).getParent()).performClick();
        assertEquals(ServiceActivity.class.getName(), next(index).getComponent().getClassName());
        click(tab.rlMeetingBook);
        assertEquals(MeetingRoomActivity.class.getName(), next(index).getComponent().getClassName());
        click(tab.rlVip);
        assertEquals(WPContractListActivity.class.getName(), next(index).getComponent().getClassName());
        View invite = (View) findText(tab.recyclerViewIcons, ctx.getString(R.string.index_top_invite)).getParent();
        click(invite);
        assertEquals(VisitInviteActivity.class.getName(), nextStarted(index).getComponent().getClassName());

        logIn("13600001300");
        click(invite);
        idleUntil(() -> ctx.getString(R.string.you_unser_visit).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(index));
    }

    /**
     * The workplace tab once its centres are in. They are asked for after the location, which
     * AMap answers (without a fix here) after its timeout: the looper's clock is run forward.
     */
    private static WorkPlaceNewFragment openTab(IndexActivity index) {
        index.findViewById(R.id.bn_fl_workplace).performClick();
        idle();
        WorkPlaceNewFragment tab = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkPlaceNewFragment) {
                tab = (WorkPlaceNewFragment) f;
            }
        }
        WorkPlaceNewFragment workplace = tab;
        idleUntil(() -> {
            shadowOf(index.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return workplace.recyclerAdapter.getData().size() > 0 && workplace.viewpager.getSize() > 0;
        });
        idle();
        return workplace;
    }
}
