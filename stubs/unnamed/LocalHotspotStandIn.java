package unnamed;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

/**
 * STAND-IN for the phone's local-only Wi-Fi hotspot (WifiManager.startLocalOnlyHotspot), which
 * needs a Wi-Fi radio that cannot be had here: the request is answered on the given handler (the
 * main looper without one) with a reservation whose configuration names a network "PrivChat-" and
 * four hex digits and a random WPA2 passphrase, as the system does once the hotspot is up. No
 * network is made: the nearby link still runs over this machine's own interface. The test's shadow
 * of WifiManager hands its calls here.
 */
public final class LocalHotspotStandIn {
    private LocalHotspotStandIn() {
    }

    public static void start(WifiManager wifi, WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
        byte[] random = AeadCipher.randomBytes(10);
        String ssid = String.format("PrivChat-%02X%02X", random[0], random[1]);
        StringBuilder passphrase = new StringBuilder();
        for (int i = 2; i < random.length; i++) {
            passphrase.append(String.format("%02x", random[i]));
        }
        SoftApConfiguration config = new SoftApConfiguration.Builder()
                .setSsid(ssid)
                .setPassphrase(passphrase.toString(), SoftApConfiguration.SECURITY_TYPE_WPA2_PSK)
                .build();
        WifiManager.LocalOnlyHotspotReservation reservation = wifi.new LocalOnlyHotspotReservation(config);
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.onStarted(reservation));
    }
}
