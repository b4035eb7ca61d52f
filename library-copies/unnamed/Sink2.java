/*
 * Declares a sink that logs text, dispatches events and reports readiness.
 */
package unnamed;

public interface Sink2 {
    void log(String message);
    void dispatch(SinkEvent... events);
    boolean isReady();
}
