package com.qualevel.crmapp.model;

/**
 * A kind of sport lesson.
 */
public class SportClassJson {
    private long id;
    private String lessonName;

    public long getId() {
        return id;
    }

    public String getLessonName() {
        return lessonName;
    }
}
