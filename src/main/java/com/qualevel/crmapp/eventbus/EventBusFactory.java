/*
 * Keeps two EventBus instances keyed by CREATE and START: a separate bus built when the class
 * loads, and the library's shared default bus. getBus() with no argument returns the default one.
 */
package com.qualevel.crmapp.eventbus;

import android.support.annotation.IntDef;
import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;

public class EventBusFactory {

    @IntDef({CREATE, START})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BusType{

    }

    public static final int CREATE = 0;
    public static final int START = 1;
    private static SparseArray<EventBus> mBusSparseArray;


    static {
        mBusSparseArray = new SparseArray<>(2);
        mBusSparseArray.put(CREATE, EventBus.builder().build());
        mBusSparseArray.put(START, EventBus.getDefault());
    }
    public static EventBus getBus(){
        return getBus(START);
    }
    /**
     * SparseArray.get returns null for any key other than CREATE or START.
     */
    public static EventBus getBus(@BusType int busType){
        return mBusSparseArray.get(busType);
    }
}
