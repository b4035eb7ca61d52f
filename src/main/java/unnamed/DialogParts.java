package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

/**
 * The pieces UiUtils' dialogs and cards are built from: a TextButton with a string-resource label,
 * a Text in one of the theme's styles, and the Column/Row layout nodes their contents sit in.
 * Used by the dialog buttons of UiUtilsLambdas.ComposeBlockLambda2, ComposeBlockLambda4 to 11,
 * ChildLambda and Function0Holder2.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogParts {

    private DialogParts() {
    }

    /** TextButton(onClick, enabled = enabled) { Text(stringResource(labelRes)) } */
    public static void textButton(Function0 onClick, int labelRes, boolean enabled, Composer composer) {
        // every parameter but onClick, enabled and content takes its default
        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                new LabelContent(LabelContent.STRING_RES, labelRes), composer, 0, 506);
    }

    /** Text(text, modifier, color, style): a null modifier or style and color 0 take their defaults. */
    public static void text(String text, Modifier modifier, long color, TextStyle style, Composer composer) {
        int defaults = 262142;
        if (modifier != null) {
            defaults &= ~2;
        }
        if (color != 0L) {
            defaults &= ~4;
        }
        if (style != null) {
            defaults &= ~131072;
        }
        TextComposable.text(text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, defaults);
    }

    /** MaterialTheme.typography */
    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyKt.getLocalTypography());
    }

    /** MaterialTheme.colorScheme */
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
    }

    /** Opens a Column(modifier, verticalArrangement = spacedBy(spacing.dp)) node; close it with endLayout. */
    public static void startColumn(Modifier modifier, float spacing, Composer composer) {
        Arrangement.Vertical arrangement = spacing > 0.0F ? SizeModifiers.spacedBy(spacing) : Arrangement.INSTANCE.getTop();
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
        startLayout(policy, modifier, composer);
    }

    /** Opens a Row(modifier, verticalAlignment = CenterVertically) node; close it with endLayout. */
    public static void startRow(Modifier modifier, Composer composer) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
        startLayout(policy, modifier, composer);
    }

    /** Closes the node opened by startColumn or startRow. */
    public static void endLayout(Composer composer) {
        composer.endNode();
    }

    /** The node part of Compose's inline Layout: create or reuse the node, then set its policy, locals, key hash and modifier. */
    private static void startLayout(MeasurePolicy policy, Modifier modifier, Composer composer) {
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
    }
}
