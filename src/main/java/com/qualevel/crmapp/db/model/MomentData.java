package com.qualevel.crmapp.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * The last first page of community moments loaded for a user, as JSON, so the list can show it
 * before the network answers (table MOMENT_DATA, see MomentDataDao). One row per uid.
 */
@Entity
public class MomentData {

    @Id(autoincrement = true)
    private Long id;
    @Index(unique = true)
    private String uid;
    private String json;

    public MomentData(Long id, String uid, String json) {
        this.id = id;
        this.uid = uid;
        this.json = json;
    }

    public MomentData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
