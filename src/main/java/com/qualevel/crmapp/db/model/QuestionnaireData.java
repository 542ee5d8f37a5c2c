/*
 * Holds one questionnaire record: its id, its answers as a single string, and an open time as a
 * long. It is a plain mutable value object with a full constructor, an empty constructor, and a
 * getter and setter for each value.
 */
package com.qualevel.crmapp.db.model;

public class QuestionnaireData {

    public QuestionnaireData(long questionnaireId, String answers, long openTime) {
        this.questionnaireId = questionnaireId;
        this.answers = answers;
        this.openTime = openTime;
    }

    /**
     * Leaves every field at its default, so the id and open time are zero and answers is null
     * until the setters run.
     */
    public QuestionnaireData(){

    }

    private long questionnaireId;
    private String answers;

    private long openTime;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }
}
