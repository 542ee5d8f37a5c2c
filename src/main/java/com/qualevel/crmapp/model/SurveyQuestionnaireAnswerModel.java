/*
 * Pairs a question id with its answer text, both set only by the constructor. There are no
 * getters, so the fields can be read only inside this class or by reflection.
 */
package com.qualevel.crmapp.model;

public class SurveyQuestionnaireAnswerModel {
    private long questionId;
    private String answer;

    public SurveyQuestionnaireAnswerModel(long questionId, String answer) {
        this.questionId = questionId;
        this.answer = answer;
    }
}
