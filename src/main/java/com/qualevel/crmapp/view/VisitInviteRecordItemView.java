/*
 * Inflates a fixed layout and binds its text views with ButterKnife. setInvite then fills each
 * line from a VisitInviteBean.Invite through formatted string resources. Its state picks which
 * time goes on the bottom line and which label that line carries.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.VisitInviteBean;
import com.qualevel.crmapp.util.DateUtil;

/**
 * One visitor invite of the invite records: when, how many, where, why, and at the bottom when it
 * was sent, or when the visitors came once they did.
 */
public class VisitInviteRecordItemView extends LinearLayout {

    @BindView(R.id.tv_visit_date_colon)
    TextView tvVisitDateColon;
    @BindView(R.id.tv_visit_num_colon)
    TextView tvVisitNumColon;
    @BindView(R.id.tv_visit_unit_colon)
    TextView tvVisitUnitColon;
    @BindView(R.id.tv_visit_purpose_colon)
    TextView tvVisitPurposeColon;
    @BindView(R.id.tv_send_or_actual_time)
    TextView tvSendOrActualTime;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    public VisitInviteRecordItemView(Context context) {
        this(context, null);
    }

    public VisitInviteRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the row's views become children of this
        // LinearLayout, and the bind that follows can find them.
        LayoutInflater.from(context).inflate(R.layout.view_visit_invite_record_item, this, true);
        ButterKnife.bind(this);
    }

    public void setInvite(VisitInviteBean.Invite invite) {
        Context c = getContext();
        // Each string resource takes one format argument. Times use the pattern "yyyy.MM.dd
        // HH:mm": year.month.day, then hour:minute on a 24-hour clock.
        tvVisitDateColon.setText(c.getString(R.string.visit_date_colon, DateUtil.formatTime(invite.getVisitTime(), "yyyy.MM.dd HH:mm")));
        tvVisitNumColon.setText(c.getString(R.string.visit_num_colon, invite.getNum()));
        // The city and unit names are joined with a middle dot into the one argument.
        tvVisitUnitColon.setText(c.getString(R.string.visit_unit_colon, invite.getCityName() + "·" + invite.getUnitName()));
        tvVisitPurposeColon.setText(c.getString(R.string.visit_purpose_colon, invite.getPurpose()));
        // The literal is on the left of equals, so a null state takes the else branch instead of
        // throwing.
        if ("VISITED".equals(invite.getState())) {
            tvSendOrActualTime.setText(c.getString(R.string.visit_actual_time, DateUtil.formatTime(invite.getVisitTime(), "yyyy.MM.dd HH:mm")));
        } else {
            tvSendOrActualTime.setText(c.getString(R.string.visit_send_time, DateUtil.formatTime(invite.getSendTime(), "yyyy.MM.dd HH:mm")));
        }
    }
}
