package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Adapter: Int.sp (a packed TextUnit) under the name TextUnits.sp that UiUtils uses. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
