/*
 * Checks the launcher's home page in Robolectric scenarios. These cover the current city's
 * activities and switching city, banner taps, the more list narrowed by business and city, login
 * prompts for a guest, a detail that did not load, the messages entry, the payment code dialog and
 * the member's QR card. Each test launches afresh, reaches the home page through mainPage, and
 * checks what a tap started through startedBy. names() keeps the adapter's order, so list
 * assertions check order as well as membership.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivitiesMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.usercenter.MyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page (banner, icons, activities of the city, the "more" list and its filters) and the
 * payment code and QR card, from the launcher's index tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends IndexTabTestBase {

    @Test
    public void theHomePageShowsTheBannerAndTheActivitiesOfTheCurrentCity() {
        IndexActivity index = launcher();
        IndexMainFragment main = mainPage(index);
        // The default city's four activities and a banner with two pages must be loaded.
        idleUntil(() -> names(main.recyclerView).equals(Arrays.asList("创业者夜谈：从0到1", "夏日读书会", "晨跑俱乐部", "周末咖啡品鉴会"))
                && main.viewpager.getSize() == 2);

        // Choosing the other city replaces the list with that city's two activities.
        row(main.recyclerViewCities, "北京").performClick();
        idleUntil(() -> names(main.recyclerView).equals(Arrays.asList("国贸午间瑜伽", "中关村创业路演")));
        row(main.recyclerView, "国贸午间瑜伽").performClick();
        // Tapping a row starts the detail with that activity's id under the id extra, here 5.
        assertEquals(5, startedBy(index, ActivityNewDetailActivity.class).getLongExtra("id", 0));

        // The list is scrolled back to the top so the banner is laid out again, and its pager must
        // have two child pages before they are tapped.
        main.recyclerView.scrollToPosition(0);
        idleUntil(() -> main.viewpager.getViewPager().getChildCount() == 2);
        // The first banner page opens a detail with id 3. The second opens the web screen with a
        // url extra.
        main.viewpager.getViewPager().getChildAt(0).performClick();
        assertEquals(3, startedBy(index, ActivityNewDetailActivity.class).getLongExtra("id", 0));
        main.viewpager.getViewPager().getChildAt(1).performClick();
        assertEquals("https://m.coworking.example/summer", startedBy(index, WebActivity.class).getStringExtra("url"));

        // After switching to the second tab, its fragment must report getUserVisibleHint as true.
        indexTab(index).mTabLayout.getTabAt(1).select();
        settle();
        assertTrue(indexTab(index).adapter.getList().get(1).getUserVisibleHint());
    }

    @Test
    public void theMoreListIsNarrowedByBusinessAndCity() {
        IndexActivity index = launcher();
        mainPage(index).tvMore.performClick();
        Activity more = start(ActivitiesMoreActivity.class, startedBy(index, ActivitiesMoreActivity.class)).get();
        RecyclerView list = more.findViewById(R.id.recyclerView_activities);
        // Unfiltered, the more list shows two activities in this order.
        idleUntil(() -> names(list).equals(Arrays.asList("创业者夜谈：从0到1", "夏日读书会")));

        row(more.findViewById(R.id.recyclerView_biz), "健身").performClick();
        idleUntil(() -> names(list).equals(Collections.singletonList("晨跑俱乐部")));

        // ll_more opens a city popup, taken from the application's latest popup window. The looper
        // is idled so its rows exist before row() searches them.
        more.findViewById(R.id.ll_more).performClick();
        View cities = shadowOf(more.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        row(cities.findViewById(R.id.re_pop), "北京").performClick();
        idleUntil(() -> names(list).equals(Collections.singletonList("国贸午间瑜伽")));
    }

    @Test
    public void aGuestIsAskedToLogInByTheIconsTheScanAndTheSignUp() {
        IndexActivity index = launcher();
        // For a guest, the QR icon, the plus icon and the sign-up button must each lead to the
        // login prompt.
        row(mainPage(index).recyclerViewIcon, ctx.getString(R.string.index_icon_qrcode)).performClick();
        assertAskedToLogIn(index);

        indexTab(index).ivHomepagePlus.performClick();
        assertAskedToLogIn(index);

        Activity detail = start(ActivityNewDetailActivity.class,
                new Intent(ctx, ActivityNewDetailActivity.class).putExtra("id", 3L)).get();
        TextView signUp = detail.findViewById(R.id.tv_btn);
        idleUntil(() -> ctx.getString(R.string.t10).equals(signUp.getText().toString()));
        signUp.performClick();
        assertAskedToLogIn(detail);
    }

    @Test
    public void aMemberTappingADetailThatDidNotLoadStaysOnIt() {
        logIn("13800000000");
        Activity detail = start(ActivityNewDetailActivity.class,
                new Intent(ctx, ActivityNewDetailActivity.class).putExtra("id", 999L)).get();
        // settle lets the page's load finish before the taps. Tapping location, more and the
        // button must then start nothing.
        settle();
        click(detail.findViewById(R.id.ll_location));
        click(detail.findViewById(R.id.tv_more));
        click(detail.findViewById(R.id.tv_btn));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theMemberOpensTheMessagesAndSeesThePaymentCodeAndTheQrCard() {
        logIn("13800000000");
        IndexActivity index = launcher();
        // The message icon must start the messages screen. startedBy is called here only as that
        // check.
        indexTab(index).getView().findViewById(R.id.iv_homepage).performClick();
        startedBy(index, CommunicationActivity.class);
        IndexMainFragment main = mainPage(index);
        row(main.recyclerViewIcon, ctx.getString(R.string.index_icon_qrcode)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the code dialog is found by its code_dialog tag in the home page's
        // fragment manager.
        View code = main.getFragmentManager().findFragmentByTag("code_dialog").getView();
        // The dialog is ready once its tip text is set, and then its code image must have a
        // drawable.
        idleUntil(() -> ctx.getString(R.string.index_code_tip).equals(((TextView) code.findViewById(R.id.tv_code_tip)).getText().toString()));
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());

        index.findViewById(R.id.bn_fl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine page's QR entry is driven by calling onClick with the QR icon's mipmap id
        // instead of tapping a view.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                ((MineNewFragment) f).onClick(R.mipmap.icon_mepage_qr);
            }
        }
        Activity card = start(MyCodeActivity.class, startedBy(index, MyCodeActivity.class)).get();
        // The card is shown once its code image has a drawable, and then the member's name is
        // checked.
        idleUntil(() -> ((ImageView) card.findViewById(R.id.iv_my_code)).getDrawable() != null);
        assertEquals("张小明", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Reads activity names from the IndexActivitesAdapter data in list order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (ActivityJson a : ((IndexActivitesAdapter) list.getAdapter()).getData()) {
            names.add(a.getName());
        }
        return names;
    }
}
