package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapter: the node init hook of the inlined Layout blocks under the short name r8 (li0.h, PageContent), run on the node by sc2.u. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r8 implements Function1 {
    public final Function1 block;

    public r8(Function1 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object node) {
        return block.invoke(node);
    }
}
