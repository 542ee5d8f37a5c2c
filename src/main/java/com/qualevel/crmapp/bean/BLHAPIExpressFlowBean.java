/*
 * Read-only express tracking result: a name, a code, an integer status and a list of track
 * entries.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

public class BLHAPIExpressFlowBean {
    private String expName;
    private String expCode;
    private int expStatus;
    private List<ExpressTrackBean> expTrack;

    public String getExpName() {
        return expName;
    }

    public String getExpCode() {
        return expCode;
    }

    public int getExpStatus() {
        return expStatus;
    }

    public List<ExpressTrackBean> getExpTrack() {
        return expTrack;
    }


    /**
     * Each track entry holds a status text and a time string; being static, it needs no enclosing
     * instance.
     */
    public static class ExpressTrackBean {
        private String status;
        private String time;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
