package unnamed;

/**
 * LoRa radio parameters of a node's modem preset (MeshClient.getSession when the node uses a
 * preset): bandwidth in kHz, spreading factor and coding rate offset (1 to 4 for 4/5 to 4/8), as
 * SessionManagerImpl.transmitCost reads them. An unknown preset gets the default one (0).
 */
public final class ParamsFactory {
    private ParamsFactory() {
    }

    public static AnimationParams of(int preset) {
        switch (preset) {
            case 1:
                return new AnimationParams(125.0, 12, 4);
            case 2:
                return new AnimationParams(62.5, 12, 4);
            case 3:
                return new AnimationParams(250.0, 10, 1);
            case 4:
                return new AnimationParams(250.0, 9, 1);
            case 5:
                return new AnimationParams(250.0, 8, 1);
            case 6:
                return new AnimationParams(250.0, 7, 1);
            case 7:
                return new AnimationParams(125.0, 11, 4);
            case 8:
                return new AnimationParams(500.0, 7, 1);
            default:
                return new AnimationParams(250.0, 11, 1);
        }
    }
}
