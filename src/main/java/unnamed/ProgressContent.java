package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable row with the progress text at 13 sp. When the count is above one, the count follows
 * in the label style. Both kinds draw the same row and differ only in group keys.
 */
public final class ProgressContent implements Function2 {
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
        HorizontalArrangement start = Arrangements.START;
        ModifierFactory modifier = ModifierFactory.INSTANCE;
        ProgressInfo info = this.info;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // When shouldExecute returns false, the whole row is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padded = ComparatorUtils.paddingSymmetric(modifier, 6.0F, 2.0F);
                    // Row node: created from the factory while inserting, reused otherwise. It
                    // then gets layout, locals, key hash and modifier, in that order.
                    RowLayout row = RowLayoutFactory.rowLayout(start, BiasAlignment.CenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    KeyValue locals = composer.currentCompositionLocalScope();
                    Modifier materialized = ThemeResolver.resolveModifier(composer, padded);
                    ContentKeys.defaults.getClass();
                    SlotTable factory = ChatKeys.shapes;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, ChatKeys.textStyleSmall, row);
                    ComposerSetters.set(composer, ChatKeys.textStyleMedium, locals);
                    ComposerSetters.setInt(composer, keyHash, ChatKeys.textStyleLabel);
                    ComposerSetters.setEmpty(composer, ChatKeys.shadowStyle);
                    ComposerSetters.set(composer, ChatKeys.textStyleLarge, materialized);
                    String text = info.text;
                    int count = info.count;
                    MaskingUtils.label(text, null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262126);
                    // The count is only shown when there is more than one entry.
                    if (count > 1) {
                        composer.startReplaceGroup(5728421);
                        FileDeleter.Spacer(composer, SizeModifiers.width(modifier, 3.0F));
                        String countText = String.valueOf(count);
                        TextAppearance style = ((ThemeColors) composer.consume(ThemeTokens.COLORS)).labelShape;
                        MaskingUtils.label(countText, null, ((ThemeSpacing) composer.consume(ThemeLocal.SPACING)).spacing, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style, composer, 0, 0, 131066);
                    } else {
                        // An empty group with its own key keeps starts and ends balanced when no
                        // count is shown. A count of 1, 0 or less shows the text alone; a count of
                        // 3 adds a spacer of width 3 and "3".
                        composer.startReplaceGroup(-99144176);
                    }
                    // Closes the count group first, then the row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padded = ComparatorUtils.paddingSymmetric(modifier, 6.0F, 2.0F);
                    RowLayout row = RowLayoutFactory.rowLayout(start, BiasAlignment.CenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    KeyValue locals = composer.currentCompositionLocalScope();
                    Modifier materialized = ThemeResolver.resolveModifier(composer, padded);
                    ContentKeys.defaults.getClass();
                    SlotTable factory = ChatKeys.shapes;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, ChatKeys.textStyleSmall, row);
                    ComposerSetters.set(composer, ChatKeys.textStyleMedium, locals);
                    ComposerSetters.setInt(composer, keyHash, ChatKeys.textStyleLabel);
                    ComposerSetters.setEmpty(composer, ChatKeys.shadowStyle);
                    ComposerSetters.set(composer, ChatKeys.textStyleLarge, materialized);
                    String text = info.text;
                    int count = info.count;
                    MaskingUtils.label(text, null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262126);
                    // Same rule as kind 0: the count appears only when above one.
                    if (count > 1) {
                        composer.startReplaceGroup(-2002459434);
                        FileDeleter.Spacer(composer, SizeModifiers.width(modifier, 3.0F));
                        String countText = String.valueOf(count);
                        TextAppearance style = ((ThemeColors) composer.consume(ThemeTokens.COLORS)).labelShape;
                        MaskingUtils.label(countText, null, ((ThemeSpacing) composer.consume(ThemeLocal.SPACING)).spacing, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-2074940255);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
