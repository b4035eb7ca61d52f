/*
 * Composable body that draws one compact row: the progress text at 13 sp, then a spacer and the
 * count in labelMedium, with the count shown only when it is above one. Both branches of the kind
 * switch build the same layout and differ only in their replace group keys. The row node is
 * created or reused by hand through the composer. Its measure policy, locals, key hash and
 * modifier are set before the children, and the node is closed with endNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

public final class ProgressContent implements Function2 {
    /**
     * 0 selects the first branch and any other value selects the default branch, which draws the
     * same row under other group keys.
     */
    public final byte kind;

    public final ProgressInfo info;

    public ProgressContent(ProgressInfo info, byte kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Modifier modifier = Modifier.Companion;
        ProgressInfo info = this.info;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The padding of 6 and 2 is added before materializing, so it becomes part of
                    // the node's own modifier.
                    Modifier padded = SizeModifiers.padding(modifier, 6.0F, 2.0F);
                    // Children start at the leading edge and are centred vertically within the
                    // row.
                    MeasurePolicy row = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // On first composition the composer is inserting and builds the node from the
                    // constructor; later passes reuse it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters act on the node just opened, before the first text child is
                    // emitted.
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String text = info.text;
                    int count = info.count;
                    // Only a 13 sp font size is passed for the main text, with no colour or style
                    // of its own.
                    TextComposable.text(text, null, 0L, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262126);
                    // The count is only shown when there is more than one entry.
                    if (count > 1) {
                        // Both arms open a replace group under their own key and share the one
                        // endReplaceGroup below. Example: count 1 opens the empty group and shows
                        // the text alone, while count 4 adds a spacer 3 wide and the text "4".
                        composer.startReplaceGroup(5728421);
                        SpacerKt.Spacer(SizeModifiers.width(modifier, 3.0F), composer, 0);
                        String countText = String.valueOf(count);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        TextComposable.text(countText, null, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 131066);
                    } else {
                        // An empty group takes the place of the count so the group nesting matches
                        // whichever arm ran.
                        composer.startReplaceGroup(-99144176);
                    }
                    // Closes the group opened by either arm; it has to come before endNode, which
                    // closes the row.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Skipping keeps the row exactly as last composed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds other than 0 reach here; the group keys differ from the first branch, so the
            // two kinds keep separate slot data.
            default: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier padded = SizeModifiers.padding(modifier, 6.0F, 2.0F);
                    MeasurePolicy row = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String text = info.text;
                    int count = info.count;
                    TextComposable.text(text, null, 0L, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262126);
                    if (count > 1) {
                        composer.startReplaceGroup(-2002459434);
                        SpacerKt.Spacer(SizeModifiers.width(modifier, 3.0F), composer, 0);
                        String countText = String.valueOf(count);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        TextComposable.text(countText, null, ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-2074940255);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
