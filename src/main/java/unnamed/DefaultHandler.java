package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * MeshSender's default peer filter (kind 23), in place until BluetoothMeshManager sets its own:
 * invoke(peerId) lets every peer through. The peers list it filters starts empty (DefaultSupplier
 * kind 13), so nothing is sent before the manager is set up.
 */
public final class DefaultHandler implements Function1 {
    public final byte kind;

    public DefaultHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object peerId) {
        return Boolean.TRUE;
    }
}
