package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable body that draws the items as clickable rows in a column, or a placeholder label when
 * the list is empty. Mode 0 and every other mode draw the same layout. They differ only in group
 * keys and in the kinds passed to the click action and to the row content.
 */
public final class ItemListContent implements ComposableLambda {
    public final byte mode;

    public final List items;

    public final MutableState state;

    public final List extras;

    public final ComposableLambda content;

    public final MutableState stateHolder;

    public ItemListContent(List items, MutableState state, List extras, ComposableLambda content, MutableState stateHolder, byte mode) {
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
        EmptySlot empty = ComposerKeys.EMPTY;
        VerticalArrangement top = Arrangements.TOP;
        ModifierFactory modifier = ModifierFactory.INSTANCE;
        List items = this.items;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // The second argument is false only when the low two bits of flags are 2. When
                // shouldExecute returns false, the whole group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if (items.isEmpty()) {
                        // Each branch opens its own replace group with a distinct key. Switching
                        // between the empty and the filled list therefore never reuses the other
                        // branch's slots.
                        composer.startReplaceGroup(-272929012);
                        String text = Base64Encoder.stringResource(2131690061, composer);
                        TextAppearance style = ((ThemeColors) composer.consume(ThemeTokens.COLORS)).shape;
                        MaskingUtils.label(text, null, ((ThemeSpacing) composer.consume(ThemeLocal.SPACING)).spacing, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-272638666);
                        // While inserting, a new column node is created from the factory;
                        // otherwise the existing node is reused. The setters then push layout,
                        // locals, key hash and modifier in this fixed order.
                        ColumnLayout column = ColumnLayoutFactory.columnLayout(top, BiasAlignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        KeyValue locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ThemeResolver.resolveModifier(composer, modifier);
                        ContentKeys.defaults.getClass();
                        SlotTable factory = ChatKeys.shapes;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ChatKeys.textStyleSmall, column);
                        ComposerSetters.set(composer, ChatKeys.textStyleMedium, locals);
                        ComposerSetters.setInt(composer, keyHash, ChatKeys.textStyleLabel);
                        ComposerSetters.setEmpty(composer, ChatKeys.shadowStyle);
                        ComposerSetters.set(composer, ChatKeys.textStyleLarge, materialized);
                        // One group wraps the whole loop, so a change in item count stays inside
                        // it.
                        composer.startReplaceGroup(593325031);
                        for (ListItem item : (List<ListItem>) items) {
                            MutableState state = this.state;
                            boolean stateChanged = composer.changed(state);
                            List extras = this.extras;
                            boolean anyChanged = stateChanged | composer.changedInstance(extras);
                            ComposableLambda content = this.content;
                            // The non-short-circuit | makes every changed check run on each pass.
                            // Each check then reads its slot in the same order, whatever the
                            // earlier results were.
                            boolean invalid = anyChanged | composer.changed(content) | composer.changedInstance(item);
                            // Reuse the remembered click action unless one of its inputs changed.
                            Object onClick = composer.rememberedValue();
                            // EMPTY means nothing is stored yet, so the first composition always
                            // creates and stores the action.
                            if (invalid || onClick == empty) {
                                ItemClickAction action = new ItemClickAction(extras, stateHolder, state, content, item, (byte) 0);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            ClickableRows.row((Function0) onClick, null, false, null, null, null,
                                    InviteIdCodec.composableLambda(-998317251, new ItemContent(item, (byte) 1), composer), composer, 805306368, 510);
                        }
                        // Closes, in order, the loop group, the column node and the outer replace
                        // group. Each must match its start.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(-1818490671);
                        String text = Base64Encoder.stringResource(2131690061, composer);
                        TextAppearance style = ((ThemeColors) composer.consume(ThemeTokens.COLORS)).shape;
                        MaskingUtils.label(text, null, ((ThemeSpacing) composer.consume(ThemeLocal.SPACING)).spacing, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1818200325);
                        ColumnLayout column = ColumnLayoutFactory.columnLayout(top, BiasAlignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        KeyValue locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ThemeResolver.resolveModifier(composer, modifier);
                        ContentKeys.defaults.getClass();
                        SlotTable factory = ChatKeys.shapes;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ChatKeys.textStyleSmall, column);
                        ComposerSetters.set(composer, ChatKeys.textStyleMedium, locals);
                        ComposerSetters.setInt(composer, keyHash, ChatKeys.textStyleLabel);
                        ComposerSetters.setEmpty(composer, ChatKeys.shadowStyle);
                        ComposerSetters.set(composer, ChatKeys.textStyleLarge, materialized);
                        composer.startReplaceGroup(-2021102706);
                        for (ListItem item : (List<ListItem>) items) {
                            MutableState state = this.state;
                            boolean stateChanged = composer.changed(state);
                            List extras = this.extras;
                            boolean anyChanged = stateChanged | composer.changedInstance(extras);
                            ComposableLambda content = this.content;
                            boolean invalid = anyChanged | composer.changed(content) | composer.changedInstance(item);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                ItemClickAction action = new ItemClickAction(extras, stateHolder, state, content, item, (byte) 1);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            ClickableRows.row((Function0) onClick, null, false, null, null, null,
                                    InviteIdCodec.composableLambda(-1873365306, new ItemContent(item, (byte) 3), composer), composer, 805306368, 510);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
