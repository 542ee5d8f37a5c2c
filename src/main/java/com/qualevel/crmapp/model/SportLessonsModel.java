/*
 * One page of sport lessons: the rows list plus the recordsFiltered and draw counters, all
 * read-only.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class SportLessonsModel {
    private int recordsFiltered;
    private int draw;
    private List<SportLessonModel> rows;
    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public int getDraw() {
        return draw;
    }

    public List<SportLessonModel> getRows() {
        return rows;
    }
}
