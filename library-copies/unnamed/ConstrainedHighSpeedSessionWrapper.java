/*
 * Wraps a constrained high-speed camera capture session and keeps its typed reference, so unwrap
 * can hand it back when asked for exactly that session class.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class ConstrainedHighSpeedSessionWrapper extends CaptureSessionBase {
    public final CameraConstrainedHighSpeedCaptureSession constrainedSession;

    public ConstrainedHighSpeedSessionWrapper(SessionHost base, CameraConstrainedHighSpeedCaptureSession inlineClass, SessionCallback provider, Handler handler) {
        super(base, inlineClass, provider, handler);
        this.constrainedSession = inlineClass;
    }

    @Override
    public final Object unwrap(LifecycleState clazz) {
        if (clazz.equals(ClassUtils.of(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.constrainedSession;
        }
        // Any other requested class key falls back to the base wrapper's own unwrapping.
        return super.unwrap(clazz);
    }
}
