package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small lambdas that switch something on or off, by caller:
 * <ul>
 * <li>kinds 0, 1, 2 (ComposeScreenLambda, a contact row; built with a screen callback and the
 * contact): the row's three switches. The new value goes to the screen's callback together with
 * the contact's id.</li>
 * <li>the click of a message bubble (ChatComponents, built with selectionMode, the selection
 * callback and the bubble's menu state): in selection mode a click selects or unselects the
 * message, otherwise it opens the bubble's menu.</li>
 * <li>kind 3 (ComposableLambda kind 3, built with the search top bar's expanded state and its
 * query): the top bar's navigation button, which closes the search and clears the query.</li>
 * </ul>
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: kind 3, the top bar's navigationIcon slot, is a Function2.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToggleLambda extends kotlin.jvm.internal.Lambda implements Function0, Function1, Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    /** The bubble click (ChatComponents): the menu state; null for the other shapes. */
    public final MutableState menuState;
    /** The bubble click (ChatComponents): whether the chat is in selection mode. */
    public final boolean selectionMode;

    /** Kinds 0 to 2: (screen callback, contact); kind 3: (expanded, query). */
    public ToggleLambda(Object first, Object second, byte kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.menuState = null;
        this.selectionMode = false;
    }

    /** The bubble click of ChatComponents (built there as kind 1). */
    public ToggleLambda(boolean selectionMode, Function0 onToggleSelection, MutableState menuState, byte kind) {
        super(2);
        this.first = onToggleSelection;
        this.second = null;
        this.kind = kind;
        this.menuState = menuState;
        this.selectionMode = selectionMode;
    }

    /** The bubble click. */
    @Override
    public Object invoke() {
        if (this.selectionMode) {
            ((Function0) this.first).invoke();
        } else {
            this.menuState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /** Kinds 0 to 2: a switch of a contact row moved to value. */
    @Override
    public Object invoke(Object value) {
        Contact contact = (Contact) this.second;
        ((Function2) this.first).invoke(contact.id, value);
        return Unit.INSTANCE;
    }

    /** Kind 3: the close button of the search top bar. */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState expanded = (MutableState) this.first;
        MutableState query = (MutableState) this.second;
        long tint = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        Function0 onClose = () -> {
            query.setValue("");
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function2 closeIcon = (c, ch) -> {
            ScannerIcon.draw(CloseKt.getClose(Icons.Filled.INSTANCE), null, tint, (Composer) c);
            return Unit.INSTANCE;
        };
        // modifier, enabled, colors and interaction source take their defaults (bits 1 to 4).
        IconButtonKt.IconButton(onClose, null, false, null, null, closeIcon, composer, 0, 30);
        return Unit.INSTANCE;
    }
}
