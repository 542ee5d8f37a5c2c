/*
 * Control starts in onCreate and in each pull-down refresh, both calling prepareActivityData. That
 * method stops any scan, requests the openable doors and, on a non-empty list, stores it in doors
 * and starts a beacon scan. The scan answers through beaconListener. Bluetooth power-on reloads.
 * Any other state stops the scan and shows the fail state. Each ranging result is matched against
 * doors by UUID. showSearching, showFail and showRooms each set the same panels, so exactly one of
 * the search panel, the fail image and the room list is visible. collectUuids is the very set
 * roomAdapter reads to light favourite marks, so showRooms refills it before giving the adapter
 * new data.
 */
package com.qualevel.crmapp.commonactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.liaoinstan.springview.widget.SpringView;
import com.melrelix.beaconset.BluetoothState;
import com.melrelix.beaconset.MinewBeaconManager;
import com.melrelix.beaconset.MinewBeaconManagerListener;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.LockJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.view.MyRecyclerView;
import com.qualevel.crmapp.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙钥匙: loads the doors the user may open, scans for their beacons and lists the doors in
 * range, favourite doors first. With none in range it shows the fail state; pulling down scans
 * again. The star opens the favourite doors.
 */
public class BlueToothAcitvity extends BaseStatusActivity {

