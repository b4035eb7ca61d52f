/*
 * Row content that, outside preview, shows a text button calling onClick, then registers a
 * remembered action and shows a dropdown whose open state is enabledState, filled with a
 * SettingsSheetContent built from all the captured states. The remembered tasks and the content
 * lambda are created once per composition slot and reused on recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;

public final class ThemedContentFunction implements Function3 {
    public final boolean isPreview;
    public final Function0 onClick;
    public final MutableState enabledState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState iconState;
    public final MutableState actionState;
    public final MutableState badgeState;
    public final MutableState colorState;
    public final MutableState shapeState;
    public final MutableState borderState;
    public final MutableState paddingState;
    public final MutableState marginState;
    public final MutableState elevationState;
    public final MutableState alphaState;
    public final MutableState textState;
    public final MutableState sizeState;
    public final MutableState weightState;

    public ThemedContentFunction(boolean isPreview, Function0 onClick,
                                   MutableState enabledState, MutableState titleState,
                                   MutableState subtitleState, MutableState iconState,
                                   MutableState actionState, MutableState badgeState,
                                   MutableState colorState, MutableState shapeState,
                                   MutableState borderState, MutableState paddingState,
                                   MutableState marginState, MutableState elevationState,
                                   MutableState alphaState, MutableState textState,
                                   MutableState sizeState, MutableState weightState) {
        this.isPreview = isPreview;
        this.onClick = onClick;
        this.enabledState = enabledState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.actionState = actionState;
        this.badgeState = badgeState;
        this.colorState = colorState;
        this.shapeState = shapeState;
        this.borderState = borderState;
        this.paddingState = paddingState;
        this.marginState = marginState;
        this.elevationState = elevationState;
        this.alphaState = alphaState;
        this.textState = textState;
        this.sizeState = sizeState;
        this.weightState = weightState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope scope = (RowScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // The first argument is false only when the 0x11 bits of changed equal exactly 16, so
        // changed 16 gives false and may let the composer skip, while 0, 1 or 17 give true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Each branch opens a replace group under its own key, so preview and live content
            // occupy distinct groups; the single endReplaceGroup after the if closes whichever was
            // opened.
            if (!this.isPreview) {
                composer.startReplaceGroup(-1466027225);
                Function3 defaultStyle = va2.g;
                ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, defaultStyle, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-1481671251);
            }
            composer.endReplaceGroup();
            // rememberedValue must be read in the same order on every composition, since slots are
            // matched by position; moving these calls would hand back the wrong stored object.
            Object o4 = composer.rememberedValue();
            // Empty means the slot is new, so the task is built once and stored, and later
            // compositions reuse it.
            if (o4 == Composer.Companion.getEmpty()) {
                o4 = new StateToggleTask(this.enabledState, (byte) 9);
                composer.updateRememberedValue(o4);
            }
            ju1.g((Function0) o4, composer, 6);
            // The menu's open flag is read from enabledState here, so this composition observes
            // that state.
            boolean b = ((Boolean) this.enabledState.getValue()).booleanValue();
            Object o6 = composer.rememberedValue();
            if (o6 == Composer.Companion.getEmpty()) {
                // Kind 10 differs from the kind 9 task above, and this one becomes the menu's
                // dismiss action.
                o6 = new StateToggleTask(this.enabledState, (byte) 10);
                composer.updateRememberedValue(o6);
            }
            Function0 onDismiss = (Function0) o6;
            // The content lambda is remembered under a fixed key, so recomposition updates its
            // captured states rather than creating a new lambda.
            Widgets.dropdownMenu(b, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            -1523487814, true,
                            new SettingsSheetContent(this.isPreview, this.enabledState, this.titleState, this.subtitleState,
                                     this.iconState, this.actionState, this.badgeState, this.colorState,
                                     this.shapeState, this.borderState, this.paddingState, this.marginState,
                                     this.elevationState, this.alphaState, this.textState, this.sizeState,
                                     this.weightState),
                            composer, 54
                    ),
                    composer, 48);
        } else {
            // When skipping, the composer jumps past this group's content and leaves the earlier
            // output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
