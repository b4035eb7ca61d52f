package unnamed;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

/**
 * The callback of BleAdvertiser's legacy advertisement (started and stopped by its scan restarter,
 * DispatchRunnable2 kind 5, and by BleAdvertiser.stop). A failed start is only logged: the
 * restarter tries again on its next round.
 */
public final class AdvertiseListener extends AdvertiseCallback {
    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
    }

    @Override
    public void onStartFailure(int errorCode) {
        Log.w("MedioBle", "No se pudo anunciar: código " + errorCode);
    }
}
