package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fixed text slots of the channel screen (ThreadBodyLambda), kept once as composable lambdas:
 * the label of the subscribe-again button under the "unfollowed" notice, the placeholder of the
 * post field and the label of the publish button.
 */
public final class StringKeys {
    private StringKeys() {
    }

    /** TextButton content beside channel_unfollowed_notice: "Suscribirse". */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final Function3 toggleContent =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1590187143, false, (Function3) new Label(2131689731, false)::invoke);

    /** Placeholder of the post field. */
    public static final Function2 placeholderContent =
            (Function2) ComposableLambdaKt.composableLambdaInstance(1216396358, false, new Label(es.cynovex.privchat.R.string.channel_post_placeholder, true));

    /** Button content of the submit button: "Publicar". */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final Function3 submitContent =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1063915011, false, (Function3) new Label(2131689725, false)::invoke);

    /**
     * One text from resources. As a Function3 it is a button's RowScope content; as a Function2 a
     * text-field slot, drawn in the muted colour when hint is set.
     */
    public static final class Label implements Function2, Function3 {
        public final int resId;
        public final boolean hint;

        public Label(int resId, boolean hint) {
            this.resId = resId;
            this.hint = hint;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                draw(composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                draw(composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        private void draw(Composer composer) {
            String text = StringResources_androidKt.stringResource(this.resId, composer, 0);
            long color = this.hint ? ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : 16L;
            TextComposable.text(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    this.hint ? 262138 : 262142);
        }
    }

    /** ConditionalComposable kind 0: confirm button of a text dialog, "Aceptar" (common_button_accept). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final Function3 LABEL =
            (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-407795530, false, (Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_accept, false)::invoke);
}
