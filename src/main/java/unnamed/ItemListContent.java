/*
 * Composable body that shows a list of ReactionHistoryUi items as a column of text buttons, or a
 * single body-text message when the list is empty. The mode byte picks one of two branches. They
 * differ only in their group keys and in the kind byte handed to ItemClickAction and ItemContent.
 * For each item a click action is remembered and rebuilt when the state, extras, content callback
 * or item changes. The column node is emitted by hand, with replace groups around the empty and
 * non-empty layouts and around the item loop.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 uses click-action kind 0 and item-content kind 1, and any
     * other value uses kinds 1 and 3.
     */
    public final byte mode;

    /**
     * Each element is cast to ReactionHistoryUi as the loop reaches it, so an element of another
     * type throws ClassCastException there.
     */
    public final List items;

    /**
     * Checked with changed for every item, so a new state object rebuilds all remembered click
     * actions.
     */
    public final MutableState state;

    public final List extras;

    public final Function2 content;

    /**
     * Passed to every click action but not part of the change check, so replacing only this holder
     * leaves the remembered actions as they were.
     */
    public final MutableState stateHolder;

    public ItemListContent(List items, MutableState state, List extras, Function2 content, MutableState stateHolder, byte mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
        this.extras = extras;
        this.content = content;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // The composer's empty marker, which rememberedValue returns for a slot that has never
        // been written.
        Object empty = Composer.Companion.getEmpty();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier.Companion modifier = Modifier.Companion;
        List items = this.items;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // Unchanged inputs, shown by the low two flag bits equal to 2, let the composer
                // skip this body and keep the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // An empty list shows only a localized string in bodyMedium with onSurface
                    // colour; each layout sits in its own replace group so the composer can swap
                    // between them.
                    if (items.isEmpty()) {
                        // Each branch and case has its own group key; changing a key makes the
                        // composer treat the group as new and drop its remembered slots.
                        composer.startReplaceGroup(-272929012);
                        String text = StringResources_androidKt.stringResource(2131690061, composer, 0);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(text, null, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-272638666);
                        // Top arrangement with start alignment stacks the buttons downward from
                        // the top-left of the column.
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The loop gets its own replace group inside the column node, which is
                        // closed before endNode.
                        composer.startReplaceGroup(593325031);
                        // Items are emitted in list order without keys, so remembered actions
                        // follow position; inserting an item shifts the slots of those after it.
                        for (ReactionHistoryUi item : (List<ReactionHistoryUi>) items) {
                            MutableState state = this.state;
                            boolean stateChanged = composer.changed(state);
                            List extras = this.extras;
                            // Plain | is used so every changed and changedInstance call runs,
                            // since each one also reads and updates its own composer slot;
                            // short-circuiting would leave those slots out of step.
                            boolean anyChanged = stateChanged | composer.changedInstance(extras);
                            Function2 content = this.content;
                            boolean invalid = anyChanged | composer.changed(content) | composer.changedInstance(item);
                            // Reuse the remembered click action unless one of its inputs changed.
                            Object onClick = composer.rememberedValue();
                            // A new action is built on first composition, when the slot still
                            // holds the empty marker, or after any checked input changed; the new
                            // one is written back to the same slot.
                            if (invalid || onClick == empty) {
                                ItemClickAction action = new ItemClickAction(extras, stateHolder, state, content, item, (byte) 0);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            // The button label is ItemContent with kind 1 for this item, wrapped
                            // in a composable lambda remembered under a fixed key.
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-998317251, true, new ItemContent(item, (byte) 1), composer, 54), composer, 805306368, 510);
                        }
                        // Groups close in reverse order of opening: the loop group, then the
                        // column node, then the outer replace group.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the column or message exactly as last composed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every mode other than 0 lands here, with the same layout under different group keys.
            default: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(-1818490671);
                        String text = StringResources_androidKt.stringResource(2131690061, composer, 0);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(text, null, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1818200325);
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        composer.startReplaceGroup(-2021102706);
                        for (ReactionHistoryUi item : (List<ReactionHistoryUi>) items) {
                            MutableState state = this.state;
                            boolean stateChanged = composer.changed(state);
                            List extras = this.extras;
                            boolean anyChanged = stateChanged | composer.changedInstance(extras);
                            Function2 content = this.content;
                            boolean invalid = anyChanged | composer.changed(content) | composer.changedInstance(item);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Click-action kind 1 here, against 0 in the first branch, is the
                                // only difference between the two branches' click actions.
                                ItemClickAction action = new ItemClickAction(extras, stateHolder, state, content, item, (byte) 1);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1873365306, true, new ItemContent(item, (byte) 3), composer, 54), composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
