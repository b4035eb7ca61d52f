/*
 * Runnable that calls stopScan on the mesh manager it holds; each kind value leads to that same
 * call.
 */
package unnamed;

public final class FlushTask implements Runnable {
    public final BluetoothMeshManager target;
    public final byte kind;
    public FlushTask(BluetoothMeshManager target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        byte kind = this.kind;
        BluetoothMeshManager target = this.target;
        switch (kind) {
            case 0:
                target.stopScan();
                break;
            default:
                target.stopScan();
                break;
        }
    }
}
