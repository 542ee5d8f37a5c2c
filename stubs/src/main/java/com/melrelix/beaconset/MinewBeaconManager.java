// Stand-in for the Minew beacon SDK manager MinewBeaconManager. No beacon hardware is reachable
// here, so it finds no door: each scan reports an empty range after SCAN_MILLIS. Until a screen
// registers a listener, getMinewBeaconManagerListener() returns null and Bluetooth state changes
// are dropped.
package com.melrelix.beaconset;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class MinewBeaconManager {

    private static MinewBeaconManager instance;

    private static final long SCAN_MILLIS = 3000;

    private MinewBeaconManagerListener minewBeaconManagerListener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable reportRange = new Runnable() {
        @Override
        public void run() {
            if (minewBeaconManagerListener != null) {
                minewBeaconManagerListener.onRangeBeacons(Collections.<String>emptyList());
            }
        }
    };

    private MinewBeaconManager() {
    }

    public static synchronized MinewBeaconManager getInstance(Context context) {
        if (instance == null) {
            instance = new MinewBeaconManager();
        }
        return instance;
    }

    public MinewBeaconManagerListener getMinewBeaconManagerListener() {
        return minewBeaconManagerListener;
    }

    public void setMinewbeaconManagerListener(MinewBeaconManagerListener listener) {
        minewBeaconManagerListener = listener;
    }

    public void startScan() {
        handler.removeCallbacks(reportRange);
        handler.postDelayed(reportRange, SCAN_MILLIS);
    }

    public void stopScan() {
        handler.removeCallbacks(reportRange);
    }
}
