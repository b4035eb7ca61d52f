package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element-to-text function of a joinToString over list indices. Kind 19 (EncryptedPdfBuilder,
 * the /Kids array of the page tree): page i is PDF object 4 + 3i, written as a reference
 * "N 0 R".
 */
public final class IndexTransform implements Function1 {
    public final byte kind;

    public IndexTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        return (index * 3 + 4) + " 0 R";
    }
}
