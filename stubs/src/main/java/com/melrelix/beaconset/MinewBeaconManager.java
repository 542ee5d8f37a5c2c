// Stand-in for the Minew beacon SDK manager MinewBeaconManager. No beacon hardware is reachable
// here, so it finds no door; nobody registers a listener, so getMinewBeaconManagerListener()
// returns null and Bluetooth state changes are dropped.
package com.melrelix.beaconset;

import android.content.Context;

public class MinewBeaconManager {

    private static MinewBeaconManager instance;

    private MinewBeaconManagerListener minewBeaconManagerListener;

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
}
