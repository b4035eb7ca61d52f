/*
 * A task that returns one of the camera's three providers, chosen by kind: 0 gives preview, 1
 * gives imageCapture and any other kind gives videoCapture, each taken from its get call and cast
 * to the expected service type.
 */
package unnamed;

public final class ProviderSwitch implements Task {
    public final byte kind;
    public final UseCaseCamera camera;

    public ProviderSwitch(UseCaseCamera camera, byte kind) {
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final Object call() {
        byte b = kind;
        UseCaseCamera cameraVar = camera;
        switch (b) {
            case 0:
                return (DeviceService) cameraVar.preview.get();
            case 1:
                return (ServiceConnector) cameraVar.imageCapture.get();
            default:
                return (CoreService) cameraVar.videoCapture.get();
        }
    }
}
