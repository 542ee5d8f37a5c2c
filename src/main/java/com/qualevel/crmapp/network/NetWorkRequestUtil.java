/*
 * Suppresses repeated calls of the same request by remembering, for each request key, the time it
 * was last accepted. addRequest accepts a key that is unseen or whose stamp is older than
 * OVERTIME, and stamps it with the current time. removeRequest forgets a key, so the next
 * addRequest for it is accepted at once. One lazily created instance is shared through
 * getInstance.
 */
package com.qualevel.crmapp.network;

import java.util.HashMap;
import java.util.Map;

public class NetWorkRequestUtil {
    private static NetWorkRequestUtil netWorkRequestUtil;
    /**
     * 30 * 1000 ms is 30 seconds. The elapsed gap must be strictly greater than this for a repeat
     * to count as new.
     */
    private int OVERTIME = 30 * 1000;//检测同一个请求前后调用时间间隔超过这个值时，为overtime

    /**
     * Maps each request key to the time in milliseconds when it was last accepted. Entries are
     * removed only by removeRequest.
     */
    private Map<String, Long> requestMap;

    private NetWorkRequestUtil() {
        requestMap = new HashMap<>();
    }

    public static NetWorkRequestUtil getInstance() {
        if (netWorkRequestUtil == null) {
            netWorkRequestUtil = new NetWorkRequestUtil();
        }
        return netWorkRequestUtil;
    }

    /**
     * Example: add "a" at t=0 gives true; add "a" at t=10 s gives false and leaves the stamp at 0;
     * add "a" at t=31 s gives true and resets the stamp to 31 s.
     */
    public boolean addRequest(String strRequest) {

        boolean isNewRequest = false;

        if (requestMap.containsKey(strRequest)) {
            if (isOvertime(strRequest)) {
                isNewRequest = true;
                requestMap.put(strRequest, System.currentTimeMillis());
            }
        } else {
            isNewRequest = true;
            requestMap.put(strRequest, System.currentTimeMillis());
        }

        return isNewRequest;
    }

    public boolean isOvertime(String str){

        boolean b = false;

        if (requestMap.containsKey(str)){
            // Milliseconds since the key was last accepted. An unknown key skips this and yields
            // false.
            long overtime = System.currentTimeMillis() - requestMap.get(str);

            if (overtime > OVERTIME){
                b = true;
            }
        }

        return b;
    }

    /**
     * Returns true when the key was not tracked (remove gave null), and false when an entry was
     * actually removed.
     */
    public boolean removeRequest(String strRequest) {

        return requestMap.remove(strRequest) == null;
    }

}
