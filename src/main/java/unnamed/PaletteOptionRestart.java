package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.PaletteOption (kind 2, the only kind built). */
public final class PaletteOptionRestart implements Function2 {
    public final String iconAsset;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;
    public PaletteOptionRestart(String iconAsset, boolean selected, Function0 onClick, int changed, byte kind) {
        this.iconAsset = iconAsset;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CloseUtil.PaletteOption(iconAsset, selected, onClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
