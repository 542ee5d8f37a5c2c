package com.qualevel.crmapp.activity.index.fragment.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.adapter.CouponListRvAdapter;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.commonactivity.CouponDetailActivity;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.usercenter.fragment.MyCouponFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab's extras (jobs 19, 20, 49, 51, 52, 53, 54, 59, 60) from where the user starts them,
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineExtrasTest extends BackendTestBase {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startAtJingan() {
        Utils.clearAccountToken(RuntimeEnvironment.getApplication());
        GlobalParams.getInstance().setAtlasId(101);
        GlobalParams.getInstance().setAtlasName("静安中心");
    }

    @After
    public void destroyTheScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void myCouponsOpenAnUnusedCouponsCodeFromTheMineTab() {
        logIn("13800000000");
        MineNewFragment mine = openMineTab();
        click(mine.getView().findViewById(R.id.tv_coupon));
        MyCouponActivity coupons = next(mine.getActivity(), MyCouponActivity.class);
        final RecyclerView unused = couponList(coupons, 0);
        idleUntil(() -> unused.getAdapter().getItemCount() == 3);

        click(unused.findViewHolderForAdapterPosition(0).itemView);
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        assertEquals("咖啡立减10元", text(detail, R.id.tv_coupon_name));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_mask_code).getVisibility());
        click(detail.findViewById(R.id.iv_qrcode));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        assertEquals("¥10", ((TextView) code.findViewById(R.id.tv_coupon_detail_subtitle)).getText().toString());
    }

    @Test
    public void eachCouponTabListsTheCouponsOfItsState() {
        logIn("13800000000");
        MyCouponActivity coupons = start(Robolectric.buildActivity(MyCouponActivity.class));
        idleUntil(() -> couponList(coupons, 2).getAdapter().getItemCount() > 0
                && couponList(coupons, 1).getAdapter().getItemCount() > 0);

        assertEquals("[午餐立减15元]", names(couponList(coupons, 1)));
        assertEquals("[下午茶8折券]", names(couponList(coupons, 2)));
        assertEquals("[咖啡立减10元, 会议室8折券, 健身课体验券]", names(couponList(coupons, 0)));
    }

    // ---- helpers ----

    private MineNewFragment openMineTab() {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        index.findViewById(R.id.bn_fl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                return (MineNewFragment) f;
            }
        }
        throw new AssertionError("the mine tab shows no MineNewFragment");
    }

    /** The screen the last one started, checked to be a cls, built and shown. */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(cls, intent));
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list of the coupon tab at index (0 unused, 1 used, 2 expired). */
    private static RecyclerView couponList(MyCouponActivity coupons, int index) {
        String state = new String[]{"UNUSED", "USED", "EXPIRED"}[index];
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponFragment && state.equals(f.getArguments().getString("state"))) {
                return f.getView().findViewById(R.id.my_coupon_recyclerView);
            }
        }
        throw new AssertionError("no coupon tab " + state);
    }

    private static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (CouponListModel c : ((CouponListRvAdapter) list.getAdapter()).getData()) {
            names.add(c.coupon.name);
        }
        return names.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles after the click, so ButterKnife's debounce lets the next one through. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView findText(View view, String text) {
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
}
