/*
 * Wires an IndexActivity to its layout: the constructor finds each view by id under a root view,
 * stores it in the activity's matching field, and sends clicks on five bottom-bar containers to
 * the activity's onViewClicked. Each clickable container is also kept here so unbind can detach
 * its listener. Both steps are meant for the UI thread, and unbind works only once.
 */
package com.qualevel.crmapp.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class IndexActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null here means the bindings were already
     * cleared.
     */
    private IndexActivity target;

    /**
     * These five are kept apart from the target's fields so unbind can still reach the views and
     * detach their listeners after it has nulled those fields.
     */
    private View workplaceFlView;
    private View foodFlView;
    private View indexFlView;
    private View sportFlView;
    private View mineFlView;

    @UiThread
    public IndexActivity_ViewBinding(IndexActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexActivity_ViewBinding(final IndexActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws if the id is missing or the view is not an ImageView; the quoted
        // text names the field in that error.
        target.bnIvWorkplace = Utils.findRequiredViewAsType(source, R.id.bn_iv_workplace, "field 'bnIvWorkplace'", ImageView.class);
        target.unreadWpNumber = Utils.findRequiredViewAsType(source, R.id.unread_wp_number, "field 'unreadWpNumber'", TextView.class);
        // Fetched as a plain View because it serves as both a field and a click target; the same
        // object is cast for the field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.bn_fl_workplace, "field 'bnFlWorkplace' and method 'onViewClicked'");
        target.bnFlWorkplace = Utils.castView(view, R.id.bn_fl_workplace, "field 'bnFlWorkplace'", RelativeLayout.class);
        workplaceFlView = view;
        // Butter Knife's debouncing listener ignores a click that follows another before the main
        // thread re-enables clicks, so a rapid double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five containers share this one handler and pass the clicked view to it.
                target.onViewClicked(clickedView);
            }
        });
        target.tvWorkplace = Utils.findRequiredViewAsType(source, R.id.tv_workplace, "field 'tvWorkplace'", TextView.class);
        target.bnIvFood = Utils.findRequiredViewAsType(source, R.id.bn_iv_food, "field 'bnIvFood'", ImageView.class);
        target.unreadLpNumber = Utils.findRequiredViewAsType(source, R.id.unread_lp_number, "field 'unreadLpNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bn_fl_food, "field 'bnFlFood' and method 'onViewClicked'");
        target.bnFlFood = Utils.castView(view, R.id.bn_fl_food, "field 'bnFlFood'", RelativeLayout.class);
        foodFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFood = Utils.findRequiredViewAsType(source, R.id.tv_food, "field 'tvFood'", TextView.class);
        // The index container is bound before its images, unlike the other four tabs, and it has
        // no unread counter.
        view = Utils.findRequiredView(source, R.id.bn_fl_index, "field 'bnFlIndex' and method 'onViewClicked'");
        target.bnFlIndex = Utils.castView(view, R.id.bn_fl_index, "field 'bnFlIndex'", RelativeLayout.class);
        indexFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bnIvIndex = Utils.findRequiredViewAsType(source, R.id.bn_iv_index, "field 'bnIvIndex'", ImageView.class);
        target.bnIvIndexBig = Utils.findRequiredViewAsType(source, R.id.bn_iv_index_big, "field 'bnIvIndexBig'", ImageView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.bnIvSport = Utils.findRequiredViewAsType(source, R.id.bn_iv_sport, "field 'bnIvSport'", ImageView.class);
        target.unreadCmNumber = Utils.findRequiredViewAsType(source, R.id.unread_cm_number, "field 'unreadCmNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bn_fl_sport, "field 'bnFlSport' and method 'onViewClicked'");
        target.bnFlSport = Utils.castView(view, R.id.bn_fl_sport, "field 'bnFlSport'", RelativeLayout.class);
        sportFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
        target.bnIvMine = Utils.findRequiredViewAsType(source, R.id.bn_iv_mine, "field 'bnIvMine'", ImageView.class);
        target.unreadMineNumber = Utils.findRequiredViewAsType(source, R.id.unread_mine_number, "field 'unreadMineNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bn_fl_mine, "field 'bnFlMine' and method 'onViewClicked'");
        target.bnFlMine = Utils.castView(view, R.id.bn_fl_mine, "field 'bnFlMine'", RelativeLayout.class);
        mineFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and nulling target before any clearing makes a second call throw instead of
        // nulling fields twice.
        IndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the views lets them be collected while the activity object itself lives on.
        target.bnIvWorkplace = null;
        target.unreadWpNumber = null;
        target.bnFlWorkplace = null;
        target.tvWorkplace = null;
        target.bnIvFood = null;
        target.unreadLpNumber = null;
        target.bnFlFood = null;
        target.tvFood = null;
        target.bnFlIndex = null;
        target.bnIvIndex = null;
        target.bnIvIndexBig = null;
        target.tvIndex = null;
        target.bnIvSport = null;
        target.unreadCmNumber = null;
        target.bnFlSport = null;
        target.tvSport = null;
        target.bnIvMine = null;
        target.unreadMineNumber = null;
        target.bnFlMine = null;
        target.tvMine = null;

        // Each anonymous listener holds the activity, so removing it stops a view that outlives
        // the binding from keeping the activity reachable.
        workplaceFlView.setOnClickListener(null);
        workplaceFlView = null;
        foodFlView.setOnClickListener(null);
        foodFlView = null;
        indexFlView.setOnClickListener(null);
        indexFlView = null;
        sportFlView.setOnClickListener(null);
        sportFlView = null;
        mineFlView.setOnClickListener(null);
        mineFlView = null;
    }
}
