/*
 * Declares a sink that reports whether it handled an error, takes plain payloads, and handles
 * values or turns them into text payloads through a TriFunction callback.
 */
package unnamed;

public interface EventSink extends eo0 {

    public boolean handleError(Throwable th);

    void handle(Object value, TriFunction callback);

    void accept(Object payload);

    TextPayload produce(Object value, TriFunction callback);
}
