/*
 * Shown after a questionnaire is submitted. It loads a layout with a back button that closes the
 * screen.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.os.Bundle;

import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

public class SurveyQuestionnaireSubmitSuccessActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questionnaire_submit_success);
    }

    @OnClick(R.id.btn_back)
    public void onBack(){
        // Closes only this screen. The detail screen has already finished itself before starting
        // this one.
        finish();
    }
}
