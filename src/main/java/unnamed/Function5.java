/*
 * Declares a generic five-argument callback that returns an Object, extending Kotlin's Function
 * marker.
 */
package unnamed;

import kotlin.Function;

public interface Function5 extends Function {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
