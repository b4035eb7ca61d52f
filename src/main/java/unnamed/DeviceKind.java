package unnamed;

/** The radio firmware kinds under the name ActionJob uses ({@link DeviceType} is the enum). */
public final class DeviceKind {
    public static final DeviceType MESHCORE = DeviceType.MESHCORE;

    private DeviceKind() {
    }
}
