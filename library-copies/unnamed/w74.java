/*
 * Builds a use-case camera from a config, a session, a state controller and three use-case
 * handles, numbers it from a shared counter, and binds three MediaFetcher instances to it through
 * ProviderSwitch modes 0, 1 and 2.
 */
package unnamed;

public final class w74 {

    public final LazyMappingHolder cameraConfig;
    public final SessionProvider cameraSession;
    public final StateController stateMachine;

    public final UseCaseHandle preview;
    public final UseCaseHandle imageCapture;
    public final UseCaseHandle videoCapture;

    public final int instanceId;

    public final BooleanFlag stateFlow;

    public final MediaFetcher openState;
    public final MediaFetcher closeState;
    public final MediaFetcher releaseState;

    public w74(LazyMappingHolder cameraConfig, SessionProvider cameraSession, StateController stateMachine,
               UseCaseHandle preview, UseCaseHandle imageCapture, UseCaseHandle videoCapture) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        cameraConfig.getClass();
        cameraSession.getClass();
        stateMachine.getClass();
        preview.getClass();
        imageCapture.getClass();
        videoCapture.getClass();
        this.cameraConfig = cameraConfig;
        this.cameraSession = cameraSession;
        this.stateMachine = stateMachine;
        this.preview = preview;
        this.imageCapture = imageCapture;
        this.videoCapture = videoCapture;

        IdCounter counter = CameraIds.counter;
        counter.getClass();
        // The atomic increment on the shared counter gives each instance a distinct id, which
        // toString uses.
        this.instanceId = IdCounter.UPDATER.incrementAndGet(counter);

        this.stateFlow = IconSet.create(false);

        if (CloseUtil.isLoggable(3, "CXCP")) {
            toString();
        }

        // The fetchers are built last because each ProviderSwitch receives this, after all fields
        // are set.
        this.openState = new MediaFetcher(
                new ProviderSwitch(this, (byte) 0)
        );
        this.closeState = new MediaFetcher(
                new ProviderSwitch(this, (byte) 1)
        );
        this.releaseState = new MediaFetcher(
                new ProviderSwitch(this, (byte) 2)
        );
    }

    @Override
    public final String toString() {
        return "UseCaseCamera-" + instanceId;
    }
}
