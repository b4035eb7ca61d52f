package unnamed.librarycopy;

import unnamed.*;

/**
 * Library code that the compiler merged into RememberedStyle (Compose foundation-layout
 * columnMeasurePolicy: the shared default Column policy and the remembered one). The build uses the
 * real libraries; this copy stays out of it.
 */
public abstract class RememberedStyle {
    public static final RememberedValue defaultStyle = new RememberedValue(AlignmentPresets.DEFAULT, AppTheme.DEFAULT_KEY);

    public static final RememberedValue rememberStyle(Alignment alignment, AlignmentKey alignmentKey, Composer composer, int i) {
        // The default alignment and key return the shared defaultStyle without using a slot.
        if (alignment.equals(AlignmentPresets.DEFAULT) && alignmentKey.equals(AppTheme.DEFAULT_KEY)) {
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return defaultStyle;
        }
        composer.startGroup(-1446550657);
        // A new RememberedValue is created only when either argument changed or the slot is empty;
        // otherwise the cached one is returned.
        boolean changed = ((((i & 14) ^ 6) > 4 && composer.changed(alignment)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.changed(alignmentKey)) || (i & 48) == 32);
        Object nextSlot = composer.nextSlot();
        if (changed || nextSlot == ComposerConstants.EMPTY) {
            nextSlot = new RememberedValue(alignment, alignmentKey);
            composer.updateSlot(nextSlot);
        }
        RememberedValue rememberedValue = (RememberedValue) nextSlot;
        composer.endGroup(false);
        return rememberedValue;
    }
}
