/*
 * Supplies the content lambda for a text button, with kind choosing one of three variants that
 * share a callback and two MutableState values. Each variant skips its body when the composer
 * allows. Otherwise it remembers a click handler keyed on the callback instance and draws a
 * TextButton whose enabled flag is derived from the state strings. The variants differ in the
 * handler they build and in the rule that enables the button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

public final class ConditionalComposable implements Function2 {
    public final byte kind;
    public final Function1 callback;
    public final MutableState newValue;
    public final MutableState valueToUpdate;

    public ConditionalComposable(Function1 function, MutableState mutableState, MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.callback = function;
        this.newValue = mutableState;
        this.valueToUpdate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the changed mask equal
                // 2; shouldExecute then decides whether the body runs or skipToGroupEnd is taken.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 function = this.callback;
                    MutableState mutableState = this.newValue;
                    MutableState mutableState2 = this.valueToUpdate;
                    boolean changedInstance = composer.changedInstance(function);
                    Object rememberedValue = composer.rememberedValue();
                    // In every variant the handler is rebuilt only when the callback instance
                    // changed or nothing was remembered yet, so recompositions with the same
                    // callback reuse one handler.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickHandler(function, mutableState, mutableState2, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button is enabled while StringUtils.isBlank reports false for
                    // valueToUpdate; the label and the trailing ints are passed on unchanged.
                    ButtonKt.TextButton((Function0) rememberedValue, null, !StringUtils.isBlank((String) mutableState2.getValue()), null, null, null, null, null, null, StringKeys.LABEL, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Function1 function2 = this.callback;
                    MutableState mutableState3 = this.newValue;
                    MutableState mutableState4 = this.valueToUpdate;
                    boolean changedInstance2 = composer2.changedInstance(function2);
                    Object clickHandler2 = composer2.rememberedValue();
                    if (changedInstance2 || clickHandler2 == Composer.Companion.getEmpty()) {
                        // This variant's handler receives only the callback and newValue, not
                        // valueToUpdate.
                        clickHandler2 = new StateClickHandler(function2, mutableState3, (byte) 13);
                        composer2.updateRememberedValue(clickHandler2);
                    }
                    // Enabled only when newValue has at least four characters and
                    // ObjectEquality.matches accepts it against valueToUpdate, so "abc" keeps the
                    // button disabled whatever the second value holds.
                    ButtonKt.TextButton((Function0) clickHandler2, null, ((String) mutableState3.getValue()).length() >= 4 && ObjectEquality.matches((String) mutableState3.getValue(), (String) mutableState4.getValue()), null, null, null, null, null, null, IconResources.ICON_CHECK, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Here the enabled flag is read from newValue, before the handler is
                    // remembered, while the first variant checks valueToUpdate instead.
                    boolean z = !StringUtils.isBlank((String) this.newValue.getValue());
                    Function1 function3 = this.callback;
                    MutableState mutableState5 = this.newValue;
                    MutableState mutableState6 = this.valueToUpdate;
                    boolean changedInstance3 = composer3.changedInstance(function3);
                    Object clickHandler3 = composer3.rememberedValue();
                    if (changedInstance3 || clickHandler3 == Composer.Companion.getEmpty()) {
                        clickHandler3 = new ClickHandler(function3, mutableState5, mutableState6, (byte) 2);
                        composer3.updateRememberedValue(clickHandler3);
                    }
                    ButtonKt.TextButton((Function0) clickHandler3, null, z, null, null, null, null, null, null, AppUtilsKt2.DEFAULT_BUTTON, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
