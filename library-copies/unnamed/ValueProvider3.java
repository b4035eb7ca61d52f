/*
 * Supplies one of two values derived from a UseCaseCameraConfig's lazyCreationResult, selected by
 * kind.
 */
package unnamed;

public final class ValueProvider3 implements ValueSource {
    public final byte kind;
    public final UseCaseCameraConfig holder;

    public ValueProvider3(UseCaseCameraConfig useCaseCameraConfig, byte kind) {
        this.kind = kind;
        this.holder = useCaseCameraConfig;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        UseCaseCameraConfig useCaseCameraConfig = this.holder;
        switch (kind) {
            case 0:
                // Kind 0 passes the creation result's config to cameraGraphFactory on every call
                // and returns the graph it builds.
                Object value = useCaseCameraConfig.lazyCreationResult.getValue();
                return (CreatedGraph) useCaseCameraConfig.cameraGraphFactory.invoke(((CreationResult) value).config);
            default:
                // Any other kind returns the creation result's output without invoking the
                // factory.
                Object value2 = useCaseCameraConfig.lazyCreationResult.getValue();
                return ((CreationResult) value2).output;
        }
    }
}
