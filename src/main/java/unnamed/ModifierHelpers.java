package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Pieces of ComposeLambda: the label of the PIN field (kind 23) and the length of a voice clip
 * (kind 5), estimated from its bytes as the audio player does when MediaPlayer reports none.
 */
@SuppressWarnings("rawtypes")
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static final Function2 inputLabel = ComposableLambdaKt.composableLambdaInstance(-104552771, false, new TextSlot(es.cynovex.privchat.R.string.pin_label));

    public static int durationMillis(byte[] audio) {
        return CardModifierFactory.estimateDurationMs(audio);
    }
}
