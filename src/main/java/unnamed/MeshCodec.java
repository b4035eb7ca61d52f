package unnamed;

/**
 * The channel-key digest BluetoothMeshManager compares with the "malla_usa_" marker; the same
 * digest TaggedHolder.markSlotInUse stores (AppUtilsKt.digest).
 */
public final class MeshCodec {
    private MeshCodec() {
    }

    public static byte[] digest(byte[] key) {
        return AppUtilsKt.digest(key);
    }
}