    /**
     * Preference key set to true once the guide mask is dismissed; while it is false or absent the
     * mask shows on create.
     */
    private static final String KEY_GUIDE_SHOWN = "door_collect_guide_shown";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_search)
    LottieAnimationView vSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_room)
    MyRecyclerView rvRoom;
    @BindView(R.id.ll_room_list)
    LinearLayout llRoomList;
    @BindView(R.id.iv_blue_open_fail)
    ImageView ivBlueOpenFail;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.tv_down_refresh)
    TextView tvDownRefersh;
    @BindView(R.id.tv_bottom_err_msg)
    TextView tvBottomErrMsg;
    @BindView(R.id.rl_mask)
    RelativeLayout rlMask;
    @BindView(R.id.iv_setting_collect)
    ImageView ivSettingCollect;

    private MinewBeaconManager beaconManager;

    private DoorLockAdapter roomAdapter;

    /**
     * This instance is shared with roomAdapter, so it is changed in place with clear and add and
     * must never be reassigned.
     */
    private final Set<String> collectUuids = new HashSet<>();

    /**
     * Doors from the last successful non-empty request; replaced, not merged, on each load, and
     * ranging results are matched against it.
     */
    private List<LockJson> doors = new ArrayList<>();

    private final MinewBeaconManagerListener beaconListener = new MinewBeaconManagerListener() {
        @Override
        public void onUpdateBluetoothState(BluetoothState state) {
            if (state == BluetoothState.BluetoothStatePowerOn) {
                // Bluetooth reporting power-on restarts the whole load, so a scan begins only
                // after the door list is fetched again.
                prepareActivityData();
            } else {
                beaconManager.stopScan();
                // Ends a running pull-down refresh even though no request was made.
                springView.onFinishFreshAndLoad();
                showFail(getString(R.string.door_bluetooth_off));
            }
        }

        @Override
        public void onRangeBeacons(List<String> uuids) {
            // Each ranging callback ends the refresh and rebuilds the list; e.g. doors A, B, C
            // with uuids [B, X] shows only B.
            springView.onFinishFreshAndLoad();
            showDoorsInRange(uuids);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth);
        tvTitle.setText(R.string.door_blue_key);
        rvRoom.setNestedScrollingEnabled(false);
        setVerticalManager(rvRoom);
        // false: rows here only show whether a door is a favourite; tapping does not toggle it.
        roomAdapter = new DoorLockAdapter(collectUuids, false);
        rvRoom.setAdapter(roomAdapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                prepareActivityData();
            }

            @Override
            public void onLoadmore() {
                // There is no paging, so a load-more pull is closed at once.
                springView.onFinishFreshAndLoad();
            }
        });
        rlMask.setVisibility(SpUtil.getBoolean(this, KEY_GUIDE_SHOWN, false) ? View.GONE : View.VISIBLE);
        // The listener is set before the first load because that load ends in startScan, whose
        // results arrive only through it.
        beaconManager = MinewBeaconManager.getInstance(getApplicationContext());
        beaconManager.setMinewbeaconManagerListener(beaconListener);
        prepareActivityData();
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    /**
     * Loads the doors the user may open, then scans for them.
     */
    @Override
    protected void prepareActivityData() {
        // Stopping first means no ranging result arrives while the new door list is still loading.
        beaconManager.stopScan();
        showSearching();
        BizDataRequest.requestFindUUidList(this, "ALL", new BizDataRequest.OnResponseFindUUidList() {
            @Override
            public void onSuccess(List<LockJson> list) {
                // The activity may have finished while the request ran; starting a scan then would
                // leave it running with no screen.
                if (isFinishing()) {
                    return;
                }
                // Null or empty means the user may open no door, so no scan is started.
                if (list == null || list.isEmpty()) {
                    springView.onFinishFreshAndLoad();
                    showFail(getString(R.string.ble_not_permission));
                    return;
                }
                doors = list;
                beaconManager.startScan();
            }

            @Override
            public void onError(DcnException e) {
                // On failure no scan starts; the request's description becomes the bottom error
                // text.
                springView.onFinishFreshAndLoad();
                showFail(e.getDescription());
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Favourites may have changed in DoorLockCollectActivity.
        if (llRoomList.getVisibility() == View.VISIBLE) {
            // Re-sorts the rows already shown with the current favourites; a copy is passed so
            // showRooms does not iterate the adapter's own list while setNewData replaces it.
            showRooms(new ArrayList<>(roomAdapter.getData()));
        }
    }

    @Override
    protected void onDestroy() {
        beaconManager.stopScan();
        // The manager comes from getInstance, so the listener is cleared only if it is still this
        // activity's own.
        if (beaconManager.getMinewBeaconManagerListener() == beaconListener) {
            beaconManager.setMinewbeaconManagerListener(null);
        }
        super.onDestroy();
    }

    /**
     * Keeps the order of doors, not of uuids; a UUID that matches no loaded door is ignored.
     */
    private void showDoorsInRange(List<String> uuids) {
        List<LockJson> inRange = new ArrayList<>();
        for (LockJson door : doors) {
            if (uuids.contains(door.getUuid())) {
                inRange.add(door);
            }
        }
        if (inRange.isEmpty()) {
            showFail(getString(R.string.door_not_in_range));
        } else {
            showRooms(inRange);
        }
    }

    private void showSearching() {
        rlSearch.setVisibility(View.VISIBLE);
        ivBlueOpenFail.setVisibility(View.GONE);
        llRoomList.setVisibility(View.GONE);
        tvDownRefersh.setVisibility(View.GONE);
        tvBottomErrMsg.setVisibility(View.GONE);
        tvSearchTip.setText(R.string.door_searching);
    }

    private void showFail(String msg) {
        rlSearch.setVisibility(View.GONE);
        ivBlueOpenFail.setVisibility(View.VISIBLE);
        llRoomList.setVisibility(View.GONE);
        tvDownRefersh.setVisibility(View.VISIBLE);
        tvSearchTip.setText(R.string.door_not_found);
        tvBottomErrMsg.setText(msg);
        tvBottomErrMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Lists the doors in range, favourite doors first.
     */
    private void showRooms(List<LockJson> inRange) {
        // Favourites are read again each time, so changes saved from DoorLockCollectActivity take
        // effect.
        collectUuids.clear();
        for (LockJson door : DoorLockCollectActivity.getCollectDoors(this)) {
            collectUuids.add(door.getUuid());
        }
        List<LockJson> sorted = new ArrayList<>();
        List<LockJson> others = new ArrayList<>();
        // Stable split: favourites keep their relative order, then the rest follow; e.g. in-range
        // [A, B, C] with favourite C gives [C, A, B].
        for (LockJson door : inRange) {
            (collectUuids.contains(door.getUuid()) ? sorted : others).add(door);
        }
        sorted.addAll(others);
        roomAdapter.setNewData(sorted);
        rlSearch.setVisibility(View.GONE);
        ivBlueOpenFail.setVisibility(View.GONE);
        llRoomList.setVisibility(View.VISIBLE);
        tvDownRefersh.setVisibility(View.VISIBLE);
        tvBottomErrMsg.setVisibility(View.GONE);
        tvSearchTip.setText(R.string.door_found);
    }

    /**
     * Hides the favourite-doors guide for good.
     */
    @OnClick(R.id.rl_mask)
    void onClickMask() {
        rlMask.setVisibility(View.GONE);
        // Stored so the mask stays hidden on later launches too.
        SpUtil.putBoolean(this, KEY_GUIDE_SHOWN, true);
    }

    @OnClick(R.id.iv_setting_collect)
    void onClickToCollect() {
        startActivity(DoorLockCollectActivity.class);
    }

    @OnClick(R.id.iv_close)
    void onClickClose() {
        finish();
    }
}
