/*
 * Picks one text label at call time by switching on opCode, so each instance stands for one fixed
 * label. Every branch follows the same path: cast the scope, composer and boxed flags, null-check
 * the scope, and ask composer.shouldExecute whether to emit. It then either calls
 * TextComposable.text with a label from StringResources_androidKt.stringResource or calls
 * skipToGroupEnd. Most branches pass default styling; branches 9, 13, 14, 27 and 28 add a color
 * from the composition's ColorScheme, and branch 17 differs in several arguments. The only state
 * is the final opCode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * One Function3 whose behaviour is fixed by opCode. Every case renders a single text item inside
 * a ListScope through the given composer and returns Unit.
 * ListScope is the receiver scope of the content lambda, Compose's RowScope (the content of the
 * buttons these labels sit in); the casts to it check for a RowScope.
 */
public final class ByteOpDialogFunction<ListScope extends androidx.compose.foundation.layout.RowScope> implements Function3 {
    /**
     * Set once in the constructor; values 0 to 28 select a specific branch, and every other byte
     * value, negative ones included, falls to default.
     */
    public final byte opCode;

    public ByteOpDialogFunction(byte opCode) {
        this.opCode = opCode;
    }

    /**
     * scopeObj must be a RowScope, composerObj a Composer and flagsObj an Integer; a wrong type
     * throws ClassCastException, and a null flagsObj throws NullPointerException on unboxing.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        // Read once into a local; opCode is final, so the switch sees the same value on every
        // call.
        byte op = this.opCode;
        Unit unit = Unit.INSTANCE;
        // Branches 2, 4, 5, 6, 7, 15, 16, 18 and 21 and default all request resource 2131689751,
        // so they show the same text; changing that id in one branch leaves the others as they
        // are.
        switch (op) {
            case 0:
                ListScope listScope = (ListScope) scopeObj;
                Composer composer = (Composer) composerObj;
                // Unboxed once; bits 0 and 4 of this value decide below whether the label is
                // emitted.
                int intValue = (Integer) flagsObj;
                // Calling getClass throws NullPointerException when the scope is null, even though
                // the scope is otherwise unused.
                listScope.getClass();
                // The first argument is false only when flags & 17 equals 16, meaning bit 4 is set
                // and bit 0 is clear: flags 16 gives false, while 0, 1 and 17 give true. The low
                // bit is passed on as the second argument, and when shouldExecute returns false
                // the branch skips its group instead of emitting text.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Unlike every other branch, the label is a literal rather than a resource
                    // lookup, and the int just before the trailing 0 and 262142 is 6 instead of 0.
                    TextComposable.text("\u02c5", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    // The composer still has to be moved past this group explicitly; every branch
                    // keeps this else arm.
                    composer.skipToGroupEnd();
                }
                // There is no break in this switch, so each branch must end in a return; removing
                // one would run the next branch's code as well.
                return unit;
            // Resource 2131689818 is used only here.
            case 1:
                // Each branch declares its own scope, composer and flags locals, so no variable
                // carries over between branches.
                ListScope listScope2 = (ListScope) scopeObj;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) flagsObj;
                listScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // stringResource is given the composer and sits inside the emitting arm, so
                    // the lookup happens only when shouldExecute returns true.
                    TextComposable.text(StringResources_androidKt.stringResource(2131689818, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // The first branch to use resource 2131689751; default uses the same id and the same
            // arguments.
            case 2:
                ListScope listScope3 = (ListScope) scopeObj;
                Composer composer3 = (Composer) composerObj;
                int intValue3 = (Integer) flagsObj;
                listScope3.getClass();
                // The same gate as branch 0: flags 16 skips, and any value with bit 0 set or bit 4
                // clear emits.
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Resource 2131689814 appears only in this branch.
            case 3:
                ListScope listScope4 = (ListScope) scopeObj;
                Composer composer4 = (Composer) composerObj;
                int intValue4 = (Integer) flagsObj;
                listScope4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689814, composer4, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Branches 4 through 7 are identical to branch 2 and to default, so opCodes 2, 4, 5, 6
            // and 7 all render the same label.
            case 4:
                ListScope listScope5 = (ListScope) scopeObj;
                Composer composer5 = (Composer) composerObj;
                int intValue5 = (Integer) flagsObj;
                listScope5.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer5, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ListScope listScope6 = (ListScope) scopeObj;
                Composer composer6 = (Composer) composerObj;
                int intValue6 = (Integer) flagsObj;
                listScope6.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer6, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ListScope listScope7 = (ListScope) scopeObj;
                Composer composer7 = (Composer) composerObj;
                int intValue7 = (Integer) flagsObj;
                listScope7.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer7, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ListScope listScope8 = (ListScope) scopeObj;
                Composer composer8 = (Composer) composerObj;
                int intValue8 = (Integer) flagsObj;
                listScope8.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer8, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Resource 2131690461, used only here, with default styling.
            case 8:
                ListScope listScope9 = (ListScope) scopeObj;
                Composer composer9 = (Composer) composerObj;
                int intValue9 = (Integer) flagsObj;
                listScope9.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690461, composer9, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Adds a color. composer.consume reads the ColorScheme provided under
            // LocalColorScheme, ColorValue.error derives a value from it, and that value replaces
            // the 0L third argument. The last mask argument drops from 262142 to 262138, a
            // difference of 4, in every branch that supplies this color.
            case 9:
                ListScope listScope10 = (ListScope) scopeObj;
                Composer composer10 = (Composer) composerObj;
                int intValue10 = (Integer) flagsObj;
                listScope10.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // ColorValue.error runs on each emitting call, so no color is kept on this
                    // object between invocations.
                    TextComposable.text(StringResources_androidKt.stringResource(2131690455, composer10, 0), null, ColorValue.error((ColorScheme) composer10.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Resource 2131690069, used only here, with default styling.
            case 10:
                ListScope listScope11 = (ListScope) scopeObj;
                Composer composer11 = (Composer) composerObj;
                int intValue11 = (Integer) flagsObj;
                listScope11.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690069, composer11, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Resource 2131690079, used only here.
            case 11:
                ListScope listScope12 = (ListScope) scopeObj;
                Composer composer12 = (Composer) composerObj;
                int intValue12 = (Integer) flagsObj;
                listScope12.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690079, composer12, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Resource 2131689782, used only here.
            case 12:
                ListScope listScope13 = (ListScope) scopeObj;
                Composer composer13 = (Composer) composerObj;
                int intValue13 = (Integer) flagsObj;
                listScope13.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689782, composer13, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Branches 13 and 14 are the same: resource 2131690085 with the color taken from the
            // ColorScheme, as in branch 9.
            case 13:
                ListScope listScope14 = (ListScope) scopeObj;
                Composer composer14 = (Composer) composerObj;
                int intValue14 = (Integer) flagsObj;
                listScope14.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // The ColorScheme is read only when shouldExecute returns true, since consume
                    // sits inside the emitting arm.
                    TextComposable.text(StringResources_androidKt.stringResource(2131690085, composer14, 0), null, ColorValue.error((ColorScheme) composer14.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // A duplicate of branch 13, down to the color and the mask.
            case 14:
                ListScope listScope15 = (ListScope) scopeObj;
                Composer composer15 = (Composer) composerObj;
                int intValue15 = (Integer) flagsObj;
                listScope15.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690085, composer15, 0), null, ColorValue.error((ColorScheme) composer15.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Branches 15 and 16 repeat the shared 2131689751 label with default styling.
            case 15:
                ListScope listScope16 = (ListScope) scopeObj;
                Composer composer16 = (Composer) composerObj;
                int intValue16 = (Integer) flagsObj;
                listScope16.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer16, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ListScope listScope17 = (ListScope) scopeObj;
                Composer composer17 = (Composer) composerObj;
                int intValue17 = (Integer) flagsObj;
                listScope17.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer17, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // The branch that differs most: it passes ColorKt.UnspecifiedColor as the color,
            // passes 1 in the slot right after false where every other branch passes 0, and uses
            // masks 384, 27648 and 237562 where the others use 6 or 0, 0 and 262142.
            case 17:
                ListScope listScope18 = (ListScope) scopeObj;
                Composer composer18 = (Composer) composerObj;
                int intValue18 = (Integer) flagsObj;
                listScope18.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    String label = StringResources_androidKt.stringResource(2131690156, composer18, 0);
                    // The second mask is 27648 here, while all other branches pass 0; the masks go
                    // to TextComposable.text unchanged.
                    TextComposable.text(label, null, ColorKt.UnspecifiedColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer18, 384, 27648, 237562);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Back to the shared 2131689751 label, like branch 2.
            case 18:
                ListScope listScope19 = (ListScope) scopeObj;
                Composer composer19 = (Composer) composerObj;
                int intValue19 = (Integer) flagsObj;
                listScope19.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer19, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Resource 2131689855 appears only here.
            case 19:
                ListScope listScope20 = (ListScope) scopeObj;
                Composer composer20 = (Composer) composerObj;
                int intValue20 = (Integer) flagsObj;
                listScope20.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689855, composer20, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Branches 20 and 23 show the same text, resource 2131690154; branch 22 between them
            // uses a different id.
            case 20:
                ListScope listScope21 = (ListScope) scopeObj;
                Composer composer21 = (Composer) composerObj;
                int intValue21 = (Integer) flagsObj;
                listScope21.getClass();
                // Bit 0 of the flags is passed through unchanged as shouldExecute's second
                // argument.
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690154, composer21, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Another copy of the shared 2131689751 branch.
            case 21:
                ListScope listScope22 = (ListScope) scopeObj;
                Composer composer22 = (Composer) composerObj;
                int intValue22 = (Integer) flagsObj;
                listScope22.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer22, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Resource 2131690142, used only here.
            case 22:
                ListScope listScope23 = (ListScope) scopeObj;
                Composer composer23 = (Composer) composerObj;
                int intValue23 = (Integer) flagsObj;
                listScope23.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690142, composer23, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Same as branch 20.
            case 23:
                ListScope listScope24 = (ListScope) scopeObj;
                Composer composer24 = (Composer) composerObj;
                int intValue24 = (Integer) flagsObj;
                listScope24.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690154, composer24, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Branches 24, 25 and 26 each use their own resource (2131690476, 2131690498 and
            // 2131690471) with default styling.
            case 24:
                ListScope listScope25 = (ListScope) scopeObj;
                Composer composer25 = (Composer) composerObj;
                int intValue25 = (Integer) flagsObj;
                listScope25.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690476, composer25, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ListScope listScope26 = (ListScope) scopeObj;
                Composer composer26 = (Composer) composerObj;
                int intValue26 = (Integer) flagsObj;
                listScope26.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // An id unique to this branch; the argument list is otherwise the default one.
                    TextComposable.text(StringResources_androidKt.stringResource(2131690498, composer26, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ListScope listScope27 = (ListScope) scopeObj;
                Composer composer27 = (Composer) composerObj;
                int intValue27 = (Integer) flagsObj;
                listScope27.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690471, composer27, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Branches 27 and 28 use ids 2131690245 and 2131690246, both with the
            // ColorScheme-derived color and mask 262138 described at branch 9.
            case 27:
                ListScope listScope28 = (ListScope) scopeObj;
                Composer composer28 = (Composer) composerObj;
                int intValue28 = (Integer) flagsObj;
                listScope28.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // Same color source as branches 9, 13 and 14.
                    TextComposable.text(StringResources_androidKt.stringResource(2131690245, composer28, 0), null, ColorValue.error((ColorScheme) composer28.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262138);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ListScope listScope29 = (ListScope) scopeObj;
                Composer composer29 = (Composer) composerObj;
                int intValue29 = (Integer) flagsObj;
                listScope29.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690246, composer29, 0), null, ColorValue.error((ColorScheme) composer29.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Catches every opCode not listed above, from -128 to -1 and from 29 to 127, and shows
            // the shared 2131689751 label; a new label needs its own case, or it falls here
            // without any error.
            default:
                ListScope listScope30 = (ListScope) scopeObj;
                Composer composer30 = (Composer) composerObj;
                int intValue30 = (Integer) flagsObj;
                listScope30.getClass();
                // The default arm still casts and checks its arguments the same way, so a bad
                // argument fails even for an unlisted opCode.
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer30, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    // The fallback must also skip its group when shouldExecute returns false, as
                    // the other branches do.
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
