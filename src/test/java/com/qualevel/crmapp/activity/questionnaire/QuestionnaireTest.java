/*
 * Tests the questionnaire and rating flows reached from notices and from the mine tab. openAccount
 * starts CommunicationActivity, taps an account row and starts ChatNoticeActivity from the intent
 * that tap produced. tap climbs from a label up to the row sitting directly in a RecyclerView and
 * clicks it. Results are checked on screen and in backend state through myQuestionnaire and
 * answers. The web questionnaire's page is also fetched over HTTP with OkHttp.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.commonactivity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The questionnaire from a notice and from the mine tab's pulsing dot, and the
 * satisfaction rating after paying, against the stand-in backend. 13900000001 (user 10002)
 * has questionnaire 7 open and a paid order to rate.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends BackendTestBase {

    @Test
    public void aQuestionnaireNoticeIsFilledInAndSentOnceItsRequiredQuestionsAreAnswered() throws Exception {
        logIn("13900000001");
        ChatNoticeActivity notices = openAccount("系统公告");
        tap(notices.getWindow().getDecorView(), "会员服务满意度问卷");
        idleUntil(() -> shadowOf(notices).peekNextStartedActivity() != null);
        SurveyQuestionnaireDetailActivity survey = Robolectric.buildActivity(SurveyQuestionnaireDetailActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        // The list is ready once an answer option's text shows.
        idleUntil(() -> findText(survey.recyclerView, "满意") != null);

        // Nothing answered, then only an optional question: the tip shows and nothing is sent.
        click(survey.btnSubmit);
        assertEquals(View.VISIBLE, survey.tvTips.getVisibility());
        // Answers only an optional question, so the required one is still open.
        tap(survey.recyclerView, "健身");
        click(survey.btnSubmit);
        assertEquals(View.VISIBLE, survey.tvTips.getVisibility());
        Thread.sleep(300);
        // The real sleep and idle give any response or toast time to land; no toast and an
        // UNFINISHED state show that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals("UNFINISHED", myQuestionnaire().get("state").getAsString());

        // A second tap before the answer lands sends nothing more (a second send would be refused).
        tap(survey.recyclerView, "满意");
        // Answering the required question hides the tip.
        assertEquals(View.GONE, survey.tvTips.getVisibility());
        survey.btnSubmit.performClick();
        // A click followed by a direct handler call makes two submits before the first response is
        // handled.
        survey.onSubmitClicked();
        idleUntil(survey::isFinishing);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // No toast appears after the double submit, and the state below becomes COMPLETE.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(SurveyQuestionnaireSubmitSuccessActivity.class.getName(),
                shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
        assertEquals("COMPLETE", myQuestionnaire().get("state").getAsString());
        // Four answers are stored, the last two empty; answers joins them as "[a, b, , ]".
        assertEquals("[健身, 满意, , ]", answers(myQuestionnaire()));

        // The notice now says the questionnaire is done instead of opening it again.
        tap(notices.getWindow().getDecorView(), "会员服务满意度问卷");
        // Once the questionnaire is complete, the notice shows a toast instead of opening the
        // questionnaire.
        idleUntil(() -> "您已提交过该问卷".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(notices).getNextStartedActivity());
    }

    @Test
    public void theMineTabsPulsingDotOpensTheWebQuestionnaire() throws Exception {
        logIn("13800000000");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.bn_fl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dot = index.findViewById(R.id.spread_view);
        // The dot appears only after the mine tab's data loads.
        idleUntil(() -> dot.getVisibility() == View.VISIBLE);

        dot.performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The loaded URL ends with the app marker and id 7, the open questionnaire's id.
        assertTrue(url, url.endsWith("&app=Android&id=7"));
        // Synchronous request on the test thread to the URL the WebView was given.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The page must contain the required question and its q72 field.
        assertTrue(page, page.contains("您对中心的整体服务满意吗？（必答）") && page.contains("name=\"q72\""));
    }

    @Test
    public void aPaidOrderIsRatedFromItsNotice() {
        logIn("13900000001");
        ChatNoticeActivity notices = openAccount("厨房通知");
        tap(notices.getWindow().getDecorView(), "订单支付成功");
        // The rating popup opens asynchronously after the notice tap.
        idleUntil(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow popup = latestPopup();
        View content = popup.getContentView();
        assertEquals("您对本次咖啡订单的服务满意吗？", ((TextView) content.findViewById(R.id.tv_headline)).getText().toString());

        content.findViewById(R.id.rb_satisfied).performClick();
        // Choosing one rating hides the other option.
        assertEquals(View.GONE, content.findViewById(R.id.rb_dissatisfied).getVisibility());
        idleUntil(() -> {
            // Each check advances the looper clock by 100 ms, so a delayed dismissal runs within
            // the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !popup.isShowing();
        });

        // The rating is kept: the notice shows it again, answered and closed to a second one.
        tap(notices.getWindow().getDecorView(), "订单支付成功");
        // Compared by identity, so the stored rating must come back in a new popup, not in the old
        // one still showing.
        idleUntil(() -> latestPopup() != popup && latestPopup().isShowing());
        RadioButton satisfied = latestPopup().getContentView().findViewById(R.id.rb_satisfied);
        assertTrue(satisfied.isChecked());
        // The earlier choice is shown checked and disabled, so it cannot be rated again.
        assertFalse(satisfied.isEnabled());
        assertEquals(View.GONE, latestPopup().getContentView().findViewById(R.id.rb_dissatisfied).getVisibility());
    }

    /** The messages screen, as the tabs' iv_homepage opens it, then one account's notices. */
    private static ChatNoticeActivity openAccount(String account) {
        CommunicationActivity messages = Robolectric.buildActivity(CommunicationActivity.class).setup().get();
        // The account row is only tapped after its text has been rendered.
        idleUntil(() -> findText(messages.getWindow().getDecorView(), account) != null);
        tap(messages.getWindow().getDecorView(), account);
        idleUntil(() -> shadowOf(messages).peekNextStartedActivity() != null);
        ChatNoticeActivity notices = Robolectric.buildActivity(ChatNoticeActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        // The null check covers the time before the list is inflated; the wait lasts until at
        // least one notice is bound.
        idleUntil(() -> notices.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) notices.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return notices;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static JsonObject myQuestionnaire() {
        for (JsonElement e : backend.state("questionnaires").getAsJsonArray()) {
            // Linear scan of the backend's questionnaires for user 10002; with none found the test
            // fails with a message.
            if (e.getAsJsonObject().get("userId").getAsLong() == 10002) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("user 10002 has no questionnaire");
    }

    private static String answers(JsonObject questionnaire) {
        StringBuilder out = new StringBuilder();
        for (JsonElement a : questionnaire.getAsJsonArray("answers")) {
            // The first element opens the bracket and later ones add a separator; with no answers
            // only "]" is returned.
            out.append(out.length() == 0 ? "[" : ", ").append(a.getAsJsonObject().get("answer").getAsString());
        }
        return out.append("]").toString();
    }

    /** Taps the list row (the child of the nearest list) that shows text. */
    private static void tap(View root, String text) {
        View row = findText(root, text);
        // The label must sit inside a RecyclerView row; the climb stops at the view whose parent
        // is the list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
    }
}
