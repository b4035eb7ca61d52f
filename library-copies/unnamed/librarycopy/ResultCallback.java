package unnamed.librarycopy;

import unnamed.*;

/**
 * Library code that the compiler merged into ResultCallback (a library callback interface
 * accept(node, index), implemented by the library copies ActionForwarder and TaggedHolder2).
 * The build uses the real libraries; this copy stays out of it.
 */
public interface ResultCallback {
    /**
     * Receives a node together with its index.
     */
    public void accept(Node node, int index);
}
