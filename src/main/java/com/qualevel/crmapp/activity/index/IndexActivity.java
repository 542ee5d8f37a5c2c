/*
 * Keeps one fragment per tab in an array indexed by the TAB_ constants and switches tabs in one
 * transaction that hides all fragments and then shows or adds one. Fragments are tagged with their
 * tab number, so fragments the manager kept across a recreation are found again rather than added
 * twice. The centre list is fetched at start, and its success loads the current centre's units and
 * then refreshes the shown tab. A failure is retried on the next onRestart. shownAtlasId records
 * the centre the shown tab last displayed, and a different id in GlobalParams triggers a refresh.
 */
package com.qualevel.crmapp.activity.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.activity.index.fragment.food.FoodFragment;
import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment;
import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexActivityComponent;
import com.qualevel.crmapp.dagger.module.index.IndexActivityModule;
import com.qualevel.crmapp.model.CenterUnitJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.RegisterCommonUtils;

import java.util.List;

/**
 * The launcher: five bottom tabs (workplace, food, index, sport, mine), each showing its fragment
 * in the content container. The index tab is selected at start, and the current centre's units are
 * loaded (at the first start the first centre of the list becomes the current one).
 */
public class IndexActivity extends BaseActivity {
    /**
     * These values index the fragments array and the rows of the bar array in selectTab, and they
     * also serve as fragment tags, so their order must match both.
     */
    public static final int TAB_WORKPLACE = 0;
    public static final int TAB_FOOD = 1;
    public static final int TAB_INDEX = 2;
    public static final int TAB_SPORT = 3;
    public static final int TAB_MINE = 4;

