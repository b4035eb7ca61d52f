package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * Library code that the compiler merged into ComposeLambda2 (material3: kind 1 is SnackbarHost's
 * default snackbar content, Snackbar(data); TrackedSection's group key 274621471 is material3 SnackbarKt's).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ComposeLambda2 implements Function3 {
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 1: {
                TrackedItem trackedItem = (TrackedItem) obj;
                Composer composer2 = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // If bits 1 and 2 are both clear, the item's change state is unknown, so the
                // composer is asked: 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(trackedItem) ? 4 : 2;
                }
                // Masking with 0x13 equals 18 only when bit 4 and the "unchanged" bit 2 are set
                // and bit 0 is clear. For example, 18 gives false and 20 gives true.
                if ((flags & 0x13) != 18) {
                    z = true;
                }
                if (composer2.shouldExecute(flags & 1, z)) {
                    // flags & 14 passes bits 1 to 3 on to the callee.
                    SheetScreen.TrackedSection(trackedItem, null, null, 0L, 0L, 0L, 0L, 0L, composer2, flags & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return unit;
        }
    }

    public ComposeLambda2(byte kind) {
        this.kind = kind;
    }
}
