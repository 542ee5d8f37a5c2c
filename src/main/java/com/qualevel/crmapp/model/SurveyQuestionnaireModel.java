package com.qualevel.crmapp.model;

import java.util.List;
import java.util.Map;

/**
 * A survey. A question's type is "TEXT", "CHECK", "RADIO", ...; options are "A|B|C" (split into
 * optionArray by the client) and answerMap holds the user's answers by option (or "answer").
 */
public class SurveyQuestionnaireModel {
    private String cover;
    private List<QuestionBean> questions;

    public String getCover() {
        return cover;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public static class QuestionBean {
        private long id;
        private String title;
        private String type;
        private String options;
        private String[] optionArray;
        private boolean required;
        private Map<String, String> answerMap;
        /** Cleared by a submit that finds the question unanswered; the list marks it. */
        private boolean answered = true;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getOptions() {
            return options;
        }

        public String[] getOptionArray() {
            return optionArray;
        }

        public void setOptionArray(String[] optionArray) {
            this.optionArray = optionArray;
        }

        public boolean isRequired() {
            return required;
        }

        public Map<String, String> getAnswerMap() {
            return answerMap;
        }

        public void setAnswerMap(Map<String, String> answerMap) {
            this.answerMap = answerMap;
        }

        public boolean isAnswered() {
            return answered;
        }

        public void setAnswered(boolean answered) {
            this.answered = answered;
        }
    }
}
