/*
 * Forwards Bluetooth power changes to the listener held by the application-wide
 * MinewBeaconManager. On each adapter state-change broadcast it reads the default adapter's
 * current state and reports power on or off; when no listener is registered, the event is dropped.
 */
package com.melrelix.beaconset;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluetoothChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            MinewBeaconManagerListener minewBeaconManagerListener;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // isEnabled is true only once the adapter is fully on, so intermediate states such as
            // turning on or turning off are reported as power off.
            if (adapter.isEnabled()) {
                minewBeaconManagerListener = MinewBeaconManager.getInstance(context
                        .getApplicationContext())
                        .getMinewBeaconManagerListener();
                if (null == minewBeaconManagerListener ) {
                    return;
                }
                minewBeaconManagerListener
                        .onUpdateBluetoothState(BluetoothState.BluetoothStatePowerOn);

            } else {
                minewBeaconManagerListener = MinewBeaconManager.getInstance(context
                        .getApplicationContext())
                        .getMinewBeaconManagerListener();
                if (null == minewBeaconManagerListener ) {
                    return;
                }
                minewBeaconManagerListener
                        .onUpdateBluetoothState(BluetoothState.BluetoothStatePowerOff);
            }
        }
    }

}
