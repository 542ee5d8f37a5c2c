/*
 * Puts the views of a FitnessFragment's layout into the fragment's fields and sends clicks on five
 * of those views to the fragment's handler methods. The constructor finds each view by id under
 * the given root. Butter Knife's required lookups throw if an id is missing or a view has the
 * wrong class, so the layout must contain every id bound here. Each view that gets a click
 * listener is also kept in a private field. unbind nulls the fragment's fields, detaches those
 * listeners, and throws if called a second time.
 */
package com.qualevel.crmapp.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ImageAndTextBtnView;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.widget.MyListView;

public class FitnessFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where setting it to null marks the bindings as
     * cleared.
     */
    private FitnessFragment target;

    /**
     * Holds the view wired to onCoach so unbind can remove its listener; the other view fields
     * below do the same for their handlers.
     */
    private View view2131296382;

    private View view2131296504;

    private View view2131296743;

    private View view2131296745;

    private View view2131297026;

    /**
     * source must be the fragment's inflated root view, since every id is looked up beneath it.
     */
    @UiThread
    public FitnessFragment_ViewBinding(final FitnessFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same View object is
        // cast into the field and given the listener.
        View view;
        target.vTitleMoreMonth = Utils.findRequiredViewAsType(source, R.id.v_title_more_month, "field 'vTitleMoreMonth'", TitleAndMoreView.class);
        target.vTitleMoreActivity = Utils.findRequiredViewAsType(source, R.id.v_title_more_activity, "field 'vTitleMoreActivity'", TitleAndMoreView.class);
        // The description string names both the field and the method, so a failed lookup reports
        // everything bound to this id.
        view = Utils.findRequiredView(source, R.id.btn_private_introducer, "field 'vPrivateIntoducer' and method 'onCoach'");
        target.vPrivateIntoducer = Utils.castView(view, R.id.btn_private_introducer, "field 'vPrivateIntoducer'", ImageAndTextBtnView.class);
        view2131296382 = view;
        // The debouncing listener can drop a second tap that arrives while a click is still being
        // handled, so quick repeat taps do not call onCoach twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final constructor parameter, not this.target, so it
                // would still reach the fragment after unbind if it were not detached there.
                target.onCoach();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reserve_course, "field 'vReserveCoutse' and method 'onCourse'");
        target.vReserveCoutse = Utils.castView(view, R.id.btn_reserve_course, "field 'vReserveCoutse'", ImageAndTextBtnView.class);
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCourse();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reserve_experience, "field 'vReserveExperience' and method 'onExperience'");
        target.vReserveExperience = Utils.castView(view, R.id.btn_reserve_experience, "field 'vReserveExperience'", ImageAndTextBtnView.class);
        view2131296743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExperience();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reserve_vip, "field 'vReserveVip' and method 'onVipCard'");
        target.vReserveVip = Utils.castView(view, R.id.btn_reserve_vip, "field 'vReserveVip'", ImageAndTextBtnView.class);
        view2131296745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVipCard();
            }
        });
        target.vpRecommd = Utils.findRequiredViewAsType(source, R.id.vp_recommd, "field 'vpRecommd'", ViewPagerIndicatorOnBottomView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerIndicatorOnBottomView_.class);
        target.listViewRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'listViewRecommend'", MyListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
        // The back button is bound only to a method, so the fragment gets no field for it and only
        // the listener must be cleared later.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because this.target is nulled before the fragment's fields are
        // cleared.
        FitnessFragment target = this.target;
        // Calling unbind twice fails here instead of clearing listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitleMoreMonth = null;
        target.vTitleMoreActivity = null;
        target.vPrivateIntoducer = null;
        target.vReserveCoutse = null;
        target.vReserveExperience = null;
        target.vReserveVip = null;
        target.vpRecommd = null;
        target.pager = null;
        target.listViewRecommend = null;
        target.tvTitle = null;

        // The listener is detached before the reference is dropped; otherwise the view would keep
        // calling into the fragment.
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
    }
}
