package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The alignment function of a spaced arrangement, (free space, layout direction) -> offset of the
 * items, under the name ChipDefaults that the group chat body (MemberStatusScreen) builds for its
 * message list (new ChipDefaults((byte) 2), its only user). Kind 2 puts the items at the start (top):
 * offset 0.
 */
@SuppressWarnings("rawtypes")
public final class ChipDefaults implements Function2 {
    public final byte kind;

    public ChipDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind != 2) {
            throw new IllegalStateException("ChipDefaults: no body of kind " + kind);
        }
        return 0;
    }
}
