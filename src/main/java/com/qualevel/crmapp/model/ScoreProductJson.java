/*
 * Wraps a list of ScoreGetJson entries under rows, read through a getter.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class ScoreProductJson {
    private List<ScoreGetJson> rows;

    public List<ScoreGetJson> getRows() {
        return rows;
    }
}
