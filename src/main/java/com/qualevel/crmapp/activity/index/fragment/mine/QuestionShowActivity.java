/*
 * Loads the question given by the intent's "id" and, if it has a name and its trigger time has
 * come, shows a full-screen satisfaction popup. The activity finishes when that popup is dismissed
 * or when the request fails. If there is no question, or it is not yet due, no popup appears and
 * the activity stays open.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ProblemMessageModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.popupwindow.PaymentSatisfactionPopup;

import razerdp.basepopup.BasePopupWindow;

public class QuestionShowActivity extends BaseStatusActivity {
    private int questionId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_question_show);
        // A missing extra gives id 0, which is still sent to the server.
        questionId = getIntent().getIntExtra("id", 0);
        getData();
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    private void getData() {
        getQuestionMG(this, questionId);
    }

    /**
     * The int id widens to long here.
     */
    private void getQuestionMG(final Context context, long id) {
        BizDataRequest.requestProblemMessageQI(context, id, new BizDataRequest.OnResponseProblemMessage() {
            @Override
            public void onSuccess(ProblemMessageModel data) {
                if (data == null || data.name == null) {
                    return;
                } else {
                    // Due when the trigger time is at or before the current epoch milliseconds,
                    // for example a trigger equal to now still shows the popup.
                    if (data.getTriggerTime() <= System.currentTimeMillis()) {
                        //有问卷问题
                        showDialogQT(context, data);
                    }

                }

            }

            @Override
            public void onError(DcnException e) {
                finish();
            }
        });

    }

    private void showDialogQT(Context context, ProblemMessageModel data) {
        // Checks the question name again, this time through getName().
        if (data == null || data.getName() == null) return;
        PaymentSatisfactionPopup paymentSatisfactionPopup;
        paymentSatisfactionPopup = new PaymentSatisfactionPopup(context, data);
        paymentSatisfactionPopup.setPopupWindowFullScreen(true);
        paymentSatisfactionPopup.showPopupWindow();
        // The background is set after showing. A ColorDrawable made with no argument has color 0,
        // which is fully transparent.
        paymentSatisfactionPopup.getPopupWindow().setBackgroundDrawable(new ColorDrawable());
        paymentSatisfactionPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup closes the activity, so the screen exists only for the popup.
                finish();
            }
        });
    }
}
