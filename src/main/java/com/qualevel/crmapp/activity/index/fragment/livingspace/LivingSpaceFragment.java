/*
 * Builds the living-space page. initFragmentViews injects the presenter through Dagger, sets up
 * the food and studio activity lists, hides the four business tiles, then asks the presenter for
 * the banner, both activity groups and one check per business. The presenter answers through
 * setBanner, setActivities and setBiz. setBiz records each business unit in units and shows its
 * tile, and toBiz later reads units to decide where a tile tap leads. The banner timer is
 * cancelled when the view is destroyed.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.MineExpressListActivity;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.coffee.fragment.CoffeeFragment;
import com.qualevel.crmapp.dagger.component.living.DaggerLivingSpaceFragmentComponent;
import com.qualevel.crmapp.dagger.module.living.LivingSpaceFragmentModule;
import com.qualevel.crmapp.fitness.AllCourseActivity;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.LivingSpaceFragmentPresenter;
import com.qualevel.crmapp.util.ScanRouter;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The older living page: the food banner; the kitchen, coffee, fitness and golf of the current
 * centre, each shown where its city has one (in this centre it opens its menu or courses, in
 * another centre the offer to switch there); the food and fitness activities; the parcels, the
 * member code and the scanner in its top bar.
 */
public class LivingSpaceFragment extends BaseFragment {

    ImageView ivBox;
    RecyclerView recyclerViewFood;
    ViewPagerIndicatorOnBottomView_ viewpager;
    RecyclerView recyclerViewStudio;

    @Inject
    LivingSpaceFragmentPresenter presenter;

    IndexActivitesAdapter foodAdapter;
    IndexActivitesAdapter studioAdapter;
    /**
     * The unit of each business (by code) that serves the current centre or its city.
     */
    final Map<String, LivingBizBean> units = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_living_space;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        // Injection has to come first, because presenter stays null until it runs and is used
        // further down.
        DaggerLivingSpaceFragmentComponent.builder()
                .appComponent(getHoldingActivity().getAppComponent())
                .livingSpaceFragmentModule(new LivingSpaceFragmentModule(this))
                .build()
                .inject(this);
        ((TextView) inflatedView.findViewById(R.id.textView)).setText(R.string.legacy_living_space);
        foodAdapter = new IndexActivitesAdapter(context);
        recyclerViewFood.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewFood.setAdapter(foodAdapter);
        studioAdapter = new IndexActivitesAdapter(context);
        recyclerViewStudio.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewStudio.setAdapter(studioAdapter);
        // All four tiles start hidden; only those that setBiz later confirms become visible.
        for (int id : new int[]{R.id.rl_kitchen, R.id.rl_coffee, R.id.rl_fitness, R.id.rl_golf}) {
            inflatedView.findViewById(id).setVisibility(View.GONE);
        }
        long atlasId = getGlobalParams().getAtlasId();
        presenter.getBanner(atlasId);
        // The "coffee,kitchen" activities fill the food list (studio false), and the fitness
        // code's activities fill the studio list (studio true).
        presenter.getActivities(atlasId, "coffee,kitchen", false);
        presenter.getActivities(atlasId, getGlobalParams().getFitnessCode(), true);
        // Sends one check per business code; each answer is handled on its own in setBiz.
        for (String biz : new String[]{getGlobalParams().getKitchenCode(), getGlobalParams().getCoffeeCode(),
                getGlobalParams().getFitnessCode(), getGlobalParams().getGogreenCode()}) {
            presenter.checkBiz(biz);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the banner's auto-scroll timer before the view goes away.
        viewpager.cancel();
        super.onDestroyView();
    }

    public void setBanner(ResourceJson json) {
        // Only the first resource row's media are shown. A null or empty row list leaves the
        // banner and its timer untouched.
        if (json.rows != null && !json.rows.isEmpty()) {
            viewpager.updateViews(json.rows.get(0).resourceMedias);
            viewpager.startTimer();
        }
    }

    public void setActivities(List<ActivityJson> activities, boolean studio) {
        (studio ? studioAdapter : foodAdapter).setNewData(activities);
    }

    /**
     * Shows the tile of a business its city has.
     */
    public void setBiz(String bizCode, LivingBizBean unit) {
        // A null unit leaves the tile hidden and unrecorded. The view check skips answers that
        // arrive after the view is gone.
        if (unit == null || getView() == null) {
            return;
        }
        units.put(bizCode, unit);
        getView().findViewById(tileOf(bizCode)).setVisibility(View.VISIBLE);
    }

    /**
     * Compares the code with the kitchen, coffee and fitness codes in turn. Any other code, golf
     * included, maps to the golf tile.
     */
    private int tileOf(String bizCode) {
        if (bizCode.equals(getGlobalParams().getKitchenCode())) {
            return R.id.rl_kitchen;
        } else if (bizCode.equals(getGlobalParams().getCoffeeCode())) {
            return R.id.rl_coffee;
        } else if (bizCode.equals(getGlobalParams().getFitnessCode())) {
            return R.id.rl_fitness;
        }
        return R.id.rl_golf;
    }

    void onViewClicked(View view) {
        // The parcel box first needs a login and shows the login prompt otherwise. Each tile
        // passes its business code and display title to toBiz.
        switch (view.getId()) {
            case R.id.iv_box:
                if (!getGlobalParams().isLogin()) {
                    showAskLoginDialog(context);
                    return;
                }
                skipToActivity(MineExpressListActivity.class);
                break;
            case R.id.iv_code:
                ScanRouter.showCode(this);
                break;
            case R.id.iv_scan_to_scan:
                ScanRouter.scan(this);
                break;
            case R.id.rl_kitchen:
                toBiz(getGlobalParams().getKitchenCode(), getString(R.string.index_living_space_food_kitchen));
                break;
            case R.id.rl_coffee:
                toBiz(getGlobalParams().getCoffeeCode(), getString(R.string.index_living_space_food_coffe));
                break;
            case R.id.rl_fitness:
                toBiz(getGlobalParams().getFitnessCode(), getString(R.string.biz_fitness));
                break;
            case R.id.rl_golf:
                toBiz(getGlobalParams().getGogreenCode(), getString(R.string.index_living_space_sport_golf));
                break;
        }
    }

    /**
     * A business of this centre opens its courses (fitness) or its menu; one of another centre
     * offers to switch there.
     */
    private void toBiz(String bizCode, String title) {
        // A tile is made visible only after setBiz has stored its unit, so a tap on a visible tile
        // finds an entry here.
        LivingBizBean unit = units.get(bizCode);
        // The unit belongs to another centre when its parent unit id differs from the current
        // atlas id. For example, parent 12 with atlas 7 opens LivingNoneActivity naming the
        // parent.
        if (unit.getParentUnit().getId() != getGlobalParams().getAtlasId()) {
            startActivity(new Intent(context, LivingNoneActivity.class)
                    .putExtra("title", title)
                    .putExtra("biz", unit.getParentUnit().getName())
                    .putExtra("parentUnitId", unit.getParentUnit().getId()));
        } else if (bizCode.equals(getGlobalParams().getFitnessCode())) {
            skipToActivity(AllCourseActivity.class);
        } else {
            // Kitchen, coffee and golf units all open CoffeeFragment's list with the unit's id and
            // name.
            CoffeeFragment.openList(context, bizCode, unit.getId(), unit.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ScanRouter handles the result when it recognises the request; anything else goes on to
        // the base fragment.
        if (!ScanRouter.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
