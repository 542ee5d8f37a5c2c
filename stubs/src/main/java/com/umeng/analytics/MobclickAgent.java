// Stand-in for Umeng analytics com.umeng.analytics.MobclickAgent: page statistics are not
// collected here, so the calls record nothing.
package com.umeng.analytics;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
