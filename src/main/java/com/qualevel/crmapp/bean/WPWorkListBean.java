/*
 * Holds a holiday flag and a cubicle list; the nested type declares no state.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

public class WPWorkListBean {

    private boolean holiday;
    private List<cubicle> cubicles;

    public static class cubicle {

        public void getId() {

        }

    }
}
