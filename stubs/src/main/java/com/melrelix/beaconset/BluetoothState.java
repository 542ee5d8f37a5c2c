// Stand-in for the Minew beacon SDK enum BluetoothState (the app keeps the SDK's receiver in
// this package).
package com.melrelix.beaconset;

public enum BluetoothState {
    BluetoothStatePowerOn,
    BluetoothStatePowerOff
}
