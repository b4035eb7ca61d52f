package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import java.util.List;

/**
 * BluetoothMeshManager's BLE scan callback while it looks for radio nodes: every result goes to
 * onScanResult, which adds or renames the device in the state; a failed scan ends the scan.
 */
public class ScanCallbackAdapter extends ScanCallback {
    public final BluetoothMeshManager manager;

    public ScanCallbackAdapter(BluetoothMeshManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        manager.onScanResult(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            manager.onScanResult(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        manager.stopScan();
    }
}
