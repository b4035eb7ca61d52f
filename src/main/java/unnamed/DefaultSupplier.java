package unnamed;

/**
 * ValueSupplier2 under the name MeshSender declares its default suppliers with: kind 13 is the
 * empty peers list, kind 14 the clock (current time in milliseconds, read on every call).
 * DispatchLambda reads MeshSender.clock back as a ValueSupplier2.
 */
public final class DefaultSupplier extends ValueSupplier2 {
    public DefaultSupplier(byte kind) {
        super(kind);
    }

    /** invoke() under the name BluetoothMeshManager reads the clock by. */
    public Object get() {
        return invoke();
    }
}
