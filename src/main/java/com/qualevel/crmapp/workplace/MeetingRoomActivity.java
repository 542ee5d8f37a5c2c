package com.qualevel.crmapp.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * 会议室预订 of the current centre. bizdatarequest.md has no request listing meeting rooms, so a
 * room is chosen by scanning the code at its door (".../meeting/{id}"), which opens its booking for
 * today.
 */
public class MeetingRoomActivity extends BaseStatusActivity {

    @BindView(R.id.tv_meeting_centre)
    TextView tvMeetingCentre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_room);
        setTitle(getString(R.string.index_icon_meetbook));
        tvMeetingCentre.setText(getGlobalParams().getAtlasName());
    }

    @OnClick(R.id.tv_meeting_scan)
    void onClickScan() {
        new IntentIntegrator(this)
                .setBarcodeImageEnabled(false)
                .setOrientationLocked(true)
                .setPrompt(getString(R.string.index_meeting_scan_prompt))
                .initiateScan(IntentIntegrator.QR_CODE_TYPES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        String content = result.getContents();
        if (content == null) {
            return;
        }
        if (!content.contains("/meeting/")) {
            showToast(getString(R.string.index_meeting_not_room));
            return;
        }
        startActivity(new Intent(this, MeetingRoomAppointmentActivity.class)
                .putExtra("id", content.substring(content.indexOf("/meeting/") + "/meeting/".length()))
                .putExtra("date", DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")));
    }
}
