package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.functions.Function0;

/**
 * The opener BleAdvertiser hands to its DataHandler with a peer's announcement: opens an L2CAP
 * channel to the advertising device on the PSM the advertisement carried (the 2-byte id) and
 * returns the {@link StreamPipe}, or null when it cannot be opened. Kind 0 comes from the
 * manufacturer-data advertisement (Android peers), kind 1 from the service-UUID one (iPhones);
 * both open the channel the same way.
 */
public final class DeviceCallback implements Function0 {
    public final int kind;
    public final BleAdvertiser advertiser;
    public final BluetoothDevice device;
    public final int psm;

    public DeviceCallback(BleAdvertiser advertiser, BluetoothDevice device, int psm, byte kind) {
        this.kind = kind;
        this.advertiser = advertiser;
        this.device = device;
        this.psm = psm;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return BleAdvertiser.openL2capChannel(device, psm);
            default:
                throw new IllegalStateException("DeviceCallback kind " + kind);
        }
    }
}
