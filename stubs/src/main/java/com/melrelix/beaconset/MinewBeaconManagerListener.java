// Stand-in for the Minew beacon SDK listener MinewBeaconManagerListener.
package com.melrelix.beaconset;

import java.util.List;

public interface MinewBeaconManagerListener {

    void onUpdateBluetoothState(BluetoothState state);

    /**
     * The UUIDs of the beacons in range at the end of a scan.
     */
    void onRangeBeacons(List<String> uuids);
}
