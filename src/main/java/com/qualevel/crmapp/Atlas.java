package com.qualevel.crmapp;

import android.app.Application;
import android.content.Context;

import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.component.DaggerAppComponent;
import com.qualevel.crmapp.dagger.module.AppModule;
import com.qualevel.crmapp.util.ContextUtil;

/**
 * The Application: holds the app-wide context and the AppComponent the screens depend on.
 */
public class Atlas extends Application {
    private static Atlas instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtil.getUtil().setContext(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
