package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The few layout pieces that the composables written for ComposableLambda's callers share (the
 * chat options dialog, the group member action rows, the top bar and button labels): a Row or
 * Column emitted the way the inlined ones in ComposableLambda are, a line of text, a text button
 * and a labelled switch row, all over the material3 and foundation API.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ComposableLambdaUi {
    private ComposableLambdaUi() {
    }

    /** One layout node with the given policy and modifier; content runs inside it. */
    static void layout(Composer composer, Modifier modifier, MeasurePolicy policy, Runnable content) {
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeWriter.setInt(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        content.run();
        composer.endNode();
    }

    /** Row(modifier, verticalAlignment = CenterVertically) { content }. */
    static void row(Composer composer, Modifier modifier, Runnable content) {
        layout(composer, modifier, RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48), content);
    }

    /** Column(modifier) { content }. */
    static void column(Composer composer, Modifier modifier, Runnable content) {
        layout(composer, modifier, ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0), content);
    }

    /** Text(text) in the current style. */
    static void text(String text, Modifier modifier, Composer composer) {
        TextComposable.text(text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140 | (modifier == null ? 2 : 0));
    }

    /** A composable slot (Function2) that shows one text. */
    static Function2 textSlot(String text) {
        return (c, ch) -> {
            Composer composer = (Composer) c;
            int changed = (Integer) ch;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                text(text, null, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /** Button content (Function3, RowScope ignored) that shows one text. */
    static Function3 buttonLabel(String text) {
        return (scope, c, ch) -> {
            Composer composer = (Composer) c;
            int changed = (Integer) ch;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                text(text, null, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /** TextButton(onClick) { Text(label) }, everything else left to its default. */
    static void textButton(Function0 onClick, String label, Composer composer) {
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, buttonLabel(label), composer, 805306368, 510);
    }

    /** A full-width row: the label, taking the free width, and a switch that reports its new value. */
    static void switchRow(String label, boolean checked, Function1 onCheckedChange, Composer composer) {
        row(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), () -> {
            text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer);
            // modifier, thumb content, enabled, colors and interaction source take their defaults.
            SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, composer, 0, 124);
        });
    }
}
