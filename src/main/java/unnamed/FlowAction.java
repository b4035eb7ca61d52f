/*
 * Composable restart lambda that calls RatchetUtils.SearchResultList again with the captured text,
 * items, secondary text and click handler whenever it is invoked with a composer.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlowAction implements Function2 {
    public final byte kind;

    public final String text;
    public final List items;
    public final String secondaryText;
    public final Function1 onItemClick;

    public FlowAction(String text, List items, String secondaryText, Function1 onItemClick, int changed, byte kind) {
        this.kind = kind;
        this.text = text;
        this.items = items;
        this.secondaryText = secondaryText;
        this.onItemClick = onItemClick;
    }

    /**
     * changedObject is ignored, and composerObject must be a Composer or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit result;
        byte arg = kind;
        // kind is only read to pick a case; cases 0 through 3 and the default make the identical
        // call, so kind does not change the output.
        switch (arg) {
            case 0: {
                Composer composer = (Composer)composerObject;
                // The flags come from updateChangedFlags(1) rather than from any incoming changed
                // value, so every call passes the same flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The four captured fields are passed in declaration order, followed by the
                // composer and flags, and the result is always Unit.
                RatchetUtils.SearchResultList(this.text, this.items, this.secondaryText, this.onItemClick, composer, flags);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatchetUtils.SearchResultList(this.text, this.items, this.secondaryText, this.onItemClick, composer, flags);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatchetUtils.SearchResultList(this.text, this.items, this.secondaryText, this.onItemClick, composer, flags);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatchetUtils.SearchResultList(this.text, this.items, this.secondaryText, this.onItemClick, composer, flags);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatchetUtils.SearchResultList(this.text, this.items, this.secondaryText, this.onItemClick, composer, flags);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
