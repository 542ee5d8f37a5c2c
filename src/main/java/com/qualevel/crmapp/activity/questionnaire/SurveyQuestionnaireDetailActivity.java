/*
 * Shows one survey questionnaire, checks its answers and submits them. onCreate injects the
 * presenter and builds the list. It then reads questionnaireId and pushId from the intent, asks
 * the presenter to fetch the questionnaire, and passes the ids to setOpen. Submitting checks
 * required questions, joins each question's answer map into one string, and gives the presenter an
 * array of answer models. The public methods setData, fetchDataFail, onSubmitFail and
 * onSubmitSuccess bring results back into the screen. isSubmittingAnswer blocks repeated submits
 * until a result or a failed check clears it.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseEditActivity;
import com.qualevel.crmapp.dagger.component.questionnaire.DaggerSurveyQuestionnaireDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.questionnaire.SurveyQuestionnaireDetailActivityModule;
import com.qualevel.crmapp.model.SurveyQuestionnaireAnswerModel;
import com.qualevel.crmapp.model.SurveyQuestionnaireModel;
import com.qualevel.crmapp.presenter.SurveyQuestionnaireDetailActivityPresenter;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class SurveyQuestionnaireDetailActivity extends BaseEditActivity {

    @Inject
    SurveyQuestionnaireDetailActivityPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private int questionnaireId;
    private int pushId;
    private ItemAdapter itemAdapter;
    private List<String> data;
    private boolean isSubmittingAnswer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questionnaire_detail);

        // Injection must come first because initData and setOpen use the presenter. initViews runs
        // before initData so the adapter already exists when setData fills it.
        initSettings();
        initViews();
        initData();
        // Runs after initData so it receives the ids read from the intent, not their default of 0.
        presenter.setOpen(questionnaireId, pushId);
    }

    private void initSettings() {
        DaggerSurveyQuestionnaireDetailActivityComponent.builder()
                .appComponent(getAppComponent())
                .surveyQuestionnaireDetailActivityModule(new SurveyQuestionnaireDetailActivityModule(this))
                .build()
                .inject(this);
    }

    private void initViews() {
        setTitle(getString(R.string.title_questionnaire_detail));

        itemAdapter = new ItemAdapter(getContext());
        // Finishing the questionnaire hides the tip that a failed submit shows. The editing
        // callback does nothing here.
        itemAdapter.setOnAnswerQuestionnaireStatusListener(new ItemAdapter.OnAnswerQuestionnaireStatusListener() {
            @Override
            public void onFinished() {
                tvTips.setVisibility(View.GONE);
            }

            @Override
            public void onEditing() {
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(itemAdapter);
    }

    private void initData() {
        // A missing extra gives 0.
        questionnaireId = getIntent().getIntExtra("questionnaireId", 0);
        pushId = getIntent().getIntExtra("pushId", 0);
        presenter.fetchData(questionnaireId);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClicked() {
        // The flag stays true while a submit is in flight, so extra clicks are ignored.
        if (isSubmittingAnswer) {
            return;
        }
        isSubmittingAnswer = true;
        List<SurveyQuestionnaireModel.QuestionBean> questionBeans = itemAdapter.getQuestionBeans();
        // With no questions loaded, the flag is reset and nothing is shown or sent.
        if (questionBeans == null || questionBeans.size() <= 0) {
            isSubmittingAnswer = false;
            return;
        }
        boolean hasAnswer = false;
        int validPosition = -1;
        // Example: q0 is optional and unanswered, q1 is required and unanswered, q2 has answers.
        // The loop marks q0 answered, marks q1 unanswered and sets validPosition to 1, then marks
        // q2 answered and sets hasAnswer. The second branch below then fires.
        for (int i = 0; i < questionBeans.size(); i++) {
            SurveyQuestionnaireModel.QuestionBean questionBean = questionBeans.get(i);
            if (questionBean.getAnswerMap() == null || questionBean.getAnswerMap().size() < 1) {
                if (questionBean.isRequired()) {
                    questionBean.setAnswered(false);
                    if (validPosition == -1) {
                        validPosition = i;
                    }
                    continue;
                } else {
                    questionBean.setAnswered(true);
                }
            } else {
                questionBean.setAnswered(true);
                hasAnswer = true;
            }
        }

        // If no question has any answer, every question is marked unanswered, optional ones
        // included, and the list scrolls to the top.
        if (!hasAnswer) {
            tvTips.setVisibility(View.VISIBLE);
            for (SurveyQuestionnaireModel.QuestionBean questionBean : questionBeans) {
                questionBean.setAnswered(false);
            }
            recyclerView.smoothScrollToPosition(0);
            itemAdapter.notifyDataSetChanged();
            isSubmittingAnswer = false;
            return;
        } else if (validPosition > -1) {
            tvTips.setVisibility(View.VISIBLE);
            recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.color_e1e3e6));
            // The list position is one more than the index of the first required question left
            // blank.
            recyclerView.smoothScrollToPosition(validPosition + 1);
            itemAdapter.notifyDataSetChanged();
            isSubmittingAnswer = false;
            return;
        }
        // Reached only when something was answered and every required question has an answer.
        tvTips.setVisibility(View.GONE);
        itemAdapter.notifyDataSetChanged();

        SurveyQuestionnaireAnswerModel[] answerModels = new SurveyQuestionnaireAnswerModel[questionBeans.size()];
        StringBuilder answerStringBuilder = new StringBuilder();
        String answer;
        for (int i = 0; i < questionBeans.size(); i++) {
            SurveyQuestionnaireModel.QuestionBean questionBean = questionBeans.get(i);
            // One builder is reused and emptied for each question. An optional question left blank
            // therefore submits an empty string.
            answerStringBuilder.delete(0, answerStringBuilder.length());
            if (questionBean.getAnswerMap() != null && questionBean.getAnswerMap().size() > 0) {
                // A TEXT question keeps its whole answer under the single key "answer".
                if ("TEXT".equals(questionBean.getType())) {
                    answer = questionBean.getAnswerMap().get("answer");
                    if (!StringUtils.isEmpty(answer)) {
                        answerStringBuilder.append(answer);
                    }
                } else {
                    // Walks optionArray in option order, so the joined answer follows the
                    // question's order, not tap order. Options A, B, C with A and C chosen give
                    // "A|C".
                    for (int j = 0; j < questionBean.getOptionArray().length; j++) {
                        answer = questionBean.getAnswerMap().get(questionBean.getOptionArray()[j]);
                        if (!StringUtils.isEmpty(answer)) {
                            if (answerStringBuilder.length() > 0) {
                                answerStringBuilder.append("|");
                            }
                            answerStringBuilder.append(answer);
                        }
                    }
                }
            }
            // Each answer model sits at the same index as its question.
            answerModels[i] = new SurveyQuestionnaireAnswerModel(questionBean.getId(), answerStringBuilder.toString());
        }

        // isSubmittingAnswer stays true until onSubmitSuccess or onSubmitFail resets it.
        presenter.submitAnswer(questionnaireId, pushId, answerModels);
    }

    public void setData() {
        // Passes the cover and the question list from the presenter's model to the adapter.
        itemAdapter.setQuestions(presenter.getSurveyQuestionnaireModel().getCover(), presenter.getSurveyQuestionnaireModel().getQuestions());
    }

    public void fetchDataFail(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    public void onSubmitFail(String message) {
        // Resetting the flag lets the user press submit again after a failure.
        isSubmittingAnswer = false;
        ToastUtil.showToast(getContext(), message);
    }

    public void onSubmitSuccess() {
        // Closes this screen and opens the success screen in its place.
        finish();
        startActivity(SurveyQuestionnaireSubmitSuccessActivity.class);
        isSubmittingAnswer = false;
    }
}
