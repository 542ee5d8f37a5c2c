/*
 * Lazily creates one shared instance holding the Application passed to setContext; getContext
 * returns null until setContext is called.
 */
package com.qualevel.crmapp.util;

import android.app.Application;
import android.content.Context;

public class ContextUtil {
    private static ContextUtil util;
    private Context context;

    public void setContext(Application applicatio) {
        context = applicatio;
    }

    private ContextUtil() {

    }


    public synchronized static ContextUtil getUtil() {
        if (util == null) {
            util = new ContextUtil();
        }
        return util;
    }


    public Context getContext() {

        return context;
    }

}
