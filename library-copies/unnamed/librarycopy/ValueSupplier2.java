package unnamed.librarycopy;

import unnamed.*;

import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;

/**
 * Library code that the compiler merged into ValueSupplier2 (Compose material3/foundation defaults: shapes, dimension, colour tokens, bit sets, selection colours, deferred value, typography; androidx.core backported-fixes system property).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ValueSupplier2 implements Function0 {
    public final byte kind;

    public final Object invokeLibrary() {
        switch (this.kind) {
            case 1:
                return new ShapeSet();
            case 2:
                return new Dimension(0.0f);
            case 3:
                // Reads the comma-separated list of longs from the system property and turns its set bits into a set of indexes.
                String str = "";
                try {
                    // SystemProperties is reached through reflection. Any failure leaves the
                    // property text empty.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Method method = cls.getMethod("get", String.class, String.class);
                    Object objInvoke = method.invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    str = (String) objInvoke;
                } catch (Exception unused) {
                }
                ListBuffer buffer = AppUtilsKt2.createDefaultBuffer();
                Iterator it = StringUtils.split(str, new char[]{','}).iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    try {
                        buffer.add(Long.valueOf(Long.parseLong(str2)));
                    } catch (NumberFormatException unused2) {
                        // Stop at the first entry that is not a number.
                        break;
                    }
                }
                ListBuffer consumed = AppUtilsKt2.consumeBuffer(buffer);
                long[] jArr = new long[consumed.count()];
                ListIterator listIterator = consumed.listIterator(0);
                int i = 0;
                while (true) {
                    ListBufferIterator iterator = (ListBufferIterator) listIterator;
                    if (!iterator.hasNext()) {
                        // Bit n of the k-th long becomes index 64*k+n. For example, "5" gives {0,
                        // 2}, and "0,1" gives {64}.
                        BitSet bitSetValueOf = BitSet.valueOf(jArr);
                        // size() is the allocated bit count, 64 per long, so it is zero only when
                        // no number was parsed.
                        int size = bitSetValueOf.size();
                        if (size != 0) {
                            SetBuffer setBuffer = new SetBuffer(size);
                            int i2 = 0;
                            while (i2 >= 0) {
                                if (bitSetValueOf.get(i2)) {
                                    setBuffer.add(Integer.valueOf(i2));
                                }
                                // Stops before i2 + 1 would overflow to a negative index.
                                if (i2 == Integer.MAX_VALUE) {
                                    break;
                                }
                                // nextSetBit returns -1 once no set bit remains, which ends the
                                // loop.
                                i2 = bitSetValueOf.nextSetBit(i2 + 1);
                            }
                            return TypeIndex.build(setBuffer);
                        }
                        return EmptySetHolder.INSTANCE;
                    }
                    jArr[i] = ((Number) iterator.next()).longValue();
                    i++;
                }
            case 6:
                return ColorTokens.DEFAULT;
            case 7:
                return new Bits(0L);
            case 8:
                return new Bits(0L);
            case 9:
                return DefaultColors.defaultStroke;
            case 12:
                DeferredValue deferredValue = new DeferredValue(new ValueSupplier((byte) 22));
                // Initialized here so callers receive a ready value.
                deferredValue.initialize();
                return deferredValue;
            case 15:
                return new TypographyHolder(null, 32767);
            default:
                return new AppTheme();
        }
    }
}
