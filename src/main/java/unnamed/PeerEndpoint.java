package unnamed;

/**
 * The nearby-medium contract (BleTransport) as BleAdvertiser writes it: its id comes from
 * getTransportName ("bluetooth-le"), which is also the name FenceTransport / NearbyShareManager
 * track it by through BleTransport.getName2.
 */
public interface PeerEndpoint extends BleTransport {
    /** The medium's id and label. */
    String getTransportName();

    @Override
    default String getName2() {
        return getTransportName();
    }
}
