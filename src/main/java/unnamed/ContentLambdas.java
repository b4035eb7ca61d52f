package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock549543296 and
 * contentBlockN140288194 (kinds 2, 3), which nothing reads, and UiUtils.fadeSpec to shrinkSpec
 * (kinds 22 to 26), the button contents (a Button's RowScope content) of the video note panel
 * AudioMessageContent draws: kind 23 the lens switch, 24 "Grabar", 26 "Reintentar" (when the camera
 * cannot be used). Kind 25 is the third button, which that panel always draws disabled with an
 * action that does nothing: what it would say is not known, so it shows nothing; kinds 2, 3 and 22
 * have no reader and draw nothing.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl.
@SuppressWarnings("rawtypes")
public final class ContentLambdas extends kotlin.jvm.internal.Lambda implements Function3 {
    public final byte kind;

    public ContentLambdas(byte kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        int label = kind == 23 ? R.string.video_note_switch_camera : kind == 24 ? R.string.video_note_record : kind == 26 ? R.string.common_button_retry : 0;
        if (label == 0) {
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(label, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
