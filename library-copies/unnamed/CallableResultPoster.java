/*
 * Calls the supplier, then posts a ResultDelivery carrying the callback and the result to the
 * handler. Any exception from the supplier is swallowed, and null is delivered instead.
 */
package unnamed;

import android.os.Handler;

public final class CallableResultPoster implements Runnable {
    public ResultSupplier callable;
    public ResultCallback callback;
    public Handler handler;

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = null;
        try {
            obj = this.callable.call();
        } catch (Exception unused) {
        }
        ResultCallback resultCallback = this.callback;
        this.handler.post(new ResultDelivery(resultCallback, obj, (byte) 6));
    }
}
