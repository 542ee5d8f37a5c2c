/*
 * Drives the launcher's food tab, reached through foodTab, against the backend's centres. The
 * first test picks centre 301 and waits for two activities, two banners and three food pages. It
 * then follows the location entry and the more entry to the screens they start, and finds an
 * activity row on the more screen. The second test sets no centre. It checks the tip that the
 * kitchen entry's LivingNoneActivity shows, and the unit id that the coffee entry passes to
 * CoffeeListActivity.
 */
package com.qualevel.crmapp.activity.index.fragment.food;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.food.activity.KitchenCoffeeMoreActivitiesActivity;
import com.qualevel.crmapp.activity.index.fragment.index.IndexTabTestBase;
import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingNoneActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.common.GlobalParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The food tab of the launcher, its banners, coffee and kitchen entries and activities; a
 * business the current centre lacks points to the centre that has it.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodTabTest extends IndexTabTestBase {

    @Test
    public void theFoodTabShowsItsBannersEntriesAndActivities() {
        // Set before launcher() so that the tab loads its data for centre 301.
        GlobalParams.getInstance().setAtlasId(301);
        FoodFragment food = foodTab(launcher());
        // Waits for the activity list, the banner pager and the food pager in one condition.
        // idleUntil fails the test if they do not reach these sizes within 10 s.
        idleUntil(() -> food.recyclerAdapter.getData().size() == 2 && food.viewpager.getSize() == 2
                && food.viewpagerFood.getSize() == 3);
        assertEquals(View.VISIBLE, food.rlKitchen.getVisibility());
        assertEquals("天府中心", food.tvCentre.getText().toString());
        click(food.llLocation);
        // Only the started screen is checked here; that screen is not opened.
        startedBy(food.getActivity(), CityCenterActivity.class);

        click(food.llMore);
        KitchenCoffeeMoreActivitiesActivity more = start(KitchenCoffeeMoreActivitiesActivity.class,
                startedBy(food.getActivity(), KitchenCoffeeMoreActivitiesActivity.class)).get();
        RecyclerView list = more.findViewById(R.id.rv_act);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The base class's row asserts that some row shows this text, scrolling through the list
        // until it finds one.
        row(list, "咖啡拉花体验课");
    }

    @Test
    public void aCentreWithoutAKitchenPointsToTheCentreThatHasOne() {
        FoodFragment food = foodTab(launcher());
        click(food.rlKitchen);
        LivingNoneActivity none = start(LivingNoneActivity.class, startedBy(food.getActivity(), LivingNoneActivity.class)).get();
        assertEquals("徐汇中心已开通厨房服务，切换中心后即可使用", ((TextView) none.findViewById(R.id.tv_none_tip)).getText().toString());
        click(food.rlCoffee);
        // 0 is the default when the extra is missing, so a missing unitId fails the comparison
        // instead of throwing.
        assertEquals(1411, startedBy(food.getActivity(), CoffeeListActivity.class).getLongExtra("unitId", 0));
    }

    /** The food tab, once the launcher has loaded the current centre. */
    static FoodFragment foodTab(IndexActivity index) {
        // The first settle lets the launcher finish loading the current centre before the tab is
        // opened. The second settle waits for the requests that the new FoodFragment sends.
        settle();
        index.findViewById(R.id.bn_fl_food).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is found by its type among the activity's fragments, not by id or tag.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoodFragment) {
                settle();
                return (FoodFragment) f;
            }
        }
        throw new AssertionError("the food tab shows no FoodFragment");
    }
}
