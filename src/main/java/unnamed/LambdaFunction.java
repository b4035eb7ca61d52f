/*
 * Adapts an index into an element lookup: invoke reads its argument as an int index, fetches that
 * element from the source list and passes it to the target Function1, returning its result. The id
 * byte picks the case; ids 0, 2 and 6 all do this, any other throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LambdaFunction implements Function1 {
    public final byte $id;
    public final Object target;
    public final Object source;

    public LambdaFunction(Object target, Object source, byte id) {
        this.$id = id;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$id) {
            case 0: {
                // A non-Number argument fails the cast; an index outside the list throws from get.
                int index = ((Number) arg).intValue();
                return ((Function1) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 2: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.target).invoke(((List) this.source).get(index));
            }
            case 6: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.target).invoke(((List) this.source).get(index));
            }
            default:
                throw new IllegalStateException("LambdaFunction: no function of id " + this.$id);
        }
    }
}
