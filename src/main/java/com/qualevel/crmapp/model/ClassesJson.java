/*
 * Serializable with a fixed serialVersionUID; wraps one page of ClassJson rows with the draw and
 * record count fields.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

public class ClassesJson implements Serializable {
    private static final long serialVersionUID = -1561768915346979889L;

    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<ClassJson> rows;
}
