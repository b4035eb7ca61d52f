package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThemedContentFunction implements Function3 {
    public final boolean isPreview;
    public final Function0 onClick;
    public final ek2 enabledState;
    public final ek2 titleState;
    public final ek2 subtitleState;
    public final ek2 iconState;
    public final ek2 actionState;
    public final ek2 badgeState;
    public final ek2 colorState;
    public final ek2 shapeState;
    public final ek2 borderState;
    public final ek2 paddingState;
    public final ek2 marginState;
    public final ek2 elevationState;
    public final ek2 alphaState;
    public final ek2 textState;
    public final ek2 sizeState;
    public final ek2 weightState;

    public ThemedContentFunction(boolean isPreview, Function0 onClick,
                                   ek2 enabledState, ek2 titleState,
                                   ek2 subtitleState, ek2 iconState,
                                   ek2 actionState, ek2 badgeState,
                                   ek2 colorState, ek2 shapeState,
                                   ek2 borderState, ek2 paddingState,
                                   ek2 marginState, ek2 elevationState,
                                   ek2 alphaState, ek2 textState,
                                   ek2 sizeState, ek2 weightState) {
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
        na3 scope = (na3) o;
        vi0 composer = (vi0) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // When T returns false, the whole body is skipped through W(). Each other branch opens a
        // group with c0, and q(false) closes it.
        if (composer.T(changed & 1, (changed & 0x11) != 16)) {
            // onClick is rendered only outside preview. Preview opens an empty group under a
            // different key.
            if (!this.isPreview) {
                composer.c0(-1466027225);
                ng0 defaultStyle = va2.g;
                n40.r(this.onClick, null, false, null, null, null, defaultStyle, composer, 805306368, 510);
            } else {
                composer.c0(-1481671251);
            }
            composer.q(false);
            // pi0.a marks an empty slot. Each task is built once, stored with m0, and reused on
            // later compositions.
            Object o4 = composer.Q();
            if (o4 == pi0.a) {
                o4 = new StateToggleTask(this.enabledState, (byte) 9);
                composer.m0(o4);
            }
            ju1.g((Function0) o4, composer, 6);
            // Sheet visibility is read again from enabledState on every composition.
            boolean b = ((Boolean) this.enabledState.getValue()).booleanValue();
            Object o6 = composer.Q();
            if (o6 == pi0.a) {
                // Tag 10 builds the dismiss action, distinct from the tag 9 task passed to ju1.g.
                // Both act on enabledState.
                o6 = new StateToggleTask(this.enabledState, (byte) 10);
                composer.m0(o6);
            }
            Function0 onDismiss = (Function0) o6;
            // The sheet content is wrapped by ui.a0 under a fixed key, and every state is passed
            // through unchanged.
            bc.a(b, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ui.a0(
                            -1523487814,
                            new SettingsSheetContent(this.isPreview, this.enabledState, this.titleState, this.subtitleState,
                                     this.iconState, this.actionState, this.badgeState, this.colorState,
                                     this.shapeState, this.borderState, this.paddingState, this.marginState,
                                     this.elevationState, this.alphaState, this.textState, this.sizeState,
                                     this.weightState),
                            composer
                    ),
                    composer, 48);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
