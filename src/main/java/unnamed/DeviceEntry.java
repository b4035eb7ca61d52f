package unnamed;

/**
 * One radio node found by a BLE scan or among the bonded devices, as BluetoothMeshManager lists
 * it in MeshState.devices: its address, the name to show (the address until a name is heard) and
 * whether it is already bonded.
 */
public final class DeviceEntry {
    public final String address;
    public final String name;
    public final boolean bonded;

    public DeviceEntry(String address, String name, boolean bonded) {
        this.address = address;
        this.name = name;
        this.bonded = bonded;
    }
}
