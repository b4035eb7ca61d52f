package unnamed;

/** {@link ParamsFactory#of} under the name MeshCoreClient uses: LoRa parameters of a modem preset. */
public final class AnimationParamsKt {
    private AnimationParamsKt() {
    }

    public static AnimationParams createParams(int preset) {
        return ParamsFactory.of(preset);
    }
}
