package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;
import java.util.List;

/**
 * BleAdvertiser's scan callbacks. Kind 0, the filtered scan for manufacturer data (Android peers):
 * each result goes to {@link BleAdvertiser#handleManufacturerResult}. Kind 1, the unfiltered scan
 * for iPhones: each result goes to {@link BleAdvertiser#handleServiceUuidResult}. Results arriving
 * after stop() are ignored.
 */
public final class ScanListener extends ScanCallback {
    public final int kind;
    public final BleAdvertiser advertiser;
    public final DataHandler dataHandler;

    public ScanListener(BleAdvertiser advertiser, DataHandler dataHandler, byte kind) {
        this.kind = kind;
        this.advertiser = advertiser;
        this.dataHandler = dataHandler;
    }

    private void handle(ScanResult result) {
        if (result == null || !advertiser.running) {
            return;
        }
        switch (kind) {
            case 0:
                advertiser.handleManufacturerResult(result, dataHandler);
                break;
            case 1:
                advertiser.handleServiceUuidResult(result, dataHandler);
                break;
            default:
                throw new IllegalStateException("ScanListener kind " + kind);
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        handle(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        if (results == null) {
            return;
        }
        for (ScanResult result : results) {
            handle(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        Log.w("MedioBle", (kind == 1 ? "Escaneo de iPhones fallido: " : "Escaneo fallido: ") + errorCode);
    }
}
