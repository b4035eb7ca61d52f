/*
 * Bundles a camera graph factory, two adapters and a lazily created result into one configuration
 * value. equals and hashCode look only at the session config adapter and the graph-state adapter,
 * both by reference. Two configs with different factories or lazy results therefore compare equal
 * and hash alike. toString prints all four fields plus a fixed null for sessionProcessor.
 */
package unnamed;

public final class UseCaseCameraConfig {

    public final Function1 cameraGraphFactory;

    public final GraphStateToCameraStateAdapter graphStateToCameraStateAdapter;

    public final SessionConfigAdapter sessionConfigAdapter;

    public final LazyValue2 lazyCreationResult;

    public UseCaseCameraConfig(Function1 cameraGraphFactory, GraphStateToCameraStateAdapter graphStateToCameraStateAdapter, SessionConfigAdapter sessionConfigAdapter, LazyValue2 lazyCreationResult) {
        this.cameraGraphFactory = cameraGraphFactory;
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An exact class match via getClass is required rather than instanceof; a null argument
        // yields a null class and falls through to false.
        Class<?> cls = obj == null ? null : obj.getClass();
        if (UseCaseCameraConfig.class.equals(cls)) {
            UseCaseCameraConfig useCaseCameraConfig = (UseCaseCameraConfig) obj;
            if (this.sessionConfigAdapter == useCaseCameraConfig.sessionConfigAdapter && this.graphStateToCameraStateAdapter == useCaseCameraConfig.graphStateToCameraStateAdapter) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.sessionConfigAdapter.hashCode() * 31;
        // The sum is multiplied by 31 once more at the end. For example, adapter hashes 2 and 5
        // give (2*31+5)*31 = 2077.
        return (this.graphStateToCameraStateAdapter.hashCode() + hash) * 31;
    }

    @Override
    public final String toString() {
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=null, lazyCreationResult=" + this.lazyCreationResult + ")";
    }
}
