/*
 * The favourite doors are read in onResume, so the list and its empty placeholder rlNull are
 * refreshed every time the screen comes back, including after the edit screen. The static
 * getCollectDoors and saveCollectDoors read and write the stored list as Gson JSON of LockJson
 * under one preference key. BlueToothAcitvity also calls getCollectDoors to sort doors in range.
 */
package com.qualevel.crmapp.commonactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.LockJson;
import com.qualevel.crmapp.util.SpUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 常用门: the favourite doors, kept on this device (no request exists for them). The bottom
 * button opens DoorLockCollectEditActivity to choose them.
 */
public class DoorLockCollectActivity extends BaseStatusActivity {

    private static final String KEY_COLLECT_DOORS = "door_lock_collect";

    @BindView(R.id.rv_collect_door)
    RecyclerView rvCollectDoor;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;

    private DoorLockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_lock_collect);
        setTitle(getString(R.string.door_collect_title));
        setVerticalManager(rvCollectDoor);
        // An empty set with checkable false: no mark is ever lit here and rows ignore taps.
        adapter = new DoorLockAdapter(new HashSet<String>(), false);
        rvCollectDoor.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate so choices saved in the edit screen appear on return.
        List<LockJson> doors = getCollectDoors(this);
        adapter.setNewData(doors);
        rlNull.setVisibility(doors.isEmpty() ? View.VISIBLE : View.GONE);
        rvCollectDoor.setVisibility(doors.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_bottom)
    void onClickToSelect() {
        startActivity(DoorLockCollectEditActivity.class);
    }

    static List<LockJson> getCollectDoors(Context context) {
        String json = SpUtil.getString(context, KEY_COLLECT_DOORS, "");
        // With nothing stored, the empty default yields a new empty list instead of being parsed.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds LockJson items rather than generic
        // maps.
        return new Gson().fromJson(json, new TypeToken<List<LockJson>>() {
        }.getType());
    }

    static void saveCollectDoors(Context context, List<LockJson> doors) {
        // Overwrites the whole stored list; an empty list is saved as "[]" and is read back as an
        // empty list.
        SpUtil.putString(context, KEY_COLLECT_DOORS, new Gson().toJson(doors));
    }
}
