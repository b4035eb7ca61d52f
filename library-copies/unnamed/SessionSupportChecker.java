/*
 * Answers whether a camera session configuration is supported, with result code 1 for yes, 2 for
 * no and 0 for no answer. A checker either asks one camera's device setup object directly or holds
 * a list of other checkers and returns the first nonzero answer among them, so checkers can be
 * nested into a chain.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionSupportChecker {
    public final byte kind;
    public final Object payload;

    public SessionSupportChecker(CameraManager manager, String cameraId) throws CameraAccessException {
        this.kind = (byte) 1;
        this.payload = manager.getCameraDeviceSetup(cameraId);
    }

    /**
     * Every element of the list must be a SessionSupportChecker, or the cast in checkSupport fails
     * when it is reached.
     */
    public SessionSupportChecker(ArrayList arrayList) {
        this.kind = (byte) 0;
        this.payload = arrayList;
    }

    public final MessageHeader checkSupport(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        byte b = this.kind;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                // Returns the first definite answer from the delegated checkers.
                Iterator it = ((ArrayList) obj2).iterator();
                while (it.hasNext()) {
                    MessageHeader next = ((SessionSupportChecker) it.next()).checkSupport(sessionConfiguration);
                    // Code 0 means undecided, so the loop moves on to the next checker; an empty
                    // list, or one where every checker answers 0, yields a fresh header with code
                    // 0.
                    if (next.code != 0) {
                        return next;
                    }
                }
                return new MessageHeader(0);
            // Any kind other than 0 lands here, and the payload is then the CameraDeviceSetup
            // stored by the first constructor.
            default:
                boolean z = ((CameraDevice.CameraDeviceSetup) obj2).isSessionConfigurationSupported(sessionConfiguration);
                int i = z ? 1 : 2;
                String property = System.getProperty("ro.build.date.utc");
                if (property != null) {
                    try {
                        Long.parseLong(property);
                    } catch (NumberFormatException e) {
                    }
                }
                return new MessageHeader(i);
        }
    }
}
