package unnamed;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.util.Log;

/**
 * The callback of BleAdvertiser's extended advertising set on the coded PHY (started by its scan
 * restarter, DispatchRunnable2 kind 5, stopped there and by BleAdvertiser.stop). A failed start
 * is only logged: the legacy advertisement keeps running.
 */
public final class AdvertisingSetListener extends AdvertisingSetCallback {
    @Override
    public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
        if (status != AdvertisingSetCallback.ADVERTISE_SUCCESS) {
            Log.w("MedioBle", "No se pudo anunciar en largo alcance: código " + status);
        }
    }
}
