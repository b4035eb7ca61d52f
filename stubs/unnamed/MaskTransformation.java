package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Adapter: ui-text's PasswordVisualTransformation (every character shown as a bullet) under the name
 * MaskTransformation that ComposeLambda's PIN field uses (new MaskTransformation()).
 */
public final class MaskTransformation implements VisualTransformation {
    private final PasswordVisualTransformation password = new PasswordVisualTransformation('\u2022');

    @Override
    public TransformedText filter(AnnotatedString text) {
        return password.filter(text);
    }
}
