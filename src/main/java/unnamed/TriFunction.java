/*
 * Redeclares Function3's invoke with three Object arguments and an Object result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
    Object invoke(Object first, Object second, Object third);
}
