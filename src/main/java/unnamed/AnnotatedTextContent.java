package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The message input of the group chat body (MemberStatusScreen): material3 OutlinedTextField over a
 * TextFieldValue, with the placeholder, up to maxLines lines and the rounded shape it passes.
 */
public final class AnnotatedTextContent {
    private AnnotatedTextContent() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, label, placeholder, leadingIcon, trailingIcon,
     * singleLine, maxLines, minLines, shape, colors); a null colors or a minLines below 1 take
     * material3's defaults, as do the other parameters (enabled, text style, keyboard ...).
     * keyboardOptions is not passed on (the field keeps the default keyboard).
     */
    public static void textField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean singleLine, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Object keyboardOptions, int maxLines, int minLines,
            Shape shape, TextFieldColors colors, Composer composer, int changed) {
        // Defaults: enabled (3), readOnly (4), textStyle (5), prefix (10), suffix (11), supportingText (12),
        // isError (13), visualTransformation (14), keyboardOptions (15), keyboardActions (16),
        // interactionSource (20); minLines (19) and colors (22) when not given.
        int defaults = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 16) | (1 << 20);
        if (minLines < 1) {
            defaults |= 1 << 19;
        }
        if (colors == null) {
            defaults |= 1 << 22;
        }
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, null, label, placeholder, leadingIcon, trailingIcon,
                null, null, null, false, null, null, null, singleLine, maxLines, Math.max(1, minLines), null, shape, colors, composer, 0, 0, 0, defaults);
    }
}
