/*
 * Passes the camera's low-light boost state from capture results to a LowLightBoostMonitor, whose
 * callback, enabled flag and current state it reads.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

/** Recibe el indicador de potenciador de baja luz de los resultados de captura. */
public final class LowLightBoostListener implements CaptureListener {
    public LowLightBoostListener(LowLightBoostMonitor monitor) {
        this.owner = monitor;
    }


    @Override
    public final void onResult(CaptureRequestInfo request, long frameNumber, CaptureResultData result) {
        // CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so on older devices every result
        // is ignored.
        if (Build.VERSION.SDK_INT >= 35) {
            LowLightBoostMonitor monitor = this.owner;
            if (monitor.callback != null && monitor.enabled) {
                CaptureMetadata metadata = result.metadata;
                CaptureResult.Key<Integer> key = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
                // These getClass calls throw NullPointerException if the key or metadata is null.
                key.getClass();
                metadata.getClass();
                Object obj = metadata.values.get(key);
                Integer num = (Integer) obj;
                if (num != null) {
                    // An active state (1) becomes 1 and any other value 0, passed along with
                    // monitor.state.
                    monitor.notifyState(monitor.state, num.intValue() != 1 ? 0 : 1);
                }
            }
        }
    }

    public final LowLightBoostMonitor owner;
}
