package com.qualevel.crmapp.db.hepler;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.db.greendao.StepDataDao;
import com.qualevel.crmapp.step.step.bean.StepData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the step counts stored on the phone.
 */
public class StepDaoHelper {

    /**
     * The rows of today (day as "yyyy-MM-dd"); empty when nothing was counted today.
     */
    public static List<StepData> getToday() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return Atlas.getDaoSession().getStepDataDao().queryBuilder()
                .where(StepDataDao.Properties.Today.eq(today))
                .list();
    }
}
