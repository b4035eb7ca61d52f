/*
 * Receives local-only hotspot results for a NearbyShareManager. On start, it stores the
 * reservation, publishes the network name and passphrase into the owner's hotspotState and passes
 * them to onReady. On failure, it logs the reason and calls onFail; on stop, it clears both the
 * state and the reservation.
 */
package unnamed;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;
import kotlin.Pair;

public final class HotspotCallback extends WifiManager.LocalOnlyHotspotCallback {
    public final NearbyShareManager owner;
    public final SettingsUpdater onReady;

    public final IconLambda onFail;

    public HotspotCallback(NearbyShareManager owner, SettingsUpdater onReady, IconLambda onFail) {
        super();
        this.owner = owner;
        this.onReady = onReady;
        this.onFail = onFail;
    }

    @Override
    public final void onFailed(int reason) {
        Log.w("EnPersona", "No se pudo crear la red aquí: " + reason);
        this.onFail.invoke();
    }

    @Override
    public final void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
        NearbyShareManager owner = this.owner;
        NearbyShareManager.setHotspotReservation(owner, reservation);

        SoftApConfiguration config = reservation.getSoftApConfiguration();
        String ssid = config.getSsid();
        // A null name or passphrase becomes an empty string, so the Pair never holds null.
        if (ssid == null) {
            ssid = "";
        }
        String passphrase = config.getPassphrase();
        if (passphrase == null) {
            passphrase = "";
        }
        Pair updateSettingsInfo = new Pair(ssid, passphrase);
        // compareAndSet only fills hotspotState while it is still null, so an existing value is
        // kept; onReady still receives the new pair either way.
        owner.hotspotState.compareAndSet(null, updateSettingsInfo);

        this.onReady.invoke(updateSettingsInfo);
    }

    @Override
    public final void onStopped() {
        NearbyShareManager owner = this.owner;
        owner.hotspotState.setValue(null);
        NearbyShareManager.setHotspotReservation(owner, null);
    }
}
