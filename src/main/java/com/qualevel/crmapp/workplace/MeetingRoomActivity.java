package com.qualevel.crmapp.workplace;

import android.os.Bundle;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.workplace.fragment.MeetingRoomFragment;

/**
 * 会议室预订 of the current centre: MeetingRoomFragment, which brings its own title bar, lists the
 * rooms by day.
 */
public class MeetingRoomActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_room);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_meeting_room, new MeetingRoomFragment(), "MeetingRoomFragment")
                    .commit();
        }
    }

    @Override
    protected int setTopBar() {
        return -1;
    }
}
