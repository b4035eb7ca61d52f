/*
 * Callback that writes its argument into a Compose MutableState, with the kind byte choosing the
 * cast and any rule applied first. Most kinds store the value as given. Some store text only when
 * it fits a length cap, one toggles set membership, kinds 1 and 3 also copy a boolean into a
 * shared static flag, and one always stores false. Unlisted kinds throw.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueLambda implements Function1 {
    public final byte kind;
    public final MutableState field;

    public ValueLambda(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.field = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.field;
        switch (this.kind) {
            case 0:
                {
                    // Toggles membership of the value in the stored set.
                    String it = (String) obj;
                    // For example, with {"a"} stored, passing "a" stores the set without "a", and
                    // passing "a" again adds it back.
                    mutableState.setValue(((Set) mutableState.getValue()).contains(it) ? TypeIndex.minus((Set) mutableState.getValue(), it) : TypeIndex.plus((Set) mutableState.getValue(), it));
                    return unit;
                }
            case 1:
            case 3:
                {
                    boolean z = ((Boolean) obj).booleanValue();
                    mutableState.setValue(Boolean.valueOf(z));
                    // The flag is static, so the latest call of any kind 1 or 3 instance decides
                    // it for all readers.
                    SharedFlags.enabled = z;
                    return unit;
                }
            case 2:
                // A null argument passes the cast and is stored as null in every plain String
                // kind; only the capped kinds call length() and would throw.
                mutableState.setValue((String) obj);
                return unit;
            case 6:
                {
                    String v = (String) obj;
                    mutableState.setValue(v);
                    return unit;
                }
            case 8:
                {
                    String s = (String) obj;
                    // Input over 200 characters is dropped whole, not truncated, and the previous
                    // value is kept; exactly 200 is accepted.
                    if (s.length() <= 200) {
                        mutableState.setValue(s);
                    }
                    return unit;
                }
            case 22:
                mutableState.setValue((String) obj);
                return unit;
            case 10:
                {
                    String s = (String) obj;
                    // Same rule with a 2000-character cap, so a 2001-character paste leaves the
                    // state unchanged.
                    if (s.length() <= 2000) {
                        mutableState.setValue(s);
                    }
                    return unit;
                }
            case 17:
                mutableState.setValue((String) obj);
                return unit;
            case 11:
                mutableState.setValue((String) obj);
                return unit;
            case 12:
            case 13:
            case 14:
                mutableState.setValue((String) obj);
                return unit;
            case 15:
            case 16:
            case 25:
            case 18:
            case 26:
            case 19:
            case 27:
                mutableState.setValue((String) obj);
                return unit;
            case 20:
                // The argument is ignored.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue((Contact) obj);
                return unit;
            case 23:
                mutableState.setValue((PointQuad) obj);
                return unit;
            case 4:
                {
                    String s = (String) obj;
                    // Same rule again, capped at 1000 characters.
                    if (s.length() <= 1000) {
                        mutableState.setValue(s);
                    }
                    return unit;
                }
            case 5:
                // Stored without unboxing, so a null argument becomes a null state value instead
                // of throwing as it does in kinds 1 and 3.
                mutableState.setValue((Boolean) obj);
                return unit;
            case 7:
                mutableState.setValue((String) obj);
                return unit;
            case 9:
                mutableState.setValue((Boolean) obj);
                return unit;
            case 24:
                mutableState.setValue((ScanColorMode) obj);
                return unit;
            case 28:
                mutableState.setValue((GroupMember) obj);
                return unit;
        }
        // Other kinds are the library part, kept in librarycopy/ValueLambda.
        throw new IllegalStateException("ValueLambda: no function of kind " + this.kind);
    }
}
