package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the Create button of the new poll dialog (UiUtils.renderTagEditor). options are the
 * dialog's option fields, trimmed and without the empty ones; questionState holds the question and
 * multipleState the "allow several answers" checkbox. The button is enabled once there is a
 * question and at least two options; it closes the dialog and hands (question, options, multiple
 * choice) to onSave.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeBlockLambda7 implements Function2 {
    public final List options;
    public final Function0 onDismiss;
    public final Function3 onSave;
    public final MutableState questionState;
    public final MutableState multipleState;
    public final byte kind;

    public ComposeBlockLambda7(List options, Function0 onDismiss, Function3 onSave, MutableState questionState,
            MutableState multipleState, byte kind) {
        this.options = options;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.questionState = questionState;
        this.multipleState = multipleState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String question = ((String) questionState.getValue()).trim();
            boolean enabled = !question.isEmpty() && options.size() >= 2;
            DialogParts.textButton((Function0) () -> {
                onDismiss.invoke();
                onSave.invoke(question, options, multipleState.getValue());
                return Unit.INSTANCE;
            }, es.cynovex.privchat.R.string.common_button_create, enabled, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
