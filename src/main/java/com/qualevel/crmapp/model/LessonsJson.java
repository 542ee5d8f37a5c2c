/*
 * Wraps one page of LessonJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class LessonsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<LessonJson> rows;
}
