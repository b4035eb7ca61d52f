package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedAdapter implements Transformer {
    public final Function2 first;
    public final Function1 second;

    public ComposedAdapter(Function2 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transformInput(Object input) {
        return second.invoke(input);
    }

    @Override
    public final Object applyWithContext(TransformContext c, Object input) {
        return first.invoke(c, input);
    }
}
