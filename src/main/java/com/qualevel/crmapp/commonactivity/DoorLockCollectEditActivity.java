/*
 * Lets the user pick favourite doors from every door they may open, then saves the picks. onCreate
 * seeds checkedUuids with the saved favourites from DoorLockCollectActivity.getCollectDoors before
 * building the adapter, and hands the adapter that same set object rather than a copy.
 * prepareActivityData then fetches the full door list with the "ALL" argument. onClickToEnter
 * later filters that loaded list by the set and saves the result. The loaded flag links the two
 * steps: only a successful fetch makes saving possible.
 */
package com.qualevel.crmapp.commonactivity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.LockJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择常用门: lists every door the user may open; tapping a row marks or unmarks it, and the
 * bottom button keeps the marked doors as favourites and closes the screen.
 */
public class DoorLockCollectEditActivity extends BaseStatusActivity {

    @BindView(R.id.rv_collect_door)
    RecyclerView rvCollectDoor;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Uuids of the marked doors. It may hold uuids that are not in the loaded list; those are
     * dropped on save.
     */
    private final Set<String> checkedUuids = new HashSet<>();

    private DoorLockAdapter adapter;

    /**
     * Set only in onSuccess. A failed or unfinished load would leave adapter data empty, and
     * saving then would wipe the favourites.
     */
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_lock_collect_edit);
        setTitle(getString(R.string.door_collect_edit_title));
        // Seeding happens before the adapter is created so that the first drawing already shows
        // the saved doors as marked.
        for (LockJson door : DoorLockCollectActivity.getCollectDoors(this)) {
            checkedUuids.add(door.getUuid());
        }
        setVerticalManager(rvCollectDoor);
        adapter = new DoorLockAdapter(checkedUuids, true);
        rvCollectDoor.setAdapter(adapter);
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        statusLayout.showLoading();
        BizDataRequest.requestFindUUidList(this, "ALL", new BizDataRequest.OnResponseFindUUidList() {
            @Override
            public void onSuccess(List<LockJson> list) {
                statusLayout.showContent();
                loaded = true;
                // A null reply is treated like an empty list, so the empty view shows instead of a
                // crash on isEmpty.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.setNewData(list);
                // Exactly one of the empty view and the list is visible. For example, zero doors
                // shows rlNull and hides the list.
                rlNull.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                rvCollectDoor.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(DcnException e) {
                statusLayout.showError();
                showToast(e.getDescription());
            }
        });
    }

    /**
     * Keeps the marked doors (those of the loaded list) as the favourites; before the list has
     * loaded it leaves them as they were.
     */
    @OnClick(R.id.tv_bottom)
    void onClickToEnter() {
        if (!loaded) {
            finish();
            return;
        }
        // Only doors of the loaded list are kept, in list order. For example, saved {A, X}, a
        // loaded list [A, B] and B tapped on give [A, B]; X is lost.
        List<LockJson> collect = new ArrayList<>();
        for (LockJson door : adapter.getData()) {
            if (checkedUuids.contains(door.getUuid())) {
                collect.add(door);
            }
        }
        DoorLockCollectActivity.saveCollectDoors(this, collect);
        finish();
    }
}
