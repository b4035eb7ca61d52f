package unnamed;

/**
 * Gets every non-empty frame the radio node notifies over BLE (NotificationGatt.clientCallback).
 */
public interface NodeMessageListener {
    void onMessage(byte[] frame);
}
