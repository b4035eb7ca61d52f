package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The alignment function (size, layoutDirection) -> offset of a spaced arrangement, under the short
 * name ch0 that PageContent builds (kind 2, as ChipDefaults kind 2: items placed at offset 0, which is
 * where Arrangement.spacedBy(space) places them).
 */
@SuppressWarnings("rawtypes")
public final class ch0 implements Function2 {
    public final byte kind;

    public ch0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind != 2) {
            throw new IllegalStateException("ch0: no body of kind " + kind);
        }
        return 0;
    }
}
