package com.qualevel.crmapp.step.step.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One day's step count kept on the phone (table STEP_DATA, see StepDataDao): the day as
 * "yyyy-MM-dd", the count as text, and whether it was uploaded.
 */
@Entity
public class StepData {

    @Id(autoincrement = true)
    private Long id;
    private String today;
    private String step;
    private boolean isUpload;

    public StepData(Long id, String today, String step, boolean isUpload) {
        this.id = id;
        this.today = today;
        this.step = step;
        this.isUpload = isUpload;
    }

    public StepData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
