package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.MapsKt;

/**
 * This is a single two-argument callback whose behaviour is chosen by kind. The three slots hold
 * captures whose types depend on kind, and each branch casts them. A kind paired with slots of
 * other types fails with ClassCastException when invoked.
 */
public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Builds kind 21, the input dialog. The first callback goes to first, the text to third, and
     * the second callback to second.
     */
    public ComposeLambda(Function1 first, String third, Function1 second, int changed) {
        kind = 21;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    private final Object renderStats(Object arg0, Object arg1) {
        Function0 onClick = (Function0) this.first;
        MutableValue firstValue = (MutableValue) this.second;
        MutableValue secondValue = (MutableValue) this.third;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        // The second argument is false only when the low two bits of changed are exactly 2, as
        // with changed = 2 or 6. Any other value passes true. When composing is declined, the
        // whole group is skipped.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy policy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            ModifierRoot root = ModifierRoot.instance;
            UiModifier resolved = ModifierResolver.resolve(composer, root);
            NodeConstructor constructor = NodeSetters.constructor;
            // The node is created when the composer is inserting and reused otherwise. The setters
            // below run in both cases.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            // Every node in this file applies the same five updates in this order: measure policy,
            // locals, key hash, on-attach, then modifier.
            ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
            ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
            ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
            String title = StringResources.string(2131689884, composer);
            CompositionKey typeKey = TypeScaleLocals.local;
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(typeKey)).bodySmall;
            CompositionKey paletteKey = PaletteLocals.local;
            TextViews.text(title, null, ((ColorPalette) composer.consume(paletteKey)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                    131066);
            String subtitle = ComposeHelpers.spacerThenString(6.0F, 2131689882, composer, composer, root);
            TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
            TextViews.text(subtitle, null, ((ColorPalette) composer.consume(paletteKey)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                    131066);
            Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
            Buttons.filledButton(onClick, SizeModifiers.fillWidth(root, 1.0F), false, null, null, null, null, null, ComposeParts.statsButtonLabel, composer, 805306416, 508);
            String firstText = (String) ComposeHelpers.spacerThenValue(root, 12.0F, composer, firstValue);
            UiModifier firstFieldModifier = SizeModifiers.fillWidth(root, 1.0F);
            // This lambda captures only the state holder, so it is built once and kept for as long
            // as the slot holds it.
            Object onFirstChange = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (onFirstChange == empty) {
                onFirstChange = new StateLambda(firstValue, (byte) 17);
                composer.updateRememberedValue(onFirstChange);
            }
            TextFields.outlinedField(firstText, (Function1) onFirstChange, firstFieldModifier, false, null, ComposeParts.firstFieldLabel, null, null, false, null, null, null, false, 4, 0, null, null,
                    composer, 1573296, 100663296, 8126392);
            String secondText = (String) ComposeHelpers.spacerThenValue(root, 8.0F, composer, secondValue);
            UiModifier secondFieldModifier = SizeModifiers.fillWidth(root, 1.0F);
            Object onSecondChange = composer.rememberedValue();
            if (onSecondChange == empty) {
                onSecondChange = new StateLambda(secondValue, (byte) 18);
                composer.updateRememberedValue(onSecondChange);
            }
            TextFields.outlinedField(secondText, (Function1) onSecondChange, secondFieldModifier, false, null, ComposeParts.secondFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 1573296, 12582912, 8257464);
            // Closes the column node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderLimitedList(Object arg0, Object arg1) {
        List items = (List) this.first;
        MutableValue name = (MutableValue) this.second;
        MutableValue selected = (MutableValue) this.third;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy policy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            ModifierRoot root = ModifierRoot.instance;
            UiModifier resolved = ModifierResolver.resolve(composer, root);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
            ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
            ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
            String value = (String) name.getValue();
            UiModifier fieldModifier = SizeModifiers.fillWidth(root, 1.0F);
            Object onChange = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (onChange == empty) {
                onChange = new StateLambda(name, (byte) 13);
                composer.updateRememberedValue(onChange);
            }
            TextFields.outlinedField(value, (Function1) onChange, fieldModifier, false, null, ComposeParts.nameFieldLabel, null, null, false, null, null, null, true, 0, 0, null,
                    null, composer, 1573296, 12582912, 8257464);
            Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
            String header = StringResources.format(2131690106, new Object[]{199}, composer);
            CompositionKey typeKey = TypeScaleLocals.local;
            TextStyleSpec labelMedium = ((TypeScale) composer.consume(typeKey)).labelMedium;
            CompositionKey paletteKey = PaletteLocals.local;
            TextViews.text(header, null, ((ColorPalette) composer.consume(paletteKey)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0,
                    131066);
            Spacers.spacer(composer, SizeModifiers.height(root, 4.0F));
            // The list can shrink to 0 and grows to at most 260 before it has to scroll.
            UiModifier listModifier = SizeModifiers.heightRange(root, 0.0F, 260.0F, 1);
            // The list content lambda is rebuilt only when the items instance differs from the
            // last pass or nothing is remembered yet. Otherwise the earlier lambda is reused.
            boolean itemsChanged = composer.changedInstance(items);
            Object listContent = composer.rememberedValue();
            MutableValue selection;
            if (!itemsChanged && listContent != empty) {
                selection = selected;
            } else {
                // selection gets the same state on both paths, so the size check further down
                // always reads selected.
                listContent = new ListItemsLambda(items, selection = selected, (byte) 0);
                composer.updateRememberedValue(listContent);
            }
            LayoutWidgets.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
            String footer = ComposeHelpers.spacerThenString(8.0F, 2131690075, composer, composer, root);
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(typeKey)).bodySmall;
            TextViews.text(footer, null, ((ColorPalette) composer.consume(paletteKey)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                    131066);
            // The warning appears when the selection already holds 16 or more entries, because
            // size + 1 > 16 is the same as size >= 16. For example, 15 selected shows nothing and
            // 16 shows the error-coloured text.
            if (((Set) selection.getValue()).size() + 1 > 16) {
                ComposeHelpers.groupedSpacer(4.0F, -1178656092, composer, composer, root);
                String warning = StringResources.string(2131690087, composer);
                TextStyleSpec warningStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
                TextViews.text(warning, null, ((ColorPalette) composer.consume(paletteKey)).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 0,
                        0, 131066);
            } else {
                // This group has no content. It is opened so that the endGroup(false) after the if
                // closes one group on both paths.
                composer.startGroup(-1255365499);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderDetailActions(Object arg0, Object arg1) {
        EditableItem item = (EditableItem) this.first;
        Function1 onSave = (Function1) this.second;
        MutableValue visible = (MutableValue) this.third;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy policy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            ModifierRoot root = ModifierRoot.instance;
            UiModifier resolved = ModifierResolver.resolve(composer, root);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
            ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
            ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
            String title = StringResources.format(2131690109, new Object[]{item.label}, composer);
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(TypeScaleLocals.local)).bodySmall;
            TextViews.text(title, null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                    131066);
            Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (remembered == empty) {
                // The field's state is seeded from item.text only the first time. Later changes to
                // item.text do not reset what the user has typed, because this slot is filled only
                // while it still holds the empty marker.
                remembered = ComposeSupport.mutableStateOf(item.text);
                composer.updateRememberedValue(remembered);
            }
            MutableValue text = (MutableValue) remembered;
            String value = (String) text.getValue();
            UiModifier fieldModifier = SizeModifiers.fillWidth(root, 1.0F);
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                onChange = new StateLambda(text, (byte) 25);
                composer.updateRememberedValue(onChange);
            }
            TextFields.outlinedField(value, (Function1) onChange, fieldModifier, false, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 432, 12582912, 8257528);
            Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
            boolean saveChanged = composer.changed(onSave);
            Object onClick = composer.rememberedValue();
            // The save lambda is rebuilt when onSave changes. The text state it captures is the
            // remembered one from above, so it stays the same instance across passes.
            if (saveChanged || onClick == empty) {
                onClick = new SaveLambda(onSave, visible, text, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            Function0 click = (Function0) onClick;
            HorizontalAlignment end = Alignments.end;
            Buttons.textButton(click, new AlignModifier(end), false, null, null, null, CommonHelpers.saveButtonContent, composer, 805306368, 508);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderImageOrDuration(Object arg0, Object arg1) {
        Pair stats = (Pair) this.first;
        ReadableValue image = (ReadableValue) this.second;
        MutableValue caption = (MutableValue) this.third;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy policy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            ModifierRoot root = ModifierRoot.instance;
            UiModifier resolved = ModifierResolver.resolve(composer, root);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
            ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
            ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
            Bitmap bitmap = (Bitmap) image.getValue();
            if (bitmap == null) {
                // The two keys differ, so adding or removing the image is seen as a different
                // group. That group is closed by the single endGroup(false) below.
                composer.startGroup(-1489021166);
            } else {
                composer.startGroup(-1489021165);
                Images.image(new BitmapImage(bitmap), null, ModifierHelpers.clip(SizeModifiers.height(SizeModifiers.fillWidth(root, 1.0F), 200.0F), Shapes.rounded(12.0F)), ImageScales.crop, composer, 24624);
                Spacers.spacer(composer, SizeModifiers.height(root, 10.0F));
            }
            composer.endGroup(false);
            String captionText = (String) caption.getValue();
            KeyboardConfig keyboard = new KeyboardConfig(0, 119);
            UiModifier fieldModifier = SizeModifiers.fillWidth(root, 1.0F);
            Object onChange = composer.rememberedValue();
            if (onChange == Remembered.empty) {
                onChange = new FieldLambda(caption, (byte) 1);
                composer.updateRememberedValue(onChange);
            }
            TextFields.outlinedField(captionText, (Function1) onChange, fieldModifier, false, null, LabelParts.captionLabel, null, null, false, null, keyboard, null, true, 0, 0, null, null,
                    composer, 1573296, 12779520, 8224696);
            Spacers.spacer(composer, SizeModifiers.height(root, 10.0F));
            String summary;
            // A count of zero shows a fixed string. Any other count formats the count together
            // with the quantity formatted from stats.getSecond(), which is read as a long.
            if (((Number) stats.getFirst()).intValue() == 0) {
                summary = ComposeHelpers.groupedString(composer, -1488113764, 2131690137, composer, false);
            } else {
                composer.startGroup(-1488013076);
                summary = StringResources.format(2131690136, new Object[]{stats.getFirst(), UiEffects.formatQuantity(((Number) stats.getSecond()).longValue())}, composer);
                composer.endGroup(false);
            }
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(TypeScaleLocals.local)).bodySmall;
            TextViews.text(summary, null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                    131066);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderEntryAction(Object arg0, Object arg1) {
        Function1 onSelect = (Function1) this.first;
        Entry entry = (Entry) this.second;
        MutableValue state = (MutableValue) this.third;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The checks are joined with | rather than ||, so both run on every pass. The lambda
            // is rebuilt when onSelect or the entry instance changes.
            boolean argsChanged = composer.changed(onSelect) | composer.changedInstance(entry);
            Object onClick = composer.rememberedValue();
            if (argsChanged || onClick == Remembered.empty) {
                onClick = new Action3Lambda(onSelect, entry, state, (byte) 20);
                composer.updateRememberedValue(onClick);
            }
            Buttons.textButton((Function0) onClick, null, false, null, null, null, LabelParts.actionContent, composer, 805306368, 510);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderToggle(Object arg0, Object arg1) {
        ToggleState toggle = (ToggleState) this.second;
        Function0 onEnable = (Function0) this.first;
        Function0 onDisable = (Function0) this.third;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // A disabled toggle shows only the enable button, and an enabled one shows only the
            // disable button. Each sits under its own group key.
            if (!toggle.enabled) {
                composer.startGroup(655102619);
                Buttons.textButton(onEnable, null, false, null, null, null, UiParts.enableContent, composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startGroup(655300027);
                Buttons.textButton(onDisable, null, false, null, null, null, UiParts.disableContent, composer, 805306368, 510);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderTitledSection(Object arg0, Object arg1) {
        Function1 onPick = (Function1) this.second;
        Selection selection = (Selection) this.third;
        Function0 onDone = (Function0) this.first;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // All three captures are compared on every pass. A change in any one of them rebuilds
            // the click lambda.
            boolean argsChanged = composer.changed(onPick) | composer.changed(selection) | composer.changed(onDone);
            Object onClick = composer.rememberedValue();
            if (argsChanged || onClick == Remembered.empty) {
                onClick = new SelectLambda(onPick, onDone, selection, (byte) 15);
                composer.updateRememberedValue(onClick);
            }
            Buttons.textButton((Function0) onClick, null, false, null, null, null, ComposeParts.confirmButtonLabel, composer, 805306368, 510);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object renderIconRow(Object arg0, Object arg1) {
        String label = (String) this.third;
        String error = (String) this.first;
        MutableValue input = (MutableValue) this.second;
        UiComposer composer = (UiComposer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ColumnPolicy policy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            ModifierRoot root = ModifierRoot.instance;
            UiModifier resolved = ModifierResolver.resolve(composer, root);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
            ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
            ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
            CompositionKey typeKey = TypeScaleLocals.local;
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(typeKey)).bodySmall;
            CompositionKey paletteKey = PaletteLocals.local;
            TextViews.text(label, null, ((ColorPalette) composer.consume(paletteKey)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                    131066);
            String value = (String) ComposeHelpers.spacerThenValue(root, 12.0F, composer, input);
            MaskTransformation mask = new MaskTransformation();
            KeyboardConfig keyboard = new KeyboardConfig(8, 123);
            // The field is marked as in error exactly when an error string is present. The same
            // string is drawn below it in the alert colour.
            boolean hasError = error != null;
            Object onChange = composer.rememberedValue();
            if (onChange == Remembered.empty) {
                onChange = new FieldLambda(input, (byte) 26);
                composer.updateRememberedValue(onChange);
            }
            TextFields.outlinedField(value, (Function1) onChange, null, false, null, ModifierHelpers.inputLabel, null, null, hasError, mask, keyboard, null, true, 0, 0, null, null, composer,
                    1572912, 12779520, 8200124);
            if (error != null) {
                ComposeHelpers.groupedSpacer(8.0F, 530233256, composer, composer, root);
                TextStyleSpec errorStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
                TextViews.text(error, null, ((ColorPalette) composer.consume(paletteKey)).alertColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0,
                        0, 131066);
            } else {
                // This group has no content. It is opened when there is no error so that the
                // shared endGroup(false) closes one group on both paths.
                composer.startGroup(520132898);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private final Object onDrag(Object arg0, Object arg1) {
        Ref.FloatRef total = (Ref.FloatRef) this.first;
        ScrollLogic logic = (ScrollLogic) this.second;
        ScrollHandle handle = (ScrollHandle) this.third;
        float value = (Float) arg0;
        // arg0 is a running position and total.element is how far the target has actually scrolled
        // so far, so only the difference is asked for. With total at 10 and a value of 25, 15 is
        // requested. reverseIfNeeded is applied on the way in and again on the way out, so total
        // always stays in the caller's direction.
        long offset = logic.toOffset(logic.reverseIfNeeded(value - total.element));
        ScrollLogic target = handle.logic;
        float consumed = logic.reverseIfNeeded(logic.toAxisValue(target.scrollBy(target.scope, offset, 1)));
        // Only what the target really consumed is added, not what was asked for. If 15 was asked
        // but 5 was consumed at an edge, total becomes 15, and a following value of 30 asks for 15
        // again instead of 5.
        total.element += consumed;
        return Unit.INSTANCE;
    }

    private final Object renderPanel(Object arg0, Object arg1) {
        PanelState state = (PanelState) this.first;
        UiModifier modifier = (UiModifier) this.second;
        Function3 content = (Function3) this.third;
        UiComposer composer = (UiComposer) arg0;
        Panels.panel(state, modifier, content, composer, ComposeFlags.updateChanged(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each kind reads its captures from the three slots. Most kinds take (composer, changed
        // flags) as the two arguments. Kind 2 takes (key, EventData), kind 25 takes a Float
        // position, and the default kind takes a subcompose scope and constraints.
        byte kind = this.kind;
        HorizontalArrangement start = Arrangements.start;
        VerticalArrangement top = Arrangements.top;
        ModifierRoot root = ModifierRoot.instance;
        EmptyMarker empty = Remembered.empty;
        Unit done = Unit.INSTANCE;
        // index is the loop counter that the default branch uses to build the indicator spans. It
        // starts at 0.
        int index = 0;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 onClose = (Function0) firstValue;
                    Bitmap bitmap = (Bitmap) secondValue;
                    String title = (String) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The whole black background is clickable and calls onClose, as does the
                        // close button at the top end.
                        UiModifier boxModifier = ModifierHelpers.clickable(UiBits.background(SizeModifiers.fillSize, Colors.black, Paddings.rectangle), false, null, onClose, 15);
                        BoxPolicy policy = Boxes.boxPolicy(Alignments.center, false);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier resolved = ModifierResolver.resolve(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
                        ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
                        ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
                        ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
                        Alignments box = Alignments.boxScope;
                        // The image is drawn only when a bitmap is present, at full width less 16
                        // dp on each side and with a 1:1 aspect ratio.
                        if (bitmap != null) {
                            composer.startGroup(1825301833);
                            Images.image(new BitmapImage(bitmap), title, MiscParts.aspectRatio(Paddings.horizontal(SizeModifiers.fillWidth(root, 1.0F), 16.0F, 0.0F, 2), 1.0F), ImageScales.crop, composer,
                                    24960);
                        } else {
                            composer.startGroup(1820073621);
                        }
                        composer.endGroup(false);
                        long textColor = Colors.white;
                        TextStyleSpec titleMedium = ((TypeScale) composer.consume(TypeScaleLocals.local)).titleMedium;
                        TextViews.text(title, Paddings.all(box.align(root, Alignments.bottomCenter), 24.0F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, titleMedium, composer, 384, 0, 131064);
                        ComposeParts.iconButton(onClose, Paddings.all(box.align(root, Alignments.topEnd), 8.0F), false, null, null, UiBits.closeIcon, composer, 1572864, 60);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 1:
                {
                    ViewerModel model = (ViewerModel) secondValue;
                    Function2 onEvent = (Function2) thirdValue;
                    Function0 onClose = (Function0) firstValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        View view = (View) composer.consume(AndroidLocals.view);
                        // The view effect is rebuilt when the View instance returned for this
                        // composition changes.
                        boolean viewChanged = composer.changedInstance(view);
                        Object effect = composer.rememberedValue();
                        if (viewChanged || effect == empty) {
                            effect = new ViewLambda(view, (byte) 1);
                            composer.updateRememberedValue(effect);
                        }
                        UiEffects.viewEffect(view, (Function1) effect, composer);
                        UiModifier boxModifier = UiBits.background(SizeModifiers.fillSize, Colors.black, Paddings.rectangle);
                        BoxPolicy policy = Boxes.boxPolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier resolved = ModifierResolver.resolve(composer, boxModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
                        ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
                        ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
                        ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
                        Alignments box = Alignments.boxScope;
                        LayoutWidgets.showContent(model, onEvent, composer, 0);
                        ComposeParts.iconButton(onClose, Paddings.all(box.align(root, Alignments.topEnd), 8.0F), false, null, null, Paddings.dismissIcon, composer, 1572864, 60);
                        String hint = StringResources.string(2131690721, composer);
                        long textColor = Colors.white;
                        TextStyleSpec labelMedium = ((TypeScale) composer.consume(TypeScaleLocals.local)).labelMedium;
                        TextViews.text(hint, Paddings.sides(box.align(root, Alignments.bottomCenter), 0.0F, 0.0F, 0.0F, 24.0F, 7), textColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, labelMedium, composer, 384, 0, 131064);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 2:
                {
                    Holder holder = (Holder) firstValue;
                    LocalDay day = (LocalDay) secondValue;
                    ReadableValue moveEnabled = (MutableValue) thirdValue;
                    String key = (String) arg0;
                    EventData data = (EventData) arg1;
                    Timing timing = data.timing;
                    Function2 callback = (Function2) holder.callback;
                    // When timing is null, the data reaches the callback exactly as it was
                    // received.
                    if (timing != null) {
                        LocalDay original = timing.day;
                        // The event is moved only when three things hold: its day equals the
                        // current day computed from System.currentTimeMillis() in whole seconds,
                        // it differs from the target day, and moveEnabled holds true. moveEnabled
                        // is unboxed here, so it must hold a non-null Boolean.
                        if (Intrinsics.areEqual(original, Dates.fromEpochSeconds(System.currentTimeMillis() / 1000L).day) && !day.equals(original)
                                && (Boolean) moveEnabled.getValue()) {
                            // Only the day is replaced. The time of day and every other field are
                            // copied into a new EventData, and the original instance is not
                            // modified.
                            Timing moved = new Timing(day, timing.time);
                            EventKind eventKind = data.kind;
                            boolean flag = data.flag;
                            String text = data.text;
                            Integer number = data.number;
                            RecurrenceRule recurrence = data.recurrence;
                            List items = data.items;
                            int count = data.count;
                            data = new EventData(eventKind, flag, moved, text, number, recurrence, items, count);
                        }
                    }
                    // The callback runs exactly once per call, with either the original data or
                    // the moved copy.
                    callback.invoke(key, data);
                    return done;
                }
            case 3:
                {
                    UiModifier modifier = (UiModifier) firstValue;
                    MutableValue size = (MutableValue) secondValue;
                    ComposableBlock content = (ComposableBlock) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        Object onLayout = composer.rememberedValue();
                        // The layout callback captures only the size holder, so it is built once
                        // and writes into size each time it is called.
                        if (onLayout == empty) {
                            onLayout = new SizeLambda(size, (byte) 17);
                            composer.updateRememberedValue(onLayout);
                        }
                        UiModifier measured = UiParts.withCallback(modifier, (Function1) onLayout);
                        BoxPolicy policy = Boxes.boxPolicy(Alignments.topStart, true);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier resolved = ModifierResolver.resolve(composer, measured);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
                        ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
                        ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
                        ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 4:
                {
                    UiModifier modifier = (UiModifier) firstValue;
                    ContainerState state = (ContainerState) secondValue;
                    ComposableBlock content = (ComposableBlock) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    // arg1 is not read in this branch. The callee gets flags built from a fixed
                    // value rather than the incoming ones. Kinds 10, 13, 17, 21, 24 and 26 forward
                    // in the same way.
                    MiscParts.container(modifier, state, content, composer, ComposeFlags.updateChanged(3073));
                    return done;
                }
            case 5:
                {
                    Message message = (Message) firstValue;
                    String text = message.text;
                    byte[] attachment = message.attachment;
                    Function1 onOpenImage = (Function1) secondValue;
                    AudioPlayer player = (AudioPlayer) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        UiModifier padded = Paddings.symmetric(root, 14.0F, 10.0F);
                        ColumnPolicy policy = Columns.columnPolicy(top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier resolved = ModifierResolver.resolve(composer, padded);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                        ComposeSupport.update(composer, setPolicy, policy);
                        NodeSetter setLocals = NodeSetters.setLocalMap;
                        ComposeSupport.update(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeSupport.updateKeyHash(composer, boxedKeyHash, setKeyHash);
                        NodeAction onAttach = NodeSetters.onAttach;
                        ComposeSupport.runOnAttach(composer, onAttach);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeSupport.update(composer, setModifier, resolved);
                        int messageId = message.id;
                        Byte type = message.attachmentType;
                        // Type 1 with bytes takes the image path and type 2 with bytes takes the
                        // audio path. Any other type, a null type, or null bytes draws no
                        // attachment here.
                        if (attachment != null && type != null && type.byteValue() == 1) {
                            composer.startGroup(-1477749796);
                            // The decoded preview is keyed on the message id alone. New bytes
                            // under the same id keep the old preview. A null result is stored as
                            // well, and null is not the empty marker, so a failed decode is not
                            // tried again until the id changes.
                            boolean idChanged = composer.changedValue(messageId);
                            Object decoded = composer.rememberedValue();
                            if (idChanged || decoded == empty) {
                                BitmapFactory.Options bounds = new BitmapFactory.Options();
                                // This first pass reads only the dimensions into bounds, so no
                                // pixel memory is taken before the sample size is known.
                                bounds.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(attachment, 0, attachment.length, bounds);
                                Bitmap preview;
                                // A zero or negative size means the bytes could not be read as an
                                // image. In that case preview stays null and the fallback icon
                                // label below is shown instead.
                                if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                                    // The sample size starts at 1 and doubles until the next
                                    // doubling would bring both sides under 512. A 4000 x 3000
                                    // image stops at 4, because 8 would give 500 x 375, so the
                                    // preview decodes at about 1000 x 750. An image under 1024 on
                                    // both sides keeps 1 and decodes at full size. A side of
                                    // exactly 1024 still doubles, because 512 is not under 512.
                                    int sampleSize = 1;
                                    // doubles the sample size while either side would still be at least 512 px
                                    while (true) {
                                        int outWidth = bounds.outWidth;
                                        int nextSize = sampleSize * 2;
                                        if (outWidth / nextSize < 512 && bounds.outHeight / nextSize < 512) {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inSampleSize = sampleSize;
                                            // RGB_565 uses 2 bytes per pixel and has no alpha,
                                            // which is half of the default ARGB_8888.
                                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                                            preview = BitmapFactory.decodeByteArray(attachment, 0, attachment.length, options);
                                            break;
                                        }
                                        sampleSize = nextSize;
                                    }
                                } else {
                                    preview = null;
                                }
                                composer.updateRememberedValue(preview);
                                decoded = preview;
                            }
                            Bitmap bitmap = (Bitmap) decoded;
                            if (bitmap != null) {
                                composer.startGroup(-1477454924);
                                BitmapImage image = new BitmapImage(bitmap);
                                String description = StringResources.string(2131689711, composer);
                                UiModifier imageModifier = SizeModifiers.fillWidth(root, 1.0F);
                                boolean argsChanged = composer.changed(onOpenImage) | composer.changedInstance(attachment);
                                Object onClick = composer.rememberedValue();
                                if (argsChanged || onClick == empty) {
                                    onClick = new OpenImageLambda(onOpenImage, attachment, (byte) 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                Images.image(image, description, ModifierHelpers.clickable(imageModifier, false, null, (Function0) onClick, 15), ImageScales.crop, composer, 24576);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1476960536);
                                IconLabels.iconLabel(2131165291, StringResources.string(2131689757, composer), 0.0F, 0L, composer, 0, 12);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            if (attachment != null && type != null && type.byteValue() == 2) {
                                composer.startGroup(-1476691394);
                                // The channel id is the fixed prefix followed by the message id.
                                // It is compared with player.currentId to tell whether this
                                // message is the one loaded in the player.
                                String channel = "canal-voz-" + messageId;
                                boolean current = Intrinsics.areEqual((String) player.currentId.getValue(), channel);
                                RowPolicy rowPolicy = Rows.rowPolicy(start, Alignments.centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.keyHash);
                                LocalMap rowLocals = composer.localMap();
                                UiModifier rowModifier = ModifierResolver.resolve(composer, root);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.reuseNode();
                                }
                                ComposeSupport.update(composer, setPolicy, rowPolicy);
                                ComposeSupport.update(composer, setLocals, rowLocals);
                                NodeHelpers.updateHashAndAttach(rowKeyHash, composer, setKeyHash, composer, onAttach);
                                ComposeSupport.update(composer, setModifier, rowModifier);
                                // The first string is chosen only when this message is the
                                // player's current one and the player reports that it is playing.
                                // Otherwise the second string is used.
                                String playLabel = StringResources.string(current && player.isPlaying() ? 2131690759 : 2131690760, composer);
                                // All three checks are joined with |, so each one runs on every
                                // pass whatever the earlier ones return. The click lambda is
                                // rebuilt when the player, the channel or the attachment instance
                                // changes.
                                boolean argsChanged = composer.changedInstance(player) | composer.changed(channel) | composer.changedInstance(attachment);
                                Object onClick = composer.rememberedValue();
                                if (argsChanged || onClick == empty) {
                                    onClick = new Action3Lambda(player, channel, attachment, (byte) 4);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 click = (Function0) onClick;
                                boolean labelChanged = composer.changed(playLabel);
                                Object describe = composer.rememberedValue();
                                // The semantics lambda captures playLabel, so it is rebuilt
                                // whenever the label text changes.
                                if (labelChanged || describe == empty) {
                                    describe = new SemanticsLambda(playLabel, (byte) 2);
                                    composer.updateRememberedValue(describe);
                                }
                                Buttons.textButton(click, Semantics.describe(root, (Function1) describe), false, null, null, null,
                                        LayoutWidgets.composableLambda(-1904186088, new PlayIconLambda(current, player, (byte) 0), composer), composer, 805306368, 508);
                                Object[] parts = new Object[2];
                                // Milliseconds are truncated to whole seconds and split into
                                // minutes and seconds. For example, 125400 ms gives 125 s, which
                                // shows as 2:05.
                                int seconds = ModifierHelpers.durationMillis(attachment) / 1000;
                                parts[0] = seconds / 60;
                                parts[1] = seconds % 60;
                                // Minutes do not wrap at 60, so 3700 s shows as 61:40.
                                // String.format uses the default locale for the digits.
                                String duration = String.format("%d:%02d", Arrays.copyOf(parts, 2));
                                TextStyleSpec bodySmall = ((TypeScale) composer.consume(TypeScaleLocals.local)).bodySmall;
                                TextViews.text(duration, null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, bodySmall, composer, 0, 0, 131066);
                                composer.endGroup(true);
                            } else {
                                composer.startGroup(-1533342964);
                            }
                            composer.endGroup(false);
                        }
                        // The text block is drawn only when the message text is not blank. When it
                        // is blank, an empty group is opened so the shared endGroup(false) below
                        // still closes one group.
                        if (!Texts.isBlank(text)) {
                            composer.startGroup(-1474928579);
                            // The 6 dp gap above the text depends only on attachment being
                            // non-null. It also appears when the attachment type is neither 1 nor
                            // 2 and nothing was drawn above it.
                            if (attachment != null) {
                                ComposeHelpers.groupedSpacer(6.0F, -1848692333, composer, composer, root);
                            } else {
                                composer.startGroup(-1533342964);
                            }
                            composer.endGroup(false);
                            TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) composer.consume(TypeScaleLocals.local)).bodyMedium, composer, 0, 0, 131070);
                        } else {
                            composer.startGroup(-1533342964);
                        }
                        composer.endGroup(false);
                        Spacers.spacer(composer, SizeModifiers.height(root, 2.0F));
                        String time = Formatting.formatTimestamp(message.timestamp);
                        TextStyleSpec labelSmall = ((TypeScale) composer.consume(TypeScaleLocals.local)).labelSmall;
                        TextViews.text(time, null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                labelSmall, composer, 0, 0, 131066);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 6:
                {
                    List choices = (List) firstValue;
                    Function1 onChoose = (Function1) secondValue;
                    MutableValue visible = (MutableValue) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy policy = Columns.columnPolicy(top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier resolved = ModifierResolver.resolve(composer, root);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
                        ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
                        ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
                        ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
                        String title = StringResources.string(2131689705, composer);
                        TextStyleSpec bodySmall = ((TypeScale) composer.consume(TypeScaleLocals.local)).bodySmall;
                        TextViews.text(title, null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                bodySmall, composer, 0, 0, 131066);
                        Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
                        composer.startGroup(1356254105);
                        // The choices are composed positionally, one remembered slot per item,
                        // with no key. If the list is reordered, changedInstance rebuilds the
                        // click lambdas for the moved items.
                        for (Choice choice : (List<Choice>) choices) {
                            boolean argsChanged = composer.changed(onChoose) | composer.changedInstance(choice);
                            Object onClick = composer.rememberedValue();
                            if (argsChanged || onClick == empty) {
                                // The click lambda captures the choice and the visibility state,
                                // and is rebuilt when onChoose or the choice instance changes.
                                onClick = new ItemClickLambda(onChoose, choice, visible, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            Buttons.textButton((Function0) onClick, null, false, null, null, null,
                                    LayoutWidgets.composableLambda(-1041893758, new ItemContentLambda(choice, (byte) 0), composer), composer, 805306368, 510);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 7:
                {
                    Function1 onEdit = (Function1) firstValue;
                    Record record = (Record) secondValue;
                    MutableValue state = (MutableValue) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        boolean argsChanged = composer.changed(onEdit) | composer.changedInstance(record);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new EditLambda(onEdit, record, state, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Function0) onClick, null, false, null, null, null, MiscParts.editContent, composer, 805306368, 510);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 8:
                {
                    StringList lines = (StringList) firstValue;
                    MutableValue titleState = (MutableValue) secondValue;
                    MutableValue checked = (MutableValue) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        UiModifier scrollable = ModifierHelpers.verticalScroll(root, ModifierHelpers.rememberScroll(composer), true);
                        ColumnPolicy policy = Columns.columnPolicy(top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier resolved = ModifierResolver.resolve(composer, scrollable);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, policy);
                        ComposeSupport.update(composer, NodeSetters.setLocalMap, locals);
                        ComposeSupport.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
                        ComposeSupport.update(composer, NodeSetters.setModifier, resolved);
                        String title = (String) titleState.getValue();
                        UiModifier titleModifier = SizeModifiers.fillWidth(root, 1.0F);
                        Object onTitleChange = composer.rememberedValue();
                        if (onTitleChange == empty) {
                            onTitleChange = new StateLambda(titleState, (byte) 8);
                            composer.updateRememberedValue(onTitleChange);
                        }
                        TextFields.outlinedField(title, (Function1) onTitleChange, titleModifier, false, null, null, UiBits.placeholder, null, false, null, null, null, false, 3,
                                0, null, null, composer, 12583344, 100663296, 8126328);
                        composer.startGroup(2029650818);
                        int size = lines.size();
                        for (int line = 0; line < size; line++) {
                            // Every line opens and closes one group under the same key, whether or
                            // not it is shown. This keeps one group per line in the sequence.
                            composer.startGroup(-1505307172);
                            // from the third line on, a blank line right after another blank one is not shown
                            if (line >= 2 && Texts.isBlank((CharSequence) lines.get(line - 1)) && Texts.isBlank((CharSequence) lines.get(line))) {
                                composer.endGroup(false);
                            } else {
                                Spacers.spacer(composer, SizeModifiers.height(root, 6.0F));
                                String lineText = (String) lines.get(line);
                                UiModifier lineModifier = SizeModifiers.fillWidth(root, 1.0F);
                                // The per-line change lambda captures the index, so it is rebuilt
                                // when the index at this position differs from the last pass.
                                boolean lineChanged = composer.changedValue(line);
                                Object onLineChange = composer.rememberedValue();
                                if (lineChanged || onLineChange == empty) {
                                    onLineChange = new ListSetLambda(lines, line, (byte) 1);
                                    composer.updateRememberedValue(onLineChange);
                                }
                                TextFields.outlinedField(lineText, (Function1) onLineChange, lineModifier, false, null, null, LayoutWidgets.composableLambda(-809974654, new IndexLabelLambda(line, (byte) 6), composer),
                                        null, false, null, null, null, true, 0, 0, null, null, composer, 12583296, 12582912,
                                        8257400);
                                composer.endGroup(false);
                            }
                        }
                        composer.endGroup(false);
                        Spacers.spacer(composer, SizeModifiers.height(root, 6.0F));
                        RowPolicy rowPolicy = Rows.rowPolicy(start, Alignments.centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.keyHash);
                        LocalMap rowLocals = composer.localMap();
                        UiModifier rowModifier = ModifierResolver.resolve(composer, root);
                        NodeConstructor rowConstructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeSupport.update(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        ComposeSupport.update(composer, NodeSetters.setLocalMap, rowLocals);
                        ComposeSupport.updateKeyHash(composer, rowKeyHash, NodeSetters.setKeyHash);
                        ComposeSupport.runOnAttach(composer, NodeSetters.onAttach);
                        ComposeSupport.update(composer, NodeSetters.setModifier, rowModifier);
                        boolean isChecked = (Boolean) checked.getValue();
                        Object onCheckedChange = composer.rememberedValue();
                        if (onCheckedChange == empty) {
                            onCheckedChange = new StateLambda(checked, (byte) 9);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        ComposeParts.checkbox(isChecked, (Function1) onCheckedChange, null, false, null, composer, 48, 60);
                        String checkLabel = StringResources.string(2131689993, composer);
                        CompositionKey typeKey = TypeScaleLocals.local;
                        TextViews.text(checkLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).bodyMedium,
                                composer, 0, 0, 131070);
                        composer.endGroup(true);
                        String note = StringResources.string(2131689991, composer);
                        TextStyleSpec labelSmall = ((TypeScale) composer.consume(typeKey)).labelSmall;
                        TextViews.text(note, null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                labelSmall, composer, 0, 0, 131066);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 9:
                {
                    Function0 onConfirm = (Function0) firstValue;
                    Function1 onResult = (Function1) secondValue;
                    MutableValue state = (MutableValue) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // Each of the three captures is compared on every pass, and a change in
                        // any one rebuilds the click lambda.
                        boolean argsChanged = composer.changed(onConfirm) | composer.changed(onResult) | composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new Action3Lambda(onConfirm, onResult, state, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Function0) onClick, null, false, null, null, null, UiBits.buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 10:
                {
                    byte[] data = (byte[]) secondValue;
                    String name = (String) thirdValue;
                    Function0 onClick = (Function0) firstValue;
                    UiComposer composer = (UiComposer) arg0;
                    AttachmentViews.fileRow(data, name, onClick, composer, ComposeFlags.updateChanged(385));
                    return done;
                }
            case 11:
                return renderStats(arg0, arg1);
            case 12:
                return renderLimitedList(arg0, arg1);
            case 13:
                {
                    UiModifier modifier = (UiModifier) firstValue;
                    OverlayState state = (OverlayState) secondValue;
                    ComposableBlock content = (ComposableBlock) thirdValue;
                    UiComposer composer = (UiComposer) arg0;
                    Images.overlay(modifier, state, content, composer, ComposeFlags.updateChanged(385));
                    return done;
                }
            case 14:
                {
                    Function2 onSend = (Function2) firstValue;
                    String target = (String) thirdValue;
                    String body = (String) secondValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The target and the body are compared by value on every pass. A changed
                        // message rebuilds the send lambda.
                        boolean argsChanged = composer.changed(onSend) | composer.changed(target) | composer.changed(body);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new SendLambda(onSend, target, body, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Function0) onClick, null, false, null, null, null, Formatting.sendContent, composer, 805306368, 510);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 15:
                return renderDetailActions(arg0, arg1);
            case 16:
                {
                    String name = (String) thirdValue;
                    String initials = (String) firstValue;
                    byte[] photo = (byte[]) secondValue;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // The avatar is drawn at a fixed 52 dp, and the name, initials and photo
                        // bytes are passed through unchanged.
                        AttachmentViews.avatar(name, initials, 52.0F, photo, null, composer, 384, 16);
                    } else {
                        composer.skipGroup();
                    }
                    return done;
                }
            case 17:
                {
                    List entries = (List) secondValue;
                    Function2 onEvent = (Function2) thirdValue;
                    Function0 onClose = (Function0) firstValue;
                    UiComposer composer = (UiComposer) arg0;
                    // The arguments are passed in the order flags, composer, onClose, onEvent,
                    // entries, which differs from the slot order.
                    ListViews.list(ComposeFlags.updateChanged(385), composer, onClose, onEvent, entries);
                    return done;
                }
            case 18:
                return renderImageOrDuration(arg0, arg1);
            case 19:
                return renderEntryAction(arg0, arg1);
            case 20:
                return renderToggle(arg0, arg1);
            case 21:
                {
                    Function1 onDismiss = (Function1) firstValue;
                    String text = (String) thirdValue;
                    Function1 onConfirm = (Function1) secondValue;
                    UiComposer composer = (UiComposer) arg0;
                    ComposeFlags.inputDialog(onDismiss, text, onConfirm, composer, ComposeFlags.updateChanged(1));
                    return done;
                }
            case 22:
                return renderTitledSection(arg0, arg1);
            case 23:
                return renderIconRow(arg0, arg1);
            case 24:
                {
                    byte[] data = (byte[]) secondValue;
                    Function1 onOpen = (Function1) thirdValue;
                    Function0 onClose = (Function0) firstValue;
                    UiComposer composer = (UiComposer) arg0;
                    UiBits.attachmentView(data, onOpen, onClose, composer, ComposeFlags.updateChanged(1));
                    return done;
                }
            case 25:
                return onDrag(arg0, arg1);
            case 26:
                return renderPanel(arg0, arg1);
            default:
                {
                    ComposableBlock tabs = (ComposableBlock) firstValue;
                    Function2 indicator = (Function2) secondValue;
                    Function3 divider = (Function3) thirdValue;
                    SubcomposeScope scope = (SubcomposeScope) arg0;
                    LayoutConstraints constraints = (LayoutConstraints) arg1;
                    int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                    List measurables = scope.subcompose(tabs, TabSlots.Tabs);
                    int count = measurables.size();
                    Ref.IntRef tabWidth = new Ref.IntRef();
                    if (count > 0) {
                        // This is integer division, and the remainder is not handed out. For
                        // example, 1000 px over 3 tabs gives 333 px each, with 1 px left over.
                        // With no tabs the division is skipped, which avoids dividing by zero.
                        tabWidth.element = maxWidth / count;
                    }
                    Number tallest = 0;
                    int heightCount = measurables.size();
                    for (int item = 0; item < heightCount; item++) {
                        MeasurableItem measurable = (MeasurableItem) measurables.get(item);
                        int currentTallest = tallest.intValue();
                        // Every tab is measured at the same shared width, and the row height is
                        // the tallest result. When there are no tabs the height stays 0.
                        tallest = Math.max(measurable.maxHeightFor(tabWidth.element), currentTallest);
                    }
                    int height = tallest.intValue();
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int measureCount = measurables.size();
                    for (int item = 0; item < measureCount; item++) {
                        MeasurableItem measurable = (MeasurableItem) measurables.get(item);
                        int width = tabWidth.element;
                        // Width and height come from a non-negative maxWidth and from measured
                        // heights. The check rejects a negative value before exact constraints are
                        // built from it.
                        if (width < 0 || height < 0) {
                            Errors.illegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                        }
                        // Each tab gets exact constraints, with minimum equal to maximum, so all
                        // tabs share one width and one height.
                        placeables.add(measurable.measure(ConstraintMaker.of(width, width, height, height)));
                    }
                    ArrayList spans = new ArrayList<>(count);
                    for (; index < count; index++) {
                        // The indicator covers the tab's content width, capped at the tab width,
                        // minus padding on both sides. It never goes below 24 dp. With a 120 dp
                        // tab, 80 dp of content and 16 dp of padding, the indicator is 48 dp. With
                        // 40 dp of content, 40 - 32 = 8 is raised to 24.
                        float contentWidth = scope.toDp(Math.min(((MeasurableItem) measurables.get(index)).maxWidthFor(height), tabWidth.element)) - TabMetrics.horizontalPadding * 2.0F;
                        DpValue indicatorWidth = new DpValue(contentWidth);
                        DpValue minimumWidth = new DpValue(24.0F);
                        if (indicatorWidth.compareTo(minimumWidth) < 0) {
                            indicatorWidth = minimumWidth;
                        }
                        // A tab's left edge is its index times the shared width, converted to dp.
                        // For example, at 333 px the third tab starts at 666 px.
                        spans.add(new TabSpan(scope.toDp(tabWidth.element) * index, scope.toDp(tabWidth.element), indicatorWidth.value));
                    }
                    int layoutHeight;
                    TabPlacer placer = new TabPlacer(placeables, scope, indicator, tabWidth, constraints, layoutHeight = height, divider, spans, maxWidth);
                    // The layout takes the full maxWidth and the tallest tab height. All placement
                    // is left to placer.
                    return scope.layout(maxWidth, layoutHeight, MapsKt.emptyMap(), placer);
                }
        }
    }

    /**
     * Builds kind 14, the send button. onSend goes to first, the body to second, and the target to
     * third, which is the reverse of the parameter order.
     */
    public ComposeLambda(Function2 first, String third, String second) {
        kind = 14;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Builds kind 20, the toggle buttons: the state in second, the enable callback in first, and
     * the disable callback in third.
     */
    public ComposeLambda(ToggleState second, Function0 first, Function0 third) {
        kind = 20;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The Function0 passed last lands in first, and the two leading arguments go to second and
     * third.
     */
    public ComposeLambda(Object second, Object third, Function0 first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public ComposeLambda(Object second, Object third, Function0 first, int changed, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * The arguments are stored in the order given: first, second, then the Function3 in third.
     */
    public ComposeLambda(Object first, Object second, Function3 third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The leading String goes to third and the second String goes to first. Callers must use this
     * order to match how the branches read the slots.
     */
    public ComposeLambda(String third, String first, Object second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
