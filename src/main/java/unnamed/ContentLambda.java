/*
 * Two-argument Compose content lambda that receives a Composer and the changed-flags Integer, with
 * the kind byte set by its constructors choosing what it emits from index and payload. Kind 0
 * shows a clock time for a minute of the day and kind 1 a time picker. Kind 2 shows one entry of a
 * string list and kind 3 an icon label. Kind 4 builds a column with a heading and two radio-button
 * rows bound to one Boolean state. Each call returns Unit; kinds 0, 2 and 4 first ask the composer
 * whether to run and otherwise skip their group.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.RadioButtonKt;

public final class ContentLambda implements Function2 {
    public final byte kind;
    /**
     * Meaning depends on kind: minutes since midnight for kind 0, a 1-based list position for kind
     * 2 and a count for kind 4; kinds 1 and 3 pass it on unchanged.
     */
    public final int index;
    /**
     * Expected type per kind: Context (0), Function1 (1), ArrayList of String (2), String (3),
     * MutableState holding a Boolean (4). invoke casts without checking, so a mismatch throws
     * ClassCastException.
     */
    public final Object payload;

    /**
     * Builds kind 3; the third int argument is not stored.
     */
    public ContentLambda(String str, int i, int i2) {
        this.kind = (byte) 3;
        this.payload = str;
        this.index = i;
    }

    /**
     * General form that accepts any kind, including 0 and 2, which have no dedicated constructor.
     */
    public ContentLambda(Object obj, int i, byte b) {
        this.kind = b;
        this.payload = obj;
        this.index = i;
    }

    /**
     * Builds kind 1 around a Function1 callback; the third int argument is not stored.
     */
    public ContentLambda(int i, Function1 function, int i2) {
        this.kind = (byte) 1;
        this.index = i;
        this.payload = function;
    }

    /**
     * Builds kind 4 around the Boolean state that both radio rows read.
     */
    public ContentLambda(int i, MutableState mutableState) {
        this.kind = (byte) 4;
        this.index = i;
        this.payload = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives whether the low two bits of the flags differ from 2, plus
                // bit 0; when it returns false, skipToGroupEnd keeps this group's earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    context.getClass();
                    String str = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
                    // Pattern follows the device 12/24-hour setting. Example: index 570 gives
                    // 9:30, shown as "09:30" or, in an English format locale, "9:30 AM". An index
                    // outside 0..1439 makes LocalTime.of throw DateTimeException.
                    LocalTime of = LocalTime.of(this.index / 60, this.index % 60);
                    Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                    locale.getClass();
                    String format = of.format(DateTimeFormatter.ofPattern(str, locale));
                    format.getClass();
                    TextComposable.text(format, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                AgendaScreens.timePicker(this.index, (Function1) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // index is 1-based: index 1 shows element 0, and index 0 or size + 1 throws
                    // IndexOutOfBoundsException.
                    TextComposable.text((String) ((ArrayList) this.payload).get(this.index - 1), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.ShowIconLabel((String) this.payload, this.index, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Outer Column node: opened below with startNode and closed by the last
                    // endNode of this branch, with both Rows nested inside.
                    MeasurePolicy rememberStyle = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int hashCode = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier emptyPaddingValues = Modifier.Companion;
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer4, emptyPaddingValues);
                    Function0 shapeSpec = ComposeUiNode.Companion.getConstructor();
                    composer4.startNode();
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this position is reused.
                    if (composer4.getInserting()) {
                        composer4.createNode(shapeSpec);
                    } else {
                        composer4.useNode();
                    }
                    // Every node in this branch gets its measure policy, composition locals,
                    // compound key hash and modifier in this same order.
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberStyle);
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
                    NodeWriter.setInt(composer4, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetModifier(), materialize);
                    // pluralString gets index both as the quantity and as the single format
                    // argument, e.g. 3 is used for both.
                    TextComposable.text(SecurityUtils.pluralString(2131558408, this.index, new Object[]{Integer.valueOf(this.index)}, composer4), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    SpacerKt.Spacer(SizeModifiers.height(emptyPaddingValues, 8.0f), composer4, 0);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(emptyPaddingValues, 1.0f);
                    MutableState mutableState = (MutableState) this.payload;
                    // Remembered slots are read in a fixed order, four per pass. Comparing with
                    // Composer.Empty creates each StateCallback only on first composition, so the
                    // clickable modifiers and radio buttons get the same callback objects on later
                    // passes. Reordering these reads or making one conditional would hand a slot
                    // another slot's object.
                    Object rememberedValue = composer4.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateCallback(mutableState, (byte) 10);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback0 = (Function0) rememberedValue;
                    // The click area spans the full width, so a tap anywhere on the first row runs
                    // callback0.
                    Modifier clickable = SizeModifiers.clickable(fillMaxWidth, false, null, callback0, 15);
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal centerHorizontally = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(centerHorizontally, verticalBias, composer4, 48);
                    int hashCode2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer4, clickable);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(shapeSpec);
                    } else {
                        composer4.useNode();
                    }
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), rowLayout);
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap2);
                    NodeWriter.setInt(composer4, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetModifier(), materialize2);
                    // The first radio is selected when the state is true; the second uses the
                    // negation, so exactly one of them is selected.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateCallback(mutableState, (byte) 11);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    RadioButtonKt.RadioButton(booleanValue, (Function0) rememberedValue2, null, false, null, null, composer4, 48, 60);
                    TextComposable.text(SecurityUtils.stringResource(2131689570, composer4), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    // Closes the first Row.
                    composer4.endNode();
                    Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(emptyPaddingValues, 1.0f);
                    MutableState mutableState2 = (MutableState) this.payload;
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateCallback(mutableState2, (byte) 12);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Modifier clickable2 = SizeModifiers.clickable(fillMaxWidth2, false, null, (Function0) rememberedValue3, 15);
                    MeasurePolicy rowLayout2 = RowKt.rowMeasurePolicy(centerHorizontally, verticalBias, composer4, 48);
                    int hashCode3 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer4, clickable2);
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(shapeSpec);
                    } else {
                        composer4.useNode();
                    }
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), rowLayout2);
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap3);
                    NodeWriter.setInt(composer4, hashCode3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer4, ComposeUiNode.Companion.getSetModifier(), materialize3);
                    // Example: a false state gives false to the first radio and true to this one.
                    boolean booleanValue2 = true ^ ((Boolean) mutableState2.getValue()).booleanValue();
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StateCallback(mutableState2, (byte) 13);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    RadioButtonKt.RadioButton(booleanValue2, (Function0) rememberedValue4, null, false, null, null, composer4, 48, 60);
                    TextComposable.text(SecurityUtils.stringResource(2131689571, composer4), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    // This endNode closes the second Row and the next closes the outer Column;
                    // each startNode above needs exactly one.
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
        // Other kinds are the library part, kept in librarycopy/ContentLambda.
        throw new IllegalStateException("ContentLambda: no function of kind " + this.kind);
    }
}
