/*
 * Logs a user in and opens the messages screen. idleUntil then waits until both the unread sum and
 * the list rows match the backend's data before any row is read. One click on an account row is
 * checked three ways: the sum drops by that account's two unread, that row's badge hides while
 * another stays visible, and the started intent opens ChatNoticeActivity for that account with its
 * two notices.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.UserNotificationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages: the system accounts with their unread counts, opened as the tabs'
 * iv_homepage opens them; reading an account's notices lowers the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationActivityTest extends BackendTestBase {

    @Test
    public void readingAnAccountLowersTheUnreadCounts() {
        logIn("13700000018");
        CommunicationActivity messages = Robolectric.buildActivity(CommunicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunicationActivity.class)).setup().get();
        // The sum alone is not enough to wait for. The rows must also have been bound before row
        // can find the accounts by their text.
        idleUntil(() -> UserNotificationUtil.getInstance().getUnreadSum() == 6
                && findText(messages.recyclerView, "社区夏日市集报名开启") != null);
        View noticeRow = row(messages, "系统公告");
        assertEquals("2", ((TextView) noticeRow.findViewById(R.id.tv_unread)).getText().toString());

        // The click is not followed by an idle here; the idleUntil below runs the looper until the
        // read has been counted.
        noticeRow.performClick();
        // 6 - 2 = 4: the two unread notices of the clicked account are gone from the sum.
        idleUntil(() -> UserNotificationUtil.getInstance().getUnreadSum() == 4);
        assertEquals(View.GONE, row(messages, "系统公告").findViewById(R.id.tv_unread).getVisibility());
        assertEquals(View.VISIBLE, row(messages, "健身通知").findViewById(R.id.tv_unread).getVisibility());

        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals("notice_admin", opened.getStringExtra("identify"));
        ChatNoticeActivity notices = Robolectric.buildActivity(ChatNoticeActivity.class, opened).setup().get();
        idleUntil(() -> notices.recyclerView.getAdapter().getItemCount() == 2);
        assertNotNull(findText(notices.recyclerView, "App 新版本上线"));
    }

    /**
     * Takes the direct parent of the account's text as the row, so the text must sit directly in
     * the row layout. Unlike the base class's row, this does not scroll the list.
     */
    private static View row(CommunicationActivity messages, String account) {
        return (View) findText(messages.recyclerView, account).getParent();
    }
}
