package unnamed;

import kotlin.jvm.functions.Function3;

public interface EventSink extends eo0 {

    /**
     * Reports a boolean for the given error. Other values go to handle and accept.
     */
    public boolean handleError(Throwable th);

    void handle(Object value, Function3 callback);

    void accept(Object payload);

    TextPayload produce(Object value, Function3 callback);
}
