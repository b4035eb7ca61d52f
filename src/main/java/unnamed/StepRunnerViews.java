package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The two composables ParallelStepRunner restarts (its only user; nothing in the tree creates a
 * ParallelStepRunner of mode 0 or 1): the list card (CardContent.render, second shape) and the
 * column of six actions (ColumnLayouts.layout). Their own bodies are nowhere in the tree; these
 * are plain readings of their arguments.
 */
final class StepRunnerViews {
    private StepRunnerViews() {
    }

    /**
     * The header slot, then one line per list entry (its text); a tap hands the entry to onSelect.
     * onOpen, onFirst, onSecond and onClose are kept for the restart and not used by this reading.
     */
    static void listCard(List items, Function2 header, Function0 onOpen, Function1 onSelect, Function1 onFirst, Function1 onSecond,
            Function0 onClose, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1187346370);
        Composer c = composer;
        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        ComposableLambdaUi.column(c, fullWidth, () -> {
            c.startReplaceGroup(-1187346371);
            if (header != null) {
                header.invoke(c, 0);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1187346372);
            if (items != null) {
                for (Object item : items) {
                    Modifier rowModifier = onSelect == null ? fullWidth : SizeModifiers.clickable(fullWidth, true, null, () -> {
                        onSelect.invoke(item);
                        return Unit.INSTANCE;
                    }, 2);
                    ComposableLambdaUi.row(c, rowModifier, () -> ComposableLambdaUi.text(String.valueOf(item), null, c));
                }
            }
            c.endReplaceGroup();
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParallelStepRunner(items, header, onOpen, onSelect, onFirst, onSecond, onClose, changed));
        }
    }

    /** A column (modifier) of six text buttons, numbered 1 to 6 (their labels are not known), one per action. */
    static void actionColumn(Function0 a1, Function0 a2, Function0 a3, Function0 a4, Function0 a5, Function0 a6, Modifier modifier,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1187346380);
        Composer c = composer;
        Function0[] actions = {a1, a2, a3, a4, a5, a6};
        ComposableLambdaUi.column(c, modifier == null ? Modifier.Companion : modifier, () -> {
            for (int i = 0; i < actions.length; i++) {
                Function0 action = actions[i];
                ComposableLambdaUi.textButton(action == null ? () -> Unit.INSTANCE : action, String.valueOf(i + 1), c);
            }
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParallelStepRunner(a1, a2, a3, a4, a5, a6, modifier, changed));
        }
    }
}
