package com.qualevel.crmapp.db.hepler;

import com.google.gson.Gson;
import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.db.greendao.MomentDataDao;
import com.qualevel.crmapp.db.model.MomentData;

/**
 * Keeps the last loaded first page of community moments per location (uid), so the list can
 * show it at once on the next start.
 */
public class MomentDataHelper {

    /**
     * The page stored for the location, or null when none is.
     */
    public static IndexMomentBean getIndexData(String uid) {
        MomentData data = find(uid);
        if (data == null || data.getJson() == null) {
            return null;
        }
        return new Gson().fromJson(data.getJson(), IndexMomentBean.class);
    }

    /**
     * Stores the page (as JSON) for the location, replacing the one stored before.
     */
    public static void update(String json, String uid) {
        MomentData data = find(uid);
        if (data == null) {
            data = new MomentData(null, uid, json);
        } else {
            data.setJson(json);
        }
        Atlas.getDaoSession().getMomentDataDao().insertOrReplace(data);
    }

    private static MomentData find(String uid) {
        return Atlas.getDaoSession().getMomentDataDao().queryBuilder()
                .where(MomentDataDao.Properties.Uid.eq(uid))
                .unique();
    }
}
