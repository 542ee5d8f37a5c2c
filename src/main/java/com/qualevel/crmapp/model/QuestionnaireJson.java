/*
 * Holds a questionnaire id and state string, both read through getters only.
 */
package com.qualevel.crmapp.model;

public class QuestionnaireJson {
    private long id;
    private String state;

    public long getId() {
        return id;
    }

    public String getState() {
        return state;
    }
}
