package unnamed;

/**
 * The BLE scan callback that ActionJob kind 28 starts when the user searches for mesh radio nodes:
 * BluetoothMeshManager's ScanCallbackAdapter under the name ActionJob uses, so the manager stores
 * it in scanCallback and stopScan ends it. Every result goes to the manager's onScanResult.
 */
public final class InitTask extends ScanCallbackAdapter {
    public InitTask(BluetoothMeshManager manager) {
        super(manager);
    }
}
