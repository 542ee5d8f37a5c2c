package com.qualevel.crmapp.network;

import android.text.TextUtils;

import com.qualevel.crmapp.util.Urls;

/**
 * Image addresses in the size a view needs, for Glide and share thumbnails: a path on the app
 * server ("/app/...") gets the server's address, and a size hint is added to the query.
 */
public class LoadImageUtils {

    public static String loadMiddleImage(String url) {
        return sized(url, "middle");
    }

    public static String loadSmallImage(String url) {
        return sized(url, "small");
    }

    /**
     * null and "" come back unchanged.
     */
    private static String sized(String url, String size) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith("/")) {
            url = Urls.SERVER + url.substring(1);
        }
        return url + (url.contains("?") ? "&" : "?") + "x-size=" + size;
    }
}
