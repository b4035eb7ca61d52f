package unnamed;

import kotlin.jvm.functions.Function1;

/** ChatEngine's name for ByteTransform in joinToString calls: kind 19 writes a Mention as "peerId,start,length". */
public final class ItemFormatter implements Function1 {
    public final ByteTransform transform;

    public ItemFormatter(byte kind) {
        this.transform = new ByteTransform(kind);
    }

    @Override
    public final Object invoke(Object item) {
        return transform.invoke(item);
    }
}
