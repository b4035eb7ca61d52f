/*
 * Declares a four-argument invoke over Objects as a Kotlin Function4.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface FunctionFourArgs extends Function4
{
    Object invoke(final Object p0, final Object p1, final Object p2, final Object p3);
}
