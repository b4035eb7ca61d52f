/*
 * Deferred call that delivers a single error report (event, timestamp, code and cause) to an
 * ErrorReporter when run.
 */
package unnamed;

public final class ThrowableDispatchRunnable implements Runnable {

  public final ErrorReporter target;
  public final EventRecord event;
  public final long timestamp;
  public final byte code;
  public final Throwable cause;

  public ThrowableDispatchRunnable(ErrorReporter target, EventRecord event, long timestamp, int code, Throwable cause) {
    this.target = target;
    this.event = event;
    this.timestamp = timestamp;
    // Narrowing keeps only the low eight bits of code, so 300 becomes 44.
    this.code = (byte) code;
    this.cause = cause;
  }

  @Override
  public final void run() {
    byte code = this.code;
    Throwable cause  = this.cause;

    // Dispatch exception to target
    this.target.report(this.event, this.timestamp, code , cause );
  }
}