    ImageView bnIvWorkplace;
    TextView unreadWpNumber;
    RelativeLayout bnFlWorkplace;
    TextView tvWorkplace;
    ImageView bnIvFood;
    TextView unreadLpNumber;
    RelativeLayout bnFlFood;
    TextView tvFood;
    RelativeLayout bnFlIndex;
    ImageView bnIvIndex;
    ImageView bnIvIndexBig;
    TextView tvIndex;
    ImageView bnIvSport;
    TextView unreadCmNumber;
    RelativeLayout bnFlSport;
    TextView tvSport;
    ImageView bnIvMine;
    TextView unreadMineNumber;
    RelativeLayout bnFlMine;
    TextView tvMine;

    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is chosen yet, so the first selectTab call never returns early.
     */
    private int currentTab = -1;
    /**
     * The centre id the shown tab was last refreshed for; onRestart compares it with the id in
     * GlobalParams.
     */
    private long shownAtlasId;
    /**
     * Set by a failed centre-list request and cleared just before the retry in onRestart.
     */
    private boolean centreLoadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        DaggerIndexActivityComponent.builder()
                .appComponent(getAppComponent())
                .indexActivityModule(new IndexActivityModule())
                .build()
                .inject(this);
        // Recorded before the first tab shows, so onRestart refreshes only when the centre changes
        // after this point.
        shownAtlasId = getGlobalParams().getAtlasId();
        selectTab(TAB_INDEX);
        loadCentre();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before loadCentre so that a new failure can set it again for the
        // next restart.
        if (centreLoadFailed) {
            centreLoadFailed = false;
            loadCentre();
        }
        // A centre picked meanwhile (CityCenterActivity) shows on the tab at once.
        if (getGlobalParams().getAtlasId() != shownAtlasId) {
            refreshShownTab();
        }
    }

    private void loadCentre() {
        BizDataRequest.requestCityCenterList(this, null, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> list) {
                GlobalParams params = getGlobalParams();
                // The fetched list replaces the one in GlobalParams before currentCentre reads it
                // back.
                params.setCenterListJsons(list);
                CenterUnitJson centre = currentCentre(params);
                // When the list holds no centre, nothing more happens and no units are loaded.
                if (centre != null) {
                    // Once the units are loaded, the callback refreshes the tab on screen; the
                    // images it receives are not used here.
                    RegisterCommonUtils.initUnits(IndexActivity.this, params, centre, false, images -> refreshShownTab(), null);
                }
            }

            @Override
            public void onError(DcnException e) {
                // Only the flag is set here: no message is shown, and the retry waits for
                // onRestart.
                centreLoadFailed = true;
            }
        });
    }

    /**
     * The current centre in the list, else the first centre of the list; null for an empty list.
     */
    private static CenterUnitJson currentCentre(GlobalParams params) {
        // first keeps the earliest centre in list order, so a stored id that matches none still
        // yields a centre. With cities A{1,2} and B{3}, id 3 returns unit 3 and id 9 returns unit
        // 1.
        CenterUnitJson first = null;
        for (CityCenterJson city : params.getCenterListJsons()) {
            for (CityCenterJson.CentersBean center : city.getCenters()) {
                // The first match returns at once, so later centres are never visited.
                if (center.getId() == params.getAtlasId()) {
                    return unitOf(city, center);
                }
                if (first == null) {
                    first = unitOf(city, center);
                }
            }
        }
        return first;
    }

    private static CenterUnitJson unitOf(CityCenterJson city, CityCenterJson.CentersBean center) {
        // Copies the centre's id, name and rate, plus its city's id and name taken from the
        // enclosing CityCenterJson, into a new CenterUnitJson.
        CenterUnitJson unit = new CenterUnitJson();
        unit.id = center.getId();
        unit.name = center.getName();
        unit.rate = center.getRate();
        unit.cityId = city.getCity().getId();
        unit.cityName = city.getCity().getName();
        return unit;
    }

    private void refreshShownTab() {
        // Nothing happens before any tab is chosen or when the chosen tab has no fragment.
        Fragment shown = currentTab >= 0 ? fragments[currentTab] : null;
        // A fragment without a view yet is skipped and shownAtlasId keeps its old value, so the
        // next onRestart tries again.
        if (shown != null && shown.getView() != null) {
            shownAtlasId = getGlobalParams().getAtlasId();
            // Calls the fragment's onHiddenChanged(false) hook directly, without any transaction,
            // so the fragment gets the same signal as when it is shown.
            shown.onHiddenChanged(false);
        }
    }

    /**
     * Maps each bottom-bar container id to its tab; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bn_fl_workplace:
                selectTab(TAB_WORKPLACE);
                break;
            case R.id.bn_fl_food:
                selectTab(TAB_FOOD);
                break;
            case R.id.bn_fl_index:
                selectTab(TAB_INDEX);
                break;
            case R.id.bn_fl_sport:
                selectTab(TAB_SPORT);
                break;
            case R.id.bn_fl_mine:
                selectTab(TAB_MINE);
                break;
        }
    }

    /**
     * Marks the tab selected in the bottom bar and shows its fragment, hiding the others. A
     * fragment is created the first time its tab is chosen.
     */
    public void selectTab(int tab) {
        // Choosing the tab already shown does nothing, so no transaction is made.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        // Rows follow the TAB_ order; each row's container, icon and label are marked selected
        // only for the chosen row.
        View[][] bar = {
                {bnFlWorkplace, bnIvWorkplace, tvWorkplace},
                {bnFlFood, bnIvFood, tvFood},
                {bnFlIndex, bnIvIndex, tvIndex},
                {bnFlSport, bnIvSport, tvSport},
                {bnFlMine, bnIvMine, tvMine}};
        for (int i = 0; i < bar.length; i++) {
            for (View v : bar[i]) {
                v.setSelected(i == tab);
            }
        }
        // The index tab swaps its small icon for the big one when chosen; INVISIBLE keeps the
        // small icon's space.
        bnIvIndex.setVisibility(tab == TAB_INDEX ? View.INVISIBLE : View.VISIBLE);
        bnIvIndexBig.setVisibility(tab == TAB_INDEX ? View.VISIBLE : View.INVISIBLE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After a recreation the array is empty, but the manager may still hold fragments
                // under the tags "0" to "4"; finding them here keeps them from being added twice.
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            }
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createTabFragment(tab);
            // createTabFragment returns null only for an unknown tab; then nothing is added and
            // every fragment stays hidden.
            if (fragments[tab] != null) {
                transaction.add(R.id.fl_index_content, fragments[tab], String.valueOf(tab));
            }
        } else {
            transaction.show(fragments[tab]);
        }
        // commitAllowingStateLoss lets a tab switch go through after the state was saved, though
        // that switch may not be restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment a tab shows, or null while that tab has none and shows its empty container.
     */
    private Fragment createTabFragment(int tab) {
        switch (tab) {
            case TAB_WORKPLACE:
                return new WorkPlaceNewFragment();
            case TAB_FOOD:
                return new FoodFragment();
            case TAB_INDEX:
                return new IndexAllFragment();
            case TAB_SPORT:
                return new SportFragment();
            case TAB_MINE:
                return new MineNewFragment();
            // Only a value outside 0 to 4 reaches here.
            default:
                return null;
        }
    }
}
