/*
 * Implements a family of Jetpack Compose closures in one `Function2` class. Each instance carries
 * a `kind` byte and three captured objects, and `invoke` dispatches on `kind` to one body. Most
 * bodies treat the two arguments as a `Composer` and an `Integer` of changed flags. They either
 * skip, or emit layout nodes by hand through `startNode`/`createNode`/`useNode`, `NodeWriter`
 * setters and `endNode`. Click and change handlers are cached in composition slots through
 * `rememberedValue`/`updateRememberedValue`, so later passes reuse them. Kind 2 is not composable:
 * it takes a key and an `EventDraft`, may move the draft's date, and forwards both to a callback
 * held in state.
 */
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Every instance is one closure: `kind` picks the body in `invoke`, and `first`, `second` and
 * `third` hold what that body captured. The type each slot must have depends on `kind`, and
 * `invoke` casts without checks, so a slot of the wrong type throws `ClassCastException` only when
 * the closure first runs.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Set once by a constructor and read only by the switch in `invoke`; a value that no case
     * there matches ends in `IllegalStateException`.
     */
    public final byte kind;
    /**
     * Type fixed by `kind`: for example a `Bitmap` for kind 0, a `ViewerModel` for kind 1, a
     * `CalendarDate` for kind 2 and the callback for kinds 6 and 19.
     */
    public final Object second;
    /**
     * Type fixed by `kind`: the close or click `Function0` in kinds 0, 1, 10, 17 and 24, and the
     * `Modifier` in kinds 3, 4 and 13.
     */
    public final Object first;
    /**
     * Type fixed by `kind`: a `String` in kinds 0, 16, 21 and 23, a content `Function2` in kinds
     * 3, 4 and 13, and a `Function3` in kind 26.
     */
    public final Object third;

    /**
     * Builds a kind 21 closure, whose `invoke` hands `first`, `third` and `second` to
     * `UiSupport.appScreen`; the `changed` argument is not stored.
     */
    public ComposeLambda(Function1 first, String third, Function1 second, int changed) {
        kind = 21;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind 11 body: a column holding two muted captions, a full-width button that runs `first` on
     * click, and two outlined text fields bound to the `MutableState`s in `second` and `third`.
     */
    private final Object renderStats(Object arg0, Object arg1) {
        Function0 onClick = (Function0) this.first;
        MutableState firstValue = (MutableState) this.second;
        MutableState secondValue = (MutableState) this.third;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // Compose changed flags: when the low two bits equal 2 the first argument is false and
        // `shouldExecute` may let the composer skip the whole body. For example changed = 2 gives
        // (2 & 3) = 2 and allows a skip, while changed = 0 always runs the body. Bit 0 is passed
        // on to `shouldExecute` as its flags argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Column policy with children stacked from the top and aligned to the start edge; it
            // is written into the node below.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash and the current composition locals are captured before
            // `startNode`, so they describe the position where this node is being emitted.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, root);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column node; everything emitted until the matching `endNode` becomes its
            // child.
            composer.startNode();
            // The composer is inserting on first composition, so a fresh layout node is built from
            // the constructor. On recomposition the node already in the tree is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Writes measure policy, composition locals, key hash and modifier into the node.
            // These four writes must come after `startNode` and before any child is emitted.
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            // The caption text comes from a string resource. The style and color are read from the
            // theme's typography and color scheme locals, so a theme change recomposes this text.
            String title = StringResources_androidKt.stringResource(2131689884, composer, 0);
            CompositionLocal typeKey = TypographyKt.getLocalTypography();
            TextStyle bodySmall = ((Typography) composer.consume(typeKey)).getBodySmall();
            CompositionLocal paletteKey = ColorSchemeKt.getLocalColorScheme();
            TextComposable.text(title, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0,
                    131066);
            // Gets the second caption from `ComposeOutlines.spacerThenString`, passing a gap of
            // 6.0F, a resource id and the root modifier.
            String subtitle = ComposeOutlines.spacerThenString(6.0F, 2131689882, composer, composer, root);
            TextStyle subtitleStyle = ((Typography) composer.consume(typeKey)).getBodySmall();
            TextComposable.text(subtitle, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    131066);
            // An 8.0F spacer separates the captions from the full-width button.
            SpacerKt.Spacer(SizeModifiers.height(root, 8.0F), composer, 0);
            // Clicking the button runs the `Function0` held in `first`; the label content is the
            // shared `ComposeParts.statsButtonLabel`.
            ButtonKt.Button(onClick, SizeKt.fillMaxWidth(root, 1.0F), false, null, null, null, null, null, null, ComposeParts.statsButtonLabel, composer, 805306416, 508);
            // The helper is handed the state in `second` and a 12.0F gap. Its result is cast to
            // `String`, so that state must hold a `String`.
            String firstText = (String) ComposeOutlines.spacerThenValue(root, 12.0F, composer, firstValue);
            Modifier firstFieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
            // The change handler is built on first composition and cached in this slot. No key is
            // checked, so the cached handler stays tied to the state object seen on that first
            // pass.
            Object onFirstChange = composer.rememberedValue();
            // The sentinel an unfilled slot holds; comparing by identity tells the first
            // composition apart from later ones.
            Object empty = Composer.Companion.getEmpty();
            if (onFirstChange == empty) {
                onFirstChange = new StateLambda(firstValue, (byte) 17);
                composer.updateRememberedValue(onFirstChange);
            }
            // First field, labelled by `ComposeParts.firstFieldLabel`; edits go through the cached
            // handler back into the state in `second`.
            OutlinedTextFieldKt.OutlinedTextField(firstText, (Function1) onFirstChange, firstFieldModifier, false, false, null, ComposeParts.firstFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 4, 0, null, null, null,
                    composer, 1573296, 100663296, 0, 8126392);
            // Same pattern as the first field, with an 8.0F gap, reading the `String` state held
            // in `third`.
            String secondText = (String) ComposeOutlines.spacerThenValue(root, 8.0F, composer, secondValue);
            Modifier secondFieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
            // Reuses the same empty sentinel; this slot comes after the first handler's slot, so
            // the order of these remember calls must stay the same across passes.
            Object onSecondChange = composer.rememberedValue();
            if (onSecondChange == empty) {
                onSecondChange = new StateLambda(secondValue, (byte) 18);
                composer.updateRememberedValue(onSecondChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(secondText, (Function1) onSecondChange, secondFieldModifier, false, false, null, ComposeParts.secondFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composer, 1573296, 12582912, 0, 8257464);
            // Closes the column opened by `startNode`; skipping it would leave the node tree
            // unbalanced.
            composer.endNode();
        } else {
            // On the skip path the composer keeps this group's earlier output as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12 body: a name field, a header, a height-capped lazy list built from the `List` in
     * `first`, a footer, and an error-colored warning once the `Set` held in `third` reaches 16
     * entries.
     */
    private final Object renderLimitedList(Object arg0, Object arg1) {
        List items = (List) this.first;
        MutableState name = (MutableState) this.second;
        MutableState selected = (MutableState) this.third;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, root);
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
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            // Reading the name state here subscribes this body to it, so every edit recomposes the
            // column.
            String value = (String) name.getValue();
            Modifier fieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
            // The handler writing back to the name state is created once and never rebuilt, since
            // no key is checked.
            Object onChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onChange == empty) {
                onChange = new StateLambda(name, (byte) 13);
                composer.updateRememberedValue(onChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onChange, fieldModifier, false, false, null, ComposeParts.nameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                    null, composer, 1573296, 12582912, 0, 8257464);
            SpacerKt.Spacer(SizeModifiers.height(root, 8.0F), composer, 0);
            // The header string is formatted with the fixed argument 199.
            String header = StringResources_androidKt.stringResource(2131690106, new Object[]{199}, composer, 0);
            CompositionLocal typeKey = TypographyKt.getLocalTypography();
            TextStyle labelMedium = ((Typography) composer.consume(typeKey)).getLabelMedium();
            CompositionLocal paletteKey = ColorSchemeKt.getLocalColorScheme();
            TextComposable.text(header, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 0, 0,
                    131066);
            SpacerKt.Spacer(SizeModifiers.height(root, 4.0F), composer, 0);
            // The list can grow up to 260.0F tall and scrolls inside that bound; the minimum is
            // 0.0F.
            Modifier listModifier = SizeModifiers.heightIn(root, 0.0F, 260.0F, 1);
            // `changedInstance` compares by identity, so a new list object rebuilds the content
            // lambda even when its elements are equal.
            boolean itemsChanged = composer.changedInstance(items);
            Object listContent = composer.rememberedValue();
            MutableState selection;
            // Both branches leave `selection` pointing at the state in `third`. The warning check
            // below reads that same state.
            if (!itemsChanged && listContent != empty) {
                selection = selected;
            } else {
                // The content lambda captures both the items and the selection state, so the rows
                // can read and update the selection.
                listContent = new ListItemsLambda(items, selection = selected, (byte) 0);
                composer.updateRememberedValue(listContent);
            }
            // The cached content lambda is passed as the list's builder.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
            // Footer text from `ComposeOutlines.spacerThenString`, passing an 8.0F gap and a
            // resource id.
            String footer = ComposeOutlines.spacerThenString(8.0F, 2131690075, composer, composer, root);
            TextStyle bodySmall = ((Typography) composer.consume(typeKey)).getBodySmall();
            TextComposable.text(footer, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0,
                    131066);
            // Shows the warning when the selection plus one exceeds 16, that is from 16 selected
            // entries on. With 15 entries the check is 16 > 16, so nothing is shown; with 16 it is
            // 17 > 16, so the warning appears. The cast needs `third` to hold a `Set`.
            if (((Set) selection.getValue()).size() + 1 > 16) {
                // Given the group key, a 4.0F gap and the root modifier; the warning text that
                // follows uses the theme's error color.
                ComposeOutlines.groupThenSpacer(4.0F, -1178656092, composer, composer, root);
                String warning = StringResources_androidKt.stringResource(2131690087, composer, 0);
                TextStyle warningStyle = ((Typography) composer.consume(typeKey)).getBodySmall();
                TextComposable.text(warning, null, ColorValue.error((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 0,
                        0, 131066);
            } else {
                // The no-warning path opens its own empty replace group, which the
                // `endReplaceGroup` below closes in both cases.
                composer.startReplaceGroup(-1255365499);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 body: shows the item's label in a caption, an editable copy of its text, and a save
     * button aligned to the column's end.
     */
    private final Object renderDetailActions(Object arg0, Object arg1) {
        EditableItem item = (EditableItem) this.first;
        Function1 onSave = (Function1) this.second;
        MutableState visible = (MutableState) this.third;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, root);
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
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            // The caption formats `item.label` into a string resource.
            String title = StringResources_androidKt.stringResource(2131690109, new Object[]{item.label}, composer, 0);
            TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposable.text(title, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0,
                    131066);
            SpacerKt.Spacer(SizeModifiers.height(root, 8.0F), composer, 0);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The text state is seeded from `item.text` only on first composition. The slot is not
            // keyed, so a later change to the item does not overwrite what the user has typed.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(item.text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            String value = (String) text.getValue();
            Modifier fieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                // Field edits go through this cached handler into the remembered text state, not
                // into the item.
                onChange = new StateLambda(text, (byte) 25);
                composer.updateRememberedValue(onChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composer, 432, 12582912, 0, 8257528);
            SpacerKt.Spacer(SizeModifiers.height(root, 8.0F), composer, 0);
            // `changed` compares `onSave` by equality; a different save callback rebuilds the
            // click handler so it never calls a stale one.
            boolean saveChanged = composer.changed(onSave);
            Object onClick = composer.rememberedValue();
            if (saveChanged || onClick == empty) {
                // The save handler captures the callback, the visibility state from `third` and
                // the edited text, so clicking can pass the text on and hide the section.
                onClick = new SaveLambda(onSave, visible, text, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            Function0 click = (Function0) onClick;
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            // `ColumnScopeInstance.align` with the end alignment pushes this button to the right
            // edge of the column, while the other children stay at the start.
            ButtonKt.TextButton(click, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, end), false, null, null, null, null, null, null, CommonHelpers.saveButtonContent, composer, 805306368, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 body: an optional cropped image preview, a caption field, and a summary line built
     * from a `Pair` of a count and a quantity.
     */
    private final Object renderImageOrDuration(Object arg0, Object arg1) {
        Pair stats = (Pair) this.first;
        State image = (State) this.second;
        MutableState caption = (MutableState) this.third;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, root);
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
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            // Reading the state subscribes this body to it, so a new bitmap, or a change to null,
            // recomposes the column.
            Bitmap bitmap = (Bitmap) image.getValue();
            // The null and non-null cases use different group keys, so the image and its spacer
            // live in their own group and can appear or vanish without shifting the slots that
            // follow.
            if (bitmap == null) {
                composer.startReplaceGroup(-1489021166);
            } else {
                composer.startReplaceGroup(-1489021165);
                // The image is full width, 200.0F tall, clipped to a 12.0F rounded shape and
                // cropped to fill it.
                Images.image(new BitmapImage(bitmap), null, ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(root, 1.0F), 200.0F), SizeModifiers.rounded(12.0F)), ContentScale.Companion.getCrop(), composer, 24624);
                SpacerKt.Spacer(SizeModifiers.height(root, 10.0F), composer, 0);
            }
            composer.endReplaceGroup();
            String captionText = (String) caption.getValue();
            // Keyboard options for the caption field from `KeyboardConfig.of`.
            KeyboardOptions keyboard = KeyboardConfig.of(0, 119);
            Modifier fieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
            Object onChange = composer.rememberedValue();
            // A plain identity check against the empty sentinel; the handler is built once and
            // writes into the caption state.
            if (onChange == Composer.Companion.getEmpty()) {
                onChange = new FieldLambda(caption, (byte) 1);
                composer.updateRememberedValue(onChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(captionText, (Function1) onChange, fieldModifier, false, false, null, LabelParts.captionLabel, null, null, null, null, null, null, false, null, keyboard, null, true, 0, 0, null, null, null,
                    composer, 1573296, 12779520, 0, 8224696);
            SpacerKt.Spacer(SizeModifiers.height(root, 10.0F), composer, 0);
            String summary;
            // A count of zero shows a fixed string. Any other count formats the count together
            // with the quantity formatted from stats.getSecond(), which is read as a long.
            if (((Number) stats.getFirst()).intValue() == 0) {
                // The fixed-string path uses `ComposeOutlines.groupedString` with its own group
                // key. The other path opens a group with a different key, so switching between
                // zero and non-zero does not reuse slots.
                summary = ComposeOutlines.groupedString(composer, -1488113764, 2131690137, composer, false);
            } else {
                composer.startReplaceGroup(-1488013076);
                // `stats.getFirst()` is passed unchanged as the first format argument; only the
                // second element is converted, through `longValue()` and
                // `UiEffects.formatQuantity`.
                summary = StringResources_androidKt.stringResource(2131690136, new Object[]{stats.getFirst(), UiEffects.formatQuantity(((Number) stats.getSecond()).longValue())}, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposable.text(summary, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0,
                    131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 body: a single text button whose click runs an `Action3Lambda` built from the
     * callback, the entry and the state.
     */
    private final Object renderEntryAction(Object arg0, Object arg1) {
        Function1 onSelect = (Function1) this.first;
        Object entry = this.second;
        MutableState state = (MutableState) this.third;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The non-short-circuit `|` makes both checks run on every pass, which keeps the
            // composer's change records in order. The callback is compared by equality and the
            // entry by identity.
            boolean argsChanged = composer.changed(onSelect) | composer.changedInstance(entry);
            Object onClick = composer.rememberedValue();
            // The state in `third` is not a key, so if it changes while the callback and entry
            // stay the same, the handler keeps the old state.
            if (argsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Action3Lambda(onSelect, entry, state, (byte) 20);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, LabelParts.actionContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 body: one text button whose action and content depend on `toggle.enabled`. When it
     * is false the button runs `first` and shows the enable content; when it is true it runs
     * `third` and shows the disable content.
     */
    private final Object renderToggle(Object arg0, Object arg1) {
        ToggleState toggle = (ToggleState) this.second;
        Function0 onEnable = (Function0) this.first;
        Function0 onDisable = (Function0) this.third;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The two branches use different group keys, so flipping `enabled` swaps one button
            // for the other rather than reusing its slots.
            if (!toggle.enabled) {
                composer.startReplaceGroup(655102619);
                ButtonKt.TextButton(onEnable, null, false, null, null, null, null, null, null, UiParts.enableContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(655300027);
                ButtonKt.TextButton(onDisable, null, false, null, null, null, null, null, null, UiParts.disableContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 body: a confirm button whose click goes to a `SelectLambda` built from the pick
     * callback, the done callback and the selection state.
     */
    private final Object renderTitledSection(Object arg0, Object arg1) {
        Function1 onPick = (Function1) this.second;
        MutableState selection = (MutableState) this.third;
        Function0 onDone = (Function0) this.first;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // All three captured values are keys, so a change to any one of them rebuilds the
            // click handler. The `|` keeps every `changed` call running on each pass.
            boolean argsChanged = composer.changed(onPick) | composer.changed(selection) | composer.changed(onDone);
            Object onClick = composer.rememberedValue();
            if (argsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new SelectLambda(onPick, onDone, selection, (byte) 15);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, ComposeParts.confirmButtonLabel, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 body: a caption from `third`, a masked input field bound to the state in `second`,
     * and, when `first` is non-null, an error message below the field.
     */
    private final Object renderIconRow(Object arg0, Object arg1) {
        String label = (String) this.third;
        String error = (String) this.first;
        MutableState input = (MutableState) this.second;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, root);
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
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
            CompositionLocal typeKey = TypographyKt.getLocalTypography();
            TextStyle bodySmall = ((Typography) composer.consume(typeKey)).getBodySmall();
            CompositionLocal paletteKey = ColorSchemeKt.getLocalColorScheme();
            TextComposable.text(label, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0,
                    131066);
            // The helper is given a 12.0F gap and the input state; its result is cast to `String`.
            String value = (String) ComposeOutlines.spacerThenValue(root, 12.0F, composer, input);
            // A new `MaskTransformation` is created on every pass of this body; it is not
            // remembered.
            MaskTransformation mask = new MaskTransformation();
            KeyboardOptions keyboard = KeyboardConfig.of(8, 123);
            // A non-null error string marks the field as in error and also shows the text below
            // it; a null `first` leaves the field normal with no message.
            boolean hasError = error != null;
            Object onChange = composer.rememberedValue();
            if (onChange == Composer.Companion.getEmpty()) {
                onChange = new FieldLambda(input, (byte) 26);
                composer.updateRememberedValue(onChange);
            }
            // The field gets the mask as its visual transformation and the keyboard options from
            // `KeyboardConfig.of(8, 123)`.
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onChange, null, false, false, null, ModifierHelpers.inputLabel, null, null, null, null, null, null, hasError, mask, keyboard, null, true, 0, 0, null, null, null, composer,
                    1572912, 12779520, 0, 8200124);
            if (error != null) {
                // Group key, an 8.0F gap and the root modifier go to the helper before the error
                // text, which is tinted with the theme's error color.
                ComposeOutlines.groupThenSpacer(8.0F, 530233256, composer, composer, root);
                TextStyle errorStyle = ((Typography) composer.consume(typeKey)).getBodySmall();
                TextComposable.text(error, null, ColorValue.error((ColorScheme) composer.consume(paletteKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0,
                        0, 131066);
            } else {
                // Empty replace group for the no-error path, closed by the shared
                // `endReplaceGroup` below.
                composer.startReplaceGroup(520132898);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 body: hands the captured state, modifier and content to `Panels.panel`. The incoming
     * flags in `arg1` are ignored; the callee always gets `updateChangedFlags(1)`.
     */
    private final Object renderPanel(Object arg0, Object arg1) {
        PanelState state = (PanelState) this.first;
        Modifier modifier = (Modifier) this.second;
        Function3 content = (Function3) this.third;
        Composer composer = (Composer) arg0;
        Panels.panel(state, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on `kind`. Each case casts the captured slots to what its kind expects and
     * returns `Unit`. Several kinds run their body inline, others call a private render method
     * above, and some forward straight to another composable with fixed flags. Common values such
     * as the root modifier, the empty sentinel and the start/top arrangements are read once before
     * the switch.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier root = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
        // `index` is never reassigned. In kinds 9 and 16 the condition `(changed & 3) != 2 ? true
        // : index != 0` therefore reduces to `(changed & 3) != 2`.
        int index = 0;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0: a full-screen black backdrop with an optional centered image, a
                    // white title at the bottom and a close icon at the top end.
                    Function0 onClose = (Function0) firstValue;
                    Bitmap bitmap = (Bitmap) secondValue;
                    String title = (String) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The modifier chain is fill the screen, paint it black, then make it
                        // clickable. A tap anywhere on the backdrop runs `onClose`, the same
                        // action as the icon.
                        Modifier boxModifier = SizeModifiers.clickable(SizeModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorKt.Color(0xFF000000L), RectangleShapeKt.getRectangleShape()), false, null, onClose, 15);
                        // The box centers children that have no alignment of their own, so the
                        // image sits in the middle. The title and icon use `box.align` below.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, boxModifier);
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
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                        BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                        // With no bitmap only the title and close icon are shown. The two branches
                        // use different group keys.
                        if (bitmap != null) {
                            composer.startReplaceGroup(1825301833);
                            // The title doubles as the image's content description. The image is
                            // full width, padded 16.0F, forced to a 1:1 aspect ratio and cropped.
                            Images.image(new BitmapImage(bitmap), title, AspectRatioKt.aspectRatio(SizeModifiers.padding(SizeKt.fillMaxWidth(root, 1.0F), 16.0F, 0.0F, 2), 1.0F, false), ContentScale.Companion.getCrop(), composer,
                                    24960);
                        } else {
                            composer.startReplaceGroup(1820073621);
                        }
                        composer.endReplaceGroup();
                        long textColor = ColorKt.Color(0xFFFFFFFFL);
                        TextStyle titleMedium = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                        // White title-medium text, pinned to the bottom center of the box with
                        // 24.0F padding.
                        TextComposable.text(title, SizeModifiers.padding(box.align(root, Alignment.Companion.getBottomCenter()), 24.0F), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleMedium, composer, 384, 0, 131064);
                        // Close icon pinned to the top end with 8.0F padding, calling the same
                        // `onClose`.
                        IconButtonKt.IconButton(onClose, SizeModifiers.padding(box.align(root, Alignment.Companion.getTopEnd()), 8.0F), false, null, null, UiBits.closeIcon, composer, 1572864, 60);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // Kind 1: a full-screen black box showing the viewer content, a dismiss icon
                    // and a hint line, plus a disposable effect tied to the hosting `View`.
                    ViewerModel model = (ViewerModel) secondValue;
                    Function2 onEvent = (Function2) thirdValue;
                    Function0 onClose = (Function0) firstValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The hosting `View` is read from the composition local. `changedInstance`
                        // compares it by identity, so a different view instance rebuilds the
                        // effect lambda.
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean viewChanged = composer.changedInstance(view);
                        Object effect = composer.rememberedValue();
                        if (viewChanged || effect == empty) {
                            effect = new ViewLambda(view, (byte) 1);
                            composer.updateRememberedValue(effect);
                        }
                        // Keyed on the view: a new view disposes the previous effect and runs the
                        // new one.
                        EffectsKt.DisposableEffect(view, (Function1) effect, composer, 0);
                        Modifier boxModifier = SizeModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorKt.Color(0xFF000000L), RectangleShapeKt.getRectangleShape());
                        // Children default to the top-start corner. The icon and hint override
                        // this with `box.align`.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, boxModifier);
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
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                        BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                        // The model and event callback go to `LayoutWidgets.showContent` as the
                        // box's first child, so the icon and hint are drawn after it.
                        LayoutWidgets.showContent(model, onEvent, composer, 0);
                        IconButtonKt.IconButton(onClose, SizeModifiers.padding(box.align(root, Alignment.Companion.getTopEnd()), 8.0F), false, null, null, Paddings.dismissIcon, composer, 1572864, 60);
                        String hint = StringResources_androidKt.stringResource(2131690721, composer, 0);
                        long textColor = ColorKt.Color(0xFFFFFFFFL);
                        TextStyle labelMedium = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        // White hint text at the bottom center, with 24.0F of padding below it and
                        // none on the other sides.
                        TextComposable.text(hint, SizeModifiers.padding(box.align(root, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 24.0F, 7), textColor, null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, labelMedium, composer, 384, 0, 131064);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // Kind 2 is a plain callback, not a composable: `arg0` is a `String` key and
                    // `arg1` an `EventDraft`. `first` holds a `State` with the real callback,
                    // `second` the target day, and `third` a `Boolean` state that allows the move.
                    State holder = (State) firstValue;
                    CalendarDate day = (CalendarDate) secondValue;
                    State moveEnabled = (MutableState) thirdValue;
                    String key = (String) arg0;
                    EventDraft data = (EventDraft) arg1;
                    // A draft without a date and time is passed on unchanged.
                    DateLimit timing = data.dateTime;
                    // The callback is read from the state at call time, so a callback stored after
                    // this closure was created is the one that gets called.
                    Function2 callback = (Function2) holder.getValue();
                    if (timing != null) {
                        CalendarDate original = timing.date;
                        // The draft is moved only when three things hold: its date is today (from
                        // the current time in whole epoch seconds), the target day differs from
                        // it, and the flag state is true. A draft for today with a different
                        // target day and the flag on gets the target day; a draft for any other
                        // date is forwarded as it is.
                        if (Intrinsics.areEqual(original, MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L).date) && !day.equals(original)
                                && (Boolean) moveEnabled.getValue()) {
                            // The minutes of the original date and time are kept; only the date
                            // changes.
                            DateLimit moved = new DateLimit(day, timing.minutes);
                            ItemType eventKind = data.type;
                            boolean flag = data.allDay;
                            String text = data.zoneId;
                            Integer number = data.order;
                            RecurrenceRule recurrence = data.recurrence;
                            List items = data.reminders;
                            int count = data.colorIndex;
                            // Builds a copy with every other field taken from the draft. A field
                            // added to `EventDraft` has to be passed here too, or the moved draft
                            // loses it.
                            data = new EventDraft(eventKind, flag, moved, text, number, recurrence, items, count);
                        }
                    }
                    // Both the moved and the unmoved draft reach the callback with the original
                    // key.
                    callback.invoke(key, data);
                    return done;
                }
            case 3:
                {
                    // Kind 3: a box around `content` whose modifier also reports the layout size
                    // into the `MutableState` in `second`.
                    Modifier modifier = (Modifier) firstValue;
                    MutableState size = (MutableState) secondValue;
                    Function2 content = (Function2) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object onLayout = composer.rememberedValue();
                        // The size callback is remembered once, unkeyed, and bound to the state
                        // captured on first composition.
                        if (onLayout == empty) {
                            onLayout = new SizeLambda(size, (byte) 17);
                            composer.updateRememberedValue(onLayout);
                        }
                        // `UiParts.withCallback` attaches the remembered callback to the caller's
                        // modifier.
                        Modifier measured = UiParts.withCallback(modifier, (Function1) onLayout);
                        // The `true` argument makes the box pass its minimum constraints on to the
                        // content.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, measured);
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
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                        // The content is called with changed flags 0, inside the box node so it
                        // becomes the box's child.
                        content.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) firstValue;
                    ContainerState state = (ContainerState) secondValue;
                    Function2 content = (Function2) thirdValue;
                    Composer composer = (Composer) arg0;
                    // Kind 4 forwards modifier, state and content to `MiscParts.container`,
                    // ignoring `arg1`.
                    MiscParts.container(modifier, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return done;
                }
            case 5:
                {
                    // Kind 5: one message bubble. It shows an image or a voice row depending on
                    // the media type, then any non-blank text, then the timestamp.
                    ChannelMessage message = (ChannelMessage) firstValue;
                    String text = message.text;
                    byte[] attachment = message.media;
                    Function1 onOpenImage = (Function1) secondValue;
                    AudioPlayerController player = (AudioPlayerController) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Padding of 14.0F and 10.0F from `SizeModifiers.padding` around the
                        // message column.
                        Modifier padded = SizeModifiers.padding(root, 14.0F, 10.0F);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are kept in locals so the voice row below can reuse
                        // them, along with the same node constructor, for its nested node.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeWriter.set(composer, setPolicy, policy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeWriter.set(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeWriter.setInt(composer, boxedKeyHash, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeWriter.set(composer, setModifier, resolved);
                        int messageId = message.seq;
                        Byte type = message.kind;
                        // An image preview needs media bytes and a type byte of 1. A null type or
                        // null bytes fall through to the voice check and then to nothing.
                        if (attachment != null && type != null && type.byteValue() == 1) {
                            composer.startReplaceGroup(-1477749796);
                            // The decoded bitmap is cached per message `seq`. A new `seq` forces a
                            // fresh decode, but different bytes under the same `seq` reuse the
                            // cached bitmap.
                            boolean idChanged = composer.changed(messageId);
                            Object decoded = composer.rememberedValue();
                            if (idChanged || decoded == empty) {
                                BitmapFactory.Options bounds = new BitmapFactory.Options();
                                // A bounds-only decode reads the width and height without
                                // allocating pixels, so the sample size can be chosen before the
                                // real decode.
                                bounds.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(attachment, 0, attachment.length, bounds);
                                Bitmap preview;
                                // Bytes that cannot be decoded leave the bounds at zero or below,
                                // which gives a null preview and the fallback icon.
                                if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                                    int sampleSize = 1;
                                    // doubles the sample size while either side would still be at least 512 px
                                    while (true) {
                                        int outWidth = bounds.outWidth;
                                        int nextSize = sampleSize * 2;
                                        // A 2000×1500 source: at sampleSize 1, halving gives
                                        // 1000×750, still not below 512, so the size becomes 2.
                                        // The next step gives 500×375, both below 512, so the
                                        // decode uses 2 and yields about 1000×750. Any source with
                                        // both sides under 1024 decodes at size 1.
                                        if (outWidth / nextSize < 512 && bounds.outHeight / nextSize < 512) {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inSampleSize = sampleSize;
                                            // `RGB_565` uses two bytes per pixel and keeps no
                                            // alpha, half the memory of the default ARGB_8888.
                                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                                            preview = BitmapFactory.decodeByteArray(attachment, 0, attachment.length, options);
                                            break;
                                        }
                                        sampleSize = nextSize;
                                    }
                                } else {
                                    preview = null;
                                }
                                // A null result is remembered too, so a failed decode is not
                                // retried until the message `seq` changes.
                                composer.updateRememberedValue(preview);
                                decoded = preview;
                            }
                            Bitmap bitmap = (Bitmap) decoded;
                            if (bitmap != null) {
                                composer.startReplaceGroup(-1477454924);
                                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                                String description = StringResources_androidKt.stringResource(2131689711, composer, 0);
                                Modifier imageModifier = SizeKt.fillMaxWidth(root, 1.0F);
                                // `changedInstance` checks the byte array by identity. A new array
                                // with the same content still rebuilds the handler, which passes
                                // those bytes to `onOpenImage`.
                                boolean argsChanged = composer.changed(onOpenImage) | composer.changedInstance(attachment);
                                Object onClick = composer.rememberedValue();
                                if (argsChanged || onClick == empty) {
                                    onClick = new OpenImageLambda(onOpenImage, attachment, (byte) 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                // The full-width cropped preview is clickable and opens the image
                                // through the cached handler.
                                Images.image(image, description, SizeModifiers.clickable(imageModifier, false, null, (Function0) onClick, 15), ContentScale.Companion.getCrop(), composer, 24576);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1476960536);
                                // Shown when no bitmap could be decoded: an icon with a resource
                                // label.
                                IconComposables.labeledIcon(2131165291, StringResources_androidKt.stringResource(2131689757, composer, 0), 0.0F, 0L, composer, 0, 12);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // A voice row needs media bytes and a type byte of 2. Any other
                            // combination emits only an empty group.
                            if (attachment != null && type != null && type.byteValue() == 2) {
                                composer.startReplaceGroup(-1476691394);
                                // Per-message source key compared with the player's current
                                // source. `current` is true only when the player holds this
                                // message's key.
                                String channel = "canal-voz-" + messageId;
                                boolean current = Intrinsics.areEqual((String) player.sourceKey.getValue(), channel);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                                int rowKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, root);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeWriter.set(composer, setPolicy, rowPolicy);
                                NodeWriter.set(composer, setLocals, rowLocals);
                                NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                                NodeWriter.set(composer, setModifier, rowModifier);
                                // The button label depends on whether this message is both current
                                // and playing, so a message that is current but paused gets the
                                // other label.
                                String playLabel = StringResources_androidKt.stringResource(current && player.isPlaying() ? 2131690759 : 2131690760, composer, 0);
                                boolean argsChanged = composer.changedInstance(player) | composer.changed(channel) | composer.changedInstance(attachment);
                                Object onClick = composer.rememberedValue();
                                // The play handler is rebuilt when the player instance, the source
                                // key or the byte array instance changes.
                                if (argsChanged || onClick == empty) {
                                    onClick = new Action3Lambda(player, channel, attachment, (byte) 4);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 click = (Function0) onClick;
                                boolean labelChanged = composer.changed(playLabel);
                                Object describe = composer.rememberedValue();
                                // The semantics lambda is rebuilt when the label string changes,
                                // so accessibility services read the label that is currently
                                // shown.
                                if (labelChanged || describe == empty) {
                                    describe = new SemanticsLambda(playLabel, (byte) 2);
                                    composer.updateRememberedValue(describe);
                                }
                                // The button content is a remembered composable lambda that draws
                                // the play icon from `current` and the player's state.
                                ButtonKt.TextButton(click, SemanticsModifierKt.semantics(root, false, (Function1) describe), false, null, null, null, null, null, null,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1904186088, true, new PlayIconLambda(current, player, (byte) 0), composer, 54), composer, 805306368, 508);
                                Object[] parts = new Object[2];
                                // The duration is truncated to whole seconds and shown as minutes
                                // and zero-padded seconds. For example 125500 ms gives 125 s, so
                                // 125 / 60 = 2 and 125 % 60 = 5, formatted as 2:05.
                                int seconds = ModifierHelpers.durationMillis(attachment) / 1000;
                                parts[0] = seconds / 60;
                                parts[1] = seconds % 60;
                                String duration = String.format("%d:%02d", Arrays.copyOf(parts, 2));
                                TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                                TextComposable.text(duration, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
                                composer.endNode();
                            } else {
                                // Empty placeholder group so the shared `endReplaceGroup` below
                                // closes a group on every path.
                                composer.startReplaceGroup(-1533342964);
                            }
                            composer.endReplaceGroup();
                        }
                        // The text is drawn only when `Texts.isBlank` is false; whitespace-only
                        // text is skipped.
                        if (!Texts.isBlank(text)) {
                            composer.startReplaceGroup(-1474928579);
                            // The 6.0F gap appears whenever media bytes exist, even when their
                            // type matched neither the image nor the voice branch.
                            if (attachment != null) {
                                ComposeOutlines.groupThenSpacer(6.0F, -1848692333, composer, composer, root);
                            } else {
                                composer.startReplaceGroup(-1533342964);
                            }
                            composer.endReplaceGroup();
                            TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-1533342964);
                        }
                        composer.endReplaceGroup();
                        // A fixed 2.0F gap before the timestamp, which is shown small and muted on
                        // every message.
                        SpacerKt.Spacer(SizeModifiers.height(root, 2.0F), composer, 0);
                        String time = Formatting.formatTimestamp(message.timestamp);
                        TextStyle labelSmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        TextComposable.text(time, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                labelSmall, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 6:
                {
                    // Kind 6: a titled column of text buttons, one per element of the `List` in
                    // `first`. The unchecked cast needs each element to be a `Choice`.
                    List choices = (List) firstValue;
                    Function1 onChoose = (Function1) secondValue;
                    MutableState visible = (MutableState) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, root);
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
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                        String title = StringResources_androidKt.stringResource(2131689705, composer, 0);
                        TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        TextComposable.text(title, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodySmall, composer, 0, 0, 131066);
                        SpacerKt.Spacer(SizeModifiers.height(root, 8.0F), composer, 0);
                        // The replace group wraps the whole loop, so a change in the number of
                        // choices only affects the slots inside it.
                        composer.startReplaceGroup(1356254105);
                        for (Choice choice : (List<Choice>) choices) {
                            // Each iteration remembers its own handler in slot order. It is
                            // rebuilt when `onChoose` changes or the choice at that position is a
                            // different instance.
                            boolean argsChanged = composer.changed(onChoose) | composer.changedInstance(choice);
                            Object onClick = composer.rememberedValue();
                            if (argsChanged || onClick == empty) {
                                // The handler captures the visibility state from `third` as well,
                                // so picking a choice can close the list.
                                onClick = new ItemClickLambda(onChoose, choice, visible, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1041893758, true, new ItemContentLambda(choice, (byte) 0), composer, 54), composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 7:
                {
                    // Kind 7: a single edit button whose handler captures the edit callback, the
                    // `Record` and the state. Only the callback and the record are keys.
                    Function1 onEdit = (Function1) firstValue;
                    Record record = (Record) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean argsChanged = composer.changed(onEdit) | composer.changedInstance(record);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new EditLambda(onEdit, record, state, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, MiscParts.editContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    // Kind 8: a vertically scrollable editor with a title field, one field per
                    // line of the `SnapshotStateList`, and a checkbox row with a note below.
                    SnapshotStateList lines = (SnapshotStateList) firstValue;
                    MutableState titleState = (MutableState) secondValue;
                    MutableState checked = (MutableState) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Scroll state starts at offset 0 and is remembered, so the position
                        // survives recomposition.
                        Modifier scrollable = ScrollKt.verticalScroll(root, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, scrollable);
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
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                        String title = (String) titleState.getValue();
                        Modifier titleModifier = SizeKt.fillMaxWidth(root, 1.0F);
                        Object onTitleChange = composer.rememberedValue();
                        if (onTitleChange == empty) {
                            onTitleChange = new StateLambda(titleState, (byte) 8);
                            composer.updateRememberedValue(onTitleChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(title, (Function1) onTitleChange, titleModifier, false, false, null, null, UiBits.placeholder, null, null, null, null, null, false, null, null, null, false, 3,
                                0, null, null, null, composer, 12583344, 100663296, 0, 8126328);
                        composer.startReplaceGroup(2029650818);
                        // The size is read once. The loop covers the lines present at the start of
                        // this pass, and reading the list subscribes this body to its changes.
                        int size = lines.size();
                        for (int line = 0; line < size; line++) {
                            composer.startReplaceGroup(-1505307172);
                            // from the third line on, a blank line right after another blank one is not shown
                            if (line >= 2 && Texts.isBlank((CharSequence) lines.get(line - 1)) && Texts.isBlank((CharSequence) lines.get(line))) {
                                // A hidden line still opens and closes its group, so every index
                                // contributes one group and the slots of later lines keep their
                                // positions.
                                composer.endReplaceGroup();
                            } else {
                                SpacerKt.Spacer(SizeModifiers.height(root, 6.0F), composer, 0);
                                String lineText = (String) lines.get(line);
                                Modifier lineModifier = SizeKt.fillMaxWidth(root, 1.0F);
                                // The handler is keyed on the index: it writes back into the same
                                // list at position `line` and is rebuilt only when the index at
                                // this slot changes.
                                boolean lineChanged = composer.changed(line);
                                Object onLineChange = composer.rememberedValue();
                                if (lineChanged || onLineChange == empty) {
                                    onLineChange = new ListSetLambda(lines, line, (byte) 1);
                                    composer.updateRememberedValue(onLineChange);
                                }
                                // Each line field gets a remembered composable lambda, built from
                                // the line index, in the placeholder position.
                                OutlinedTextFieldKt.OutlinedTextField(lineText, (Function1) onLineChange, lineModifier, false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-809974654, true, new IndexLabelLambda(line, (byte) 6), composer, 54),
                                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0,
                                        8257400);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                        SpacerKt.Spacer(SizeModifiers.height(root, 6.0F), composer, 0);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, root);
                        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        NodeWriter.setInt(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        // The checkbox reflects the `Boolean` state in `third` and writes back
                        // through a handler that is built once and unkeyed.
                        boolean isChecked = (Boolean) checked.getValue();
                        Object onCheckedChange = composer.rememberedValue();
                        if (onCheckedChange == empty) {
                            onCheckedChange = new StateLambda(checked, (byte) 9);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        CheckboxKt.Checkbox(isChecked, (Function1) onCheckedChange, null, false, null, null, composer, 48, 60);
                        String checkLabel = StringResources_androidKt.stringResource(2131689993, composer, 0);
                        CompositionLocal typeKey = TypographyKt.getLocalTypography();
                        TextComposable.text(checkLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typeKey)).getBodyMedium(),
                                composer, 0, 0, 131070);
                        // Closes the checkbox row; the next `endNode` closes the scrolling column,
                        // so the note below sits in the column, not the row.
                        composer.endNode();
                        String note = StringResources_androidKt.stringResource(2131689991, composer, 0);
                        TextStyle labelSmall = ((Typography) composer.consume(typeKey)).getLabelSmall();
                        TextComposable.text(note, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                labelSmall, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 9:
                {
                    // Kind 9: a text button whose handler captures the confirm callback, the
                    // result callback and the state. All three are keys for rebuilding it.
                    Function0 onConfirm = (Function0) firstValue;
                    Function1 onResult = (Function1) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : index != 0, changed & 1)) {
                        boolean argsChanged = composer.changed(onConfirm) | composer.changed(onResult) | composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new Action3Lambda(onConfirm, onResult, state, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, UiBits.buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 10:
                {
                    byte[] data = (byte[]) secondValue;
                    String name = (String) thirdValue;
                    Function0 onClick = (Function0) firstValue;
                    Composer composer = (Composer) arg0;
                    // Kind 10 forwards the image bytes, name and click callback to
                    // `UiUtils.imagePreviewDialog` with fixed flags, ignoring `arg1`.
                    UiUtils.imagePreviewDialog(data, name, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return done;
                }
            case 11:
                return renderStats(arg0, arg1);
            case 12:
                return renderLimitedList(arg0, arg1);
            case 13:
                {
                    Modifier modifier = (Modifier) firstValue;
                    OverlayState state = (OverlayState) secondValue;
                    Function2 content = (Function2) thirdValue;
                    Composer composer = (Composer) arg0;
                    // Kind 13 forwards modifier, overlay state and content to `Images.overlay`
                    // with fixed flags.
                    Images.overlay(modifier, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return done;
                }
            case 14:
                {
                    // Kind 14: a send button. The handler is rebuilt when the callback, the target
                    // held in `third` or the body held in `second` changes.
                    Function2 onSend = (Function2) firstValue;
                    String target = (String) thirdValue;
                    String body = (String) secondValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean argsChanged = composer.changed(onSend) | composer.changed(target) | composer.changed(body);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            onClick = new SendLambda(onSend, target, body, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, Formatting.sendContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 15:
                return renderDetailActions(arg0, arg1);
            case 16:
                {
                    // Kind 16 draws a 52.0F avatar from the name in `third`, the initials in
                    // `first` and the photo bytes in `second`.
                    String name = (String) thirdValue;
                    String initials = (String) firstValue;
                    byte[] photo = (byte[]) secondValue;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : index != 0, changed & 1)) {
                        AttachmentViews.avatar(name, initials, 52.0F, photo, null, composer, 384, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 17:
                {
                    List entries = (List) secondValue;
                    Function2 onEvent = (Function2) thirdValue;
                    Function0 onClose = (Function0) firstValue;
                    Composer composer = (Composer) arg0;
                    // Kind 17 hands the close callback, event callback and entries to
                    // `ListViews.list`, which takes the flags and composer first.
                    ListViews.list(RecomposeScopeImplKt.updateChangedFlags(385), composer, onClose, onEvent, entries);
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
                    Composer composer = (Composer) arg0;
                    // Kind 21 builds the app screen from the dismiss callback, the text and the
                    // confirm callback, with fixed flags.
                    UiSupport.appScreen(onDismiss, text, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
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
                    Composer composer = (Composer) arg0;
                    // Kind 24 shows the attachment bytes with open and close callbacks through
                    // `UiBits.attachmentView`.
                    UiBits.attachmentView(data, onOpen, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return done;
                }
            case 26:
                return renderPanel(arg0, arg1);
            default:
                // Kind 25 and the default branch (the TabRow measure) are the library part, kept in librarycopy/ComposeLambda.
                throw new IllegalStateException("ComposeLambda: no function of kind " + kind);
        }
    }

    /**
     * Builds a kind 14 closure. The `String` passed second lands in `third` as the target, and the
     * `String` passed third lands in `second` as the body, matching how `invoke` reads them.
     */
    public ComposeLambda(Function2 first, String third, String second) {
        kind = 14;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Builds a kind 20 closure: the toggle state goes to `second`, the enable action to `first`
     * and the disable action to `third`.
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
        // Suits kinds whose `first` slot is cast to `Function0`, such as 0, 1, 10, 17 and 24; the
        // caller supplies `kind`.
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Same slot layout as the constructor above; the `changed` argument is not stored.
     */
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
        // Suits kind 26, whose body casts `third` to `Function3`; the `changed` argument is not
        // stored.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form: the slots are filled in the order given, and `kind` decides how `invoke` reads
     * them.
     */
    public ComposeLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda(String third, String first, Object second, byte kind) {
        // Suits kinds that read `String`s from both `third` and `first`, such as kind 16 (name,
        // initials) and kind 23 (caption, error).
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
