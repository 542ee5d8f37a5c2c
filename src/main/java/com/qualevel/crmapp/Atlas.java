package com.qualevel.crmapp;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.Utils;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.component.DaggerAppComponent;
import com.qualevel.crmapp.dagger.module.AppModule;
import com.qualevel.crmapp.db.greendao.DaoMaster;
import com.qualevel.crmapp.db.greendao.DaoSession;
import com.qualevel.crmapp.util.ContextUtil;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;

/**
 * The Application: holds the app-wide context and the AppComponent the screens depend on,
 * restores the session that login stored and the current centre, and opens the local database.
 */
public class Atlas extends Application {
    private static Atlas instance;
    private AppComponent appComponent;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtil.getUtil().setContext(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        OkGo.init(this);
        // The session that login stored (token, person, login flag) comes back at every start.
        Utils.restoreAccountToken(this);
        RegisterCommonUtils.restoreCentre(this, GlobalParams.getInstance());
        // The server mode that the mine tab's switch stored last ("release" or "debug").
        GlobalParams.production = "release".equals(SpUtil.getString(this, "mode", ""));
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "atlas.db").getWritableDb()).newSession();
    }

    /**
     * The session of the local database (steps, cart, cached moments).
     */
    public static DaoSession getDaoSession() {
        return instance.daoSession;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
