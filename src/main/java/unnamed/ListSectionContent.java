/*
 * A composable slot that lays out an apply text button and a dismiss text button over a shared
 * list and three pieces of mutable state. The kind byte picks one of two variants. They differ in
 * the variant byte given to the list filter task, in the dismiss action type and in the button
 * contents. Both variants remember their actions in the composition, so recomposition reuses them
 * rather than creating new ones.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

public final class ListSectionContent implements Function3 {

    public final byte kind;

    public final List items;

    public final MutableState primaryState;

    public final MutableState selectionState;

    public final MutableState focusState;

    public ListSectionContent(List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte kind) {
        this.kind = kind;
        this.items = list;
        this.primaryState = mutableState;
        this.selectionState = mutableState2;
        this.focusState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that was never filled, so comparing
        // against it detects the first composition.
        Object marker = Composer.Companion.getEmpty();

        MutableState focusState = this.focusState;
        MutableState selectionState = this.selectionState;
        MutableState primaryState = this.primaryState;
        List items = this.items;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // With the changed flags masked to 17, the first argument is false only when bit 4
                // is set and bit 0 is clear. For example, flags 16 or 18 pass false and 0, flags
                // 17 pass true and 1, and flags 0 pass true and 0.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The apply action is rebuilt when the list instance or the primary state
                    // changes. The selection state is captured but is not part of the key, so a
                    // different selection state object alone does not rebuild it.
                    boolean changed = composer.changedInstance(items) | composer.changed(primaryState);
                    Object applyAction = composer.rememberedValue();
                    if (changed || applyAction == marker) {
                        applyAction = new ListFilterTask(items, primaryState, selectionState, (byte) 0);
                        composer.updateRememberedValue(applyAction);
                    }
                    ButtonKt.TextButton((Function0) applyAction, null, false, null, null, null, null, null, null, ComposeUtils2.primaryButtonContent, composer, 805306368, 510);
                    // rememberedValue reads slots in call order, so the apply and dismiss
                    // remembers must keep this order in every composition. The dismiss action has
                    // no key and is created only on the first composition.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == marker) {
                        dismissAction = new StateUpdateAction(focusState, (byte) 22);
                        composer.updateRememberedValue(dismissAction);
                    }
                    ButtonKt.TextButton((Function0) dismissAction, null, false, null, null, null, null, null, null, ComposeUtils2.secondaryButtonContent, composer, 805306374, 510);
                } else {
                    // Skipping leaves the previously emitted buttons in place without calling
                    // TextButton again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Uses the same layout as kind 0, but with variant 1 of the filter task, an
            // ActionLambda dismiss action and button contents from ObjectEquality.
            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean changed2 = composer.changedInstance(items) | composer.changed(primaryState);
                    Object applyAction2 = composer.rememberedValue();
                    if (changed2 || applyAction2 == marker) {
                        applyAction2 = new ListFilterTask(items, primaryState, selectionState, (byte) 1);
                        composer.updateRememberedValue(applyAction2);
                    }
                    ButtonKt.TextButton((Function0) applyAction2, null, false, null, null, null, null, null, null, ObjectEquality.primaryButtonContent, composer, 805306368, 510);
                    Object dismissAction2 = composer.rememberedValue();
                    if (dismissAction2 == marker) {
                        dismissAction2 = new ActionLambda(focusState, (byte) 13);
                        composer.updateRememberedValue(dismissAction2);
                    }
                    ButtonKt.TextButton((Function0) dismissAction2, null, false, null, null, null, null, null, null, ObjectEquality.secondaryButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
