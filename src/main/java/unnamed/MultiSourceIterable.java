/*
 * Wraps one of several source kinds as a Kotlin Sequence, with the kind byte telling how to cast
 * source and get an iterator: 0 an array, 1 an Iterable, 2 an Iterator, 3 a String, anything else
 * a CharSequence.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class MultiSourceIterable implements Sequence {
    public final byte kind;
    public final Object source;

    public MultiSourceIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0:
                Object[] enumValues = (Object[]) this.source;
                return ArrayIteratorKt.iterator(enumValues);
            case 1:
                Iterable iterable = (Iterable) this.source;
                return iterable.iterator();
            // The stored iterator itself is returned, so every iterator() call shares it and the
            // sequence can be walked once; the other kinds start fresh on each call.
            case 2:
                Iterator iter = (Iterator) this.source;
                return iter;
            case 3:
                String plainStr = (String) this.source;
                return StringsKt.iterator(plainStr);
            default:
                CharSequence inputSeq = (CharSequence) this.source;
                return StringsKt.iterator(inputSeq);
        }
    }
}
