/*
 * Drives the visit-invite screen end to end under Robolectric. A centre is picked in a second
 * activity whose result is handed back by hand, then a date and a time are confirmed in the
 * dialogs, the visitor count and purpose are typed, and the invite is sent. The sent-invite screen
 * is checked for its centre and count lines and its two share buttons. The invite's records list
 * is then awaited until the new purpose appears.
 */
package com.qualevel.crmapp.workplace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WorkplaceTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inviting a visitor as 王芳, whose desk cards make the Shanghai centres visitable: the
 * centre, time, visitors and purpose sent, the invite shared, then listed under the records.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitInviteTest extends WorkplaceTestBase {

    @Test
    public void aSentInviteIsSharedAndListed() {
        VisitInviteActivity invite = start(Robolectric.buildActivity(VisitInviteActivity.class));
        click(invite.etVisitCenter);
        // The same intent starts the picker and later identifies the request that the picker's
        // result answers.
        Intent forCentre = next(invite);
        SelectVisitCenterActivity centres = start(Robolectric.buildActivity(SelectVisitCenterActivity.class, forCentre));
        // The centres arrive after loading, so the click waits until both rows are shown.
        idleUntil(() -> centres.rvSelectCenter.getAdapter().getItemCount() == 2);
        click(row(centres.rvSelectCenter, "上海·静安中心"));
        // Activities built separately pass no results to each other, so the picker's result is
        // delivered to the invite here.
        shadowOf(invite).receiveResult(forCentre, Activity.RESULT_OK, shadowOf(centres).getResultIntent());
        click(invite.etVisitTime);
        Calendar tomorrow = Calendar.getInstance();
        // A date one day ahead keeps 14:30 in the future whenever the test runs.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date opens the time dialog, which is now the latest one.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        invite.etVisitNum.setText("3");
        invite.etVisitPurpose.setText("项目洽谈");

        click(invite.tvSendVisit);

        ToVisitInviteActivity sent = start(Robolectric.buildActivity(ToVisitInviteActivity.class, nextStarted(invite)));
        assertEquals("到访中心：上海·静安中心", sent.tvVisitUnitColon.getText().toString());
        assertEquals("访客人数：3人", sent.tvVisitNumColon.getText().toString());
        click(sent.findViewById(R.id.ll_share_wx));
        // WeChat is not on the test device, so sharing there only shows this toast.
        assertEquals(ctx.getString(R.string.share_wx_not_installed), ShadowToast.getTextOfLatestToast());
        click(sent.findViewById(R.id.ll_share_msg));
        assertEquals(Intent.ACTION_SENDTO, next(sent).getAction());
        click(invite.tvRight);
        RecyclerView records = invite.findViewById(R.id.rv_visit_record);
        idleUntil(() -> records.getAdapter().getItemCount() > 0);
        // The row lookup is the check; its result is not used.
        row(records, "到访目的：项目洽谈");
    }
}
