/*
 * Compose restart lambda for AgendaScreens.eventEditor. It captures every argument of that call,
 * and invoke forwards them unchanged together with the Composer it receives and adjusted changed
 * flags.
 */
package unnamed;

import java.util.List;
import unnamed.agenda.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedCallback implements Function2 {
    public final ContactRow contact;
    public final String title;
    public final boolean enabled;
    public final List items;
    public final ComposableLambda content;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;
    public final byte defaults;

    public ScopedCallback(ContactRow contactRow, String str, boolean z, List list, ComposableLambda composableLambda, Function0 callback0, Function0 callback02, int i, int i2) {
        this.contact = contactRow;
        this.title = str;
        this.enabled = z;
        this.items = list;
        this.content = composableLambda;
        this.onConfirm = callback0;
        this.onCancel = callback02;
        this.changed = i;
        // Only the low 8 bits of i2 are kept, so 256 would arrive as 0.
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing 1 into the stored flags sets the lowest bit on every rerun before
        // updateChangedFlags converts them.
        AgendaScreens.eventEditor(this.contact, this.title, this.enabled, this.items, this.content, this.onConfirm, this.onCancel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
