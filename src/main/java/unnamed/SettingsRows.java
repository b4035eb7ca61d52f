package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Layout pieces shared by the cards of the service status panel (ServiceStatusPanel's
 * StatusContentLambda, StopReasonContentLambda, BatteryOptimizationContentLambda): a row node
 * written the way the screens write Row (start, then end with endRow), and the card's title and
 * secondary text styles.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    /** Opens a Row node with children centred vertically; close it with {@link #endRow}. */
    public static void beginRow(Composer composer, Modifier modifier) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
    }

    /** Closes the row opened by {@link #beginRow}. */
    public static void endRow(Composer composer) {
        composer.endNode();
    }

    /** Modifier that lets a row child take the width left over (RowScope.weight(1f)). */
    public static Modifier fill() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }

    /** A card title in titleMedium; modifier may be null. */
    public static void title(String text, Modifier modifier, Composer composer) {
        TextComposable.text(text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0,
                modifier == null ? 131070 : 131068);
    }

    /** A secondary line in bodyMedium, onSurfaceVariant; modifier may be null. */
    public static void secondary(String text, Modifier modifier, Composer composer) {
        long color = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        TextComposable.text(text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0,
                modifier == null ? 131066 : 131064);
    }
}
