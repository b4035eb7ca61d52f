/*
 * Deferred task that clears a busy flag and then calls the current callback with the stored data,
 * code and target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DispatchRunnable implements Runnable {
    public final byte[] data;
    public final int code;
    public final PointQuad target;
    public final MutableState busyState;

    // Constructor
    public DispatchRunnable(byte[] data,int code,PointQuad target,MutableState busyState,MutableState callbackState) {
        this.data = data;
        this.code = code;
        this.target = target;
        this.busyState = busyState;
        this.callbackState = callbackState;
    }

    public final MutableState callbackState;

    @Override
    public final void run() {
        // The flag is cleared before the callback runs, so a callback that sets it again keeps its
        // value. The callback is read from callbackState at run time, not when the task is built.
        this.busyState.setValue(Boolean.FALSE );

        ((TriFunction) this.callbackState.getValue()).invoke(this.data, this.code, this.target);
    }
}
