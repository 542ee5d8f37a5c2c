/*
 * Holds one boolean; its accessors isGeteam and setGeteam name the bean property geteam, not
 * isGeteam.
 */
package com.qualevel.crmapp.model;

public class GeteamJson {
    /**
     * 说明：返回是否要join团队Model
     */

    private boolean isGeteam;

    public boolean isGeteam() {
        return isGeteam;
    }

    public void setGeteam(boolean geteam) {
        isGeteam = geteam;
    }
}
