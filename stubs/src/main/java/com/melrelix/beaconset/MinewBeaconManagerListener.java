// Stand-in for the Minew beacon SDK listener MinewBeaconManagerListener.
package com.melrelix.beaconset;

public interface MinewBeaconManagerListener {

    void onUpdateBluetoothState(BluetoothState state);
}
