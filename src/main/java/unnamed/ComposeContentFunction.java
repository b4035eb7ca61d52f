/*
 * A single Function2 whose behaviour is picked by the index byte given at construction. Index 4
 * makes it a plain callback that stores its two Integers as a Pair in the shared MutableState.
 * Every other value, including any byte not listed, makes it a composable body taking a Composer
 * and its change flags. Each of those bodies either skips or draws one control: a text field bound
 * to the state's String, a text button, a plural label or a small column. The body hands the state
 * to a callback object that is remembered in the composer's slot, so later recompositions reuse
 * it.
 */
package unnamed;

import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposeContentFunction implements Function2 {
    /**
     * Fixed for the object's life and the only thing invoke switches on, so one class serves as
     * many distinct composables and as one progress callback.
     */
    public final byte index;
    /**
     * Passed to every callback the cases create and read directly by the text-field cases and case
     * 8; case 4 is the only case that calls setValue on it directly.
     */
    public final MutableState state;

    /**
     * Arguments come state first, then index, and neither is checked here.
     */
    public ComposeContentFunction(MutableState mutableState, byte b) {
        this.index = b;
        this.state = mutableState;
    }

    /**
     * The progress callback of EncryptedPdfBuilder.buildPdf (kind 4): pages done and total, stored
     * as a Pair in the state.
     */
    public final void onProgress(int done, int total) {
        // Works only on an instance built with index 4; any other index casts the first boxed
        // Integer to Composer and throws ClassCastException.
        invoke(Integer.valueOf(done), Integer.valueOf(total));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every path, the skip paths included, returns Unit.INSTANCE, so callers get no result
        // from this call.
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The flags argument carries change bits: (flags & 3) != 2 says the inputs may
                // have changed, and bit 0 is handed on as the flags. For example, flags 2 gives
                // false and lets a composer that is not forced skip, while 0 or 3 gives true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The state must hold a String for the text-field cases; a value of any other
                    // type throws ClassCastException at this cast.
                    String str = (String) mutableState.getValue();
                    Modifier modifierChain = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The remembered value is read from the composer's current slot and built only
                    // when that slot holds the Empty marker, so the SettingsUpdater is created on
                    // first composition and the same instance goes to the field on every
                    // recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // The kind byte, 11 here, goes into SettingsUpdater together with the
                        // state; cases 1 and 7 pass 12 and 27 to the same class.
                        rememberedValue = new SettingsUpdater(mutableState, (byte) 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The four integers after the composer are the change and default bit masks
                    // for the arguments; they must be updated together with any argument that is
                    // added, moved or removed, or the field reads the wrong defaults.
                    OutlinedTextFieldKt.OutlinedTextField(str, (Function1) rememberedValue, modifierChain, false, false, null, null, BlendModes.fieldLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400);
                    break;
                } else {
                    // When execution is skipped, the composer jumps past this group and keeps the
                    // field drawn by the last composition.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same text field as case 0, but with SettingsUpdater kind 12, no lambda in the
                // position where case 0 passes BlendModes.fieldLabel, and its own masks to match.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String str2 = (String) mutableState.getValue();
                    Modifier modifierChain2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SettingsUpdater(mutableState, (byte) 12);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(str2, (Function1) rememberedValue2, modifierChain2, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 432, 12582912, 0, 8257528);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // Cases 2, 3, 5, 6 and 10 through 13 each draw a TextButton. Its click goes to a
                // callback built once from the state and a kind byte, and its content is a shared
                // composable constant.
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new IconLambda(mutableState, (byte) 15);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // The last mask, 510, sets bits 1 through 8, so every argument between the
                    // click callback and the content takes its default; the values passed at those
                    // positions are not used.
                    ButtonKt.TextButton((Function0) rememberedValue3, null, false, null, null, null, null, null, null, ComposeUtils.errorTokenStyle, composer3, 805306374, 510);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new IconLambda(mutableState, (byte) 22);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    // Differs from case 2 only in the callback, IconLambda kind 22, and in the
                    // content constant.
                    ButtonKt.TextButton((Function0) rememberedValue4, null, false, null, null, null, null, null, null, CardModifierFactory.primaryIcon, composer4, 805306374, 510);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                // Both arguments must be non-null Integers: getClass throws NullPointerException
                // on null before the state is touched, so a null never reaches the Pair.
                Integer num = (Integer) obj;
                num.getClass();
                Integer num2 = (Integer) obj2;
                num2.getClass();
                // Each call stores a new Pair, even when both numbers are unchanged.
                mutableState.setValue(new Pair(num, num2));
                break;
            case 5:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Cases 5, 6, 9, 10 and 11 all build an ActionLambda over the same state
                        // and differ in the kind byte (4, 6, 10, 9 and 5) and in the button
                        // content.
                        rememberedValue5 = new ActionLambda(mutableState, (byte) 4);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue5, null, false, null, null, null, null, null, null, ObjectEquality.iconEdit, composer5, 805306374, 510);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ActionLambda(mutableState, (byte) 6);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue6, null, false, null, null, null, null, null, null, ObjectEquality.iconSave, composer6, 805306374, 510);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // A text field like case 0, but edited through SettingsUpdater kind 27 and
                    // passing ObjectEquality.iconShare where case 0 passes BlendModes.fieldLabel.
                    String str3 = (String) mutableState.getValue();
                    Modifier modifierChain3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new SettingsUpdater(mutableState, (byte) 27);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(str3, (Function1) rememberedValue7, modifierChain3, false, false, null, null, ObjectEquality.iconShare, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer7, 12583344, 12582912, 0, 8257400);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // The state must hold a Set here; its size picks the plural form and is also
                    // the format argument. For a Set of 3 elements the resource's form for 3 is
                    // chosen and 3 is put into it, while an empty Set gives the form for 0.
                    TextComposable.text(StringResources_androidKt.pluralStringResource(2131558410, ((Set) mutableState.getValue()).size(), new Object[]{((Set) mutableState.getValue()).size()}, composer8, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // This is the one button case that also rebuilds its callback when
                    // composer.changed reports a different state object from the one stored last
                    // time, instead of keeping an ActionLambda built over the old state.
                    boolean changed = composer10.changed(mutableState);
                    Object rememberedValue8 = composer10.rememberedValue();
                    if (changed || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new ActionLambda(mutableState, (byte) 10);
                        composer10.updateRememberedValue(rememberedValue8);
                    }
                    // The change mask here is 805306368, six less than in the other buttons, which
                    // clears the two bits the others set for the click argument; this is also the
                    // one button whose callback can be rebuilt.
                    ButtonKt.TextButton((Function0) rememberedValue8, null, false, null, null, null, null, null, null, ObjectEquality.iconRemove, composer10, 805306368, 510);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    Object rememberedValue9 = composer11.rememberedValue();
                    if (rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ActionLambda(mutableState, (byte) 9);
                        composer11.updateRememberedValue(rememberedValue9);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue9, null, false, null, null, null, null, null, null, ObjectEquality.iconDelete, composer11, 805306374, 510);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    Object rememberedValue10 = composer12.rememberedValue();
                    if (rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ActionLambda(mutableState, (byte) 5);
                        composer12.updateRememberedValue(rememberedValue10);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue10, null, false, null, null, null, null, null, null, ObjectEquality.iconCancel, composer12, 805306374, 510);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    Object rememberedValue11 = composer13.rememberedValue();
                    if (rememberedValue11 == Composer.Companion.getEmpty()) {
                        // Cases 12, 13 and 15 use LambdaFactory, with kinds 10, 15 and 18.
                        rememberedValue11 = new LambdaFactory(mutableState, (byte) 10);
                        composer13.updateRememberedValue(rememberedValue11);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue11, null, false, null, null, null, null, null, null, KeyEventUtils.iconClose, composer13, 805306374, 510);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    Object rememberedValue12 = composer14.rememberedValue();
                    if (rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new LambdaFactory(mutableState, (byte) 15);
                        composer14.updateRememberedValue(rememberedValue12);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue12, null, false, null, null, null, null, null, null, AppUtilsKt2.specHeadline6, composer14, 805306374, 510);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Builds a Column by hand: a measure policy that stacks children from the top
                    // and aligns them to the start, plus the key hash, composition locals and
                    // materialized modifier that the new layout node needs.
                    MeasurePolicy rememberStyle = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer15, 0);
                    int hashCode = composer15.getCompoundKeyHash();
                    CompositionLocalMap snapshot = composer15.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer15, Modifier.Companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Start a layout node, creating it only while inserting
                    composer15.startNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(nodeFactory);
                    } else {
                        composer15.useNode();
                    }
                    // The node's measure policy, locals, key hash and modifier are set right after
                    // the node is started and before any child is emitted, so the children below
                    // are placed under a node that is already configured.
                    NodeWriter.set(composer15, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberStyle);
                    NodeWriter.set(composer15, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), snapshot);
                    NodeWriter.setInt(composer15, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(composer15, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // First child: a string resource drawn in the theme's bodyMedium style and the
                    // scheme's primary colour.
                    String stringResource = StringResources_androidKt.stringResource(2131690283, composer15, 0);
                    // The typography and colour scheme are read through composer.consume, so this
                    // case recomposes when either theme local changes.
                    TextStyle density = ((Typography) composer15.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposable.text(stringResource, null, ColorValue.primary((ColorScheme) composer15.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density, composer15, 0, 0, 131066);
                    // spacerThenValue gets a 12.0F size, the composer and the state; its result,
                    // cast to String, is the text the field shows.
                    String fieldValue = (String) ComposeOutlines.spacerThenValue(Modifier.Companion, 12.0F, composer15, mutableState);
                    Modifier modifierChain4 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Object rememberedValue13 = composer15.rememberedValue();
                    if (rememberedValue13 == Composer.Companion.getEmpty()) {
                        // Remembered once, like the other cases; ActionCallbackLambda kind 3 is
                        // the field's value-change callback.
                        rememberedValue13 = new ActionCallbackLambda(mutableState, (byte) 3);
                        composer15.updateRememberedValue(rememberedValue13);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(fieldValue, (Function1) rememberedValue13, modifierChain4, false, false, null, ButtonDefaults.labelText, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer15, 1573296, 12582912, 0, 8257464);
                    // Closes the node opened by startNode; the start and end calls must stay
                    // paired on this path, and the skip path opens no node.
                    composer15.endNode();
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    CompositionLocal compositionLocal2 = ColorSchemeKt.getLocalColorScheme();
                    // The colour scheme local is looked up once and read twice, giving the primary
                    // and secondary colours that go to BlendModes.render along with the two tag
                    // lambdas and a remembered LambdaFactory kind 18.
                    long primary = ColorValue.primary((ColorScheme) composer17.consume(compositionLocal2));
                    long secondary = ColorValue.secondary((ColorScheme) composer17.consume(compositionLocal2));
                    ComposableLambda sink32 = ButtonDefaults.startTag;
                    ComposableLambda sink33 = ButtonDefaults.endTag;
                    Object rememberedValue14 = composer17.rememberedValue();
                    if (rememberedValue14 == Composer.Companion.getEmpty()) {
                        rememberedValue14 = new LambdaFactory(mutableState, (byte) 18);
                        composer17.updateRememberedValue(rememberedValue14);
                    }
                    BlendModes.render(sink32, sink33, (Function0) rememberedValue14, null, false, null, primary, secondary, null, composer17, 438);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    Object rememberedValue15 = composer18.rememberedValue();
                    if (rememberedValue15 == Composer.Companion.getEmpty()) {
                        // Cases 16 through 21 each build an ArchiveAction over the state, with
                        // kinds 11, 13, 12, 19, 20 and 25, and otherwise differ only in the button
                        // content.
                        rememberedValue15 = new ArchiveAction(mutableState, (byte) 11);
                        composer18.updateRememberedValue(rememberedValue15);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue15, null, false, null, null, null, null, null, null, ColumnLayouts.iconRefresh, composer18, 805306374, 510);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    Object rememberedValue16 = composer19.rememberedValue();
                    if (rememberedValue16 == Composer.Companion.getEmpty()) {
                        rememberedValue16 = new ArchiveAction(mutableState, (byte) 13);
                        composer19.updateRememberedValue(rememberedValue16);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue16, null, false, null, null, null, null, null, null, ColumnLayouts.iconSync, composer19, 805306374, 510);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    Object rememberedValue17 = composer20.rememberedValue();
                    if (rememberedValue17 == Composer.Companion.getEmpty()) {
                        rememberedValue17 = new ArchiveAction(mutableState, (byte) 12);
                        composer20.updateRememberedValue(rememberedValue17);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue17, null, false, null, null, null, null, null, null, ColumnLayouts.iconInfo, composer20, 805306374, 510);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    Object rememberedValue18 = composer21.rememberedValue();
                    if (rememberedValue18 == Composer.Companion.getEmpty()) {
                        rememberedValue18 = new ArchiveAction(mutableState, (byte) 19);
                        composer21.updateRememberedValue(rememberedValue18);
                    }
                    // Cases 19 and 20 take their content constants from CardModifierFactory; cases
                    // 16 to 18 take theirs from ColumnLayouts.
                    ButtonKt.TextButton((Function0) rememberedValue18, null, false, null, null, null, null, null, null, CardModifierFactory.iconLock, composer21, 805306374, 510);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    Object rememberedValue19 = composer22.rememberedValue();
                    if (rememberedValue19 == Composer.Companion.getEmpty()) {
                        rememberedValue19 = new ArchiveAction(mutableState, (byte) 20);
                        composer22.updateRememberedValue(rememberedValue19);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue19, null, false, null, null, null, null, null, null, CardModifierFactory.iconPower, composer22, 805306374, 510);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    Object rememberedValue20 = composer23.rememberedValue();
                    if (rememberedValue20 == Composer.Companion.getEmpty()) {
                        rememberedValue20 = new ArchiveAction(mutableState, (byte) 25);
                        composer23.updateRememberedValue(rememberedValue20);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue20, null, false, null, null, null, null, null, null, AppUtilsKt2.specCardText, composer23, 805306374, 510);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            default:
                // Any index not matched above, such as 22 or a negative byte, lands here and draws
                // a text field edited through ValueLambda2 kind 3.
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    String str4 = (String) mutableState.getValue();
                    Modifier modifierChain5 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Object rememberedValue21 = composer24.rememberedValue();
                    if (rememberedValue21 == Composer.Companion.getEmpty()) {
                        rememberedValue21 = new ValueLambda2(mutableState, (byte) 3);
                        composer24.updateRememberedValue(rememberedValue21);
                    }
                    // Unlike cases 0, 1 and 7, this field passes false where they pass true and 3
                    // where they pass 0, and its masks differ to match those values.
                    OutlinedTextFieldKt.OutlinedTextField(str4, (Function1) rememberedValue21, modifierChain5, false, false, null, AppUtilsKt2.specDisplaySmall, null, null, null, null, null, null, false, null, null, null, false, 0, 3, null, null, null, composer24, 1573296, 817889280, 0, 7733176);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
