/*
 * Reaches the feedback screen the way a user does, through the mine tab and its 意见反馈 tool row,
 * then submits an empty and a written opinion. After each submit it reads the backend's feedbacks
 * state. The empty submit must add nothing. The written one must finish the screen and be kept
 * with the logged-in user's id.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qualevel.crmapp.BackendTestBase;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback from the mine tab's tools: an empty one is refused and sends nothing, a written
 * one reaches the stand-in backend, which keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOpinionActivityTest extends BackendTestBase {

    @Test
    public void feedbackIsSentAndKeptAndAnEmptyOneIsRefused() {
        logIn("13800000000");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.bn_fl_mine).performClick();
        // Runs the posted work, so the mine tab's tool list is laid out before findText searches
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        View tool = findText(index.findViewById(R.id.rv_tools), "意见反馈");
        // findText returns the label view. The loop climbs to the RecyclerView's direct child, the
        // item view that performClick must hit.
        while (!(tool.getParent() instanceof RecyclerView)) {
            tool = (View) tool.getParent();
        }
        tool.performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        MyOpinionActivity opinion = Robolectric.buildActivity(MyOpinionActivity.class, intent).setup().get();

        opinion.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        // The refused submit sent nothing, so the backend still holds no feedback.
        assertEquals(0, backend.state("feedbacks").getAsJsonArray().size());

        opinion.etOpinion.setText("希望增加周末的瑜伽课");
        opinion.findViewById(R.id.btn_submit).performClick();
        // Only an accepted submit finishes the screen, so the wait ends once the backend has
        // answered.
        idleUntil(opinion::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject kept = backend.state("feedbacks").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("希望增加周末的瑜伽课", kept.get("content").getAsString());
        // The kept entry carries the id of the user logged in as 13800000000.
        assertEquals(10001, kept.get("userId").getAsLong());
    }
}
