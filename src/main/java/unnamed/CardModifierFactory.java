package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;

/**
 * Outline bag under the name the code uses: the app's compiler merged unrelated members into this
 * class. It also holds app logic (the render composable, the primaryIcon / iconLock / iconPower
 * button contents, the voice-note duration estimate), hence src/main/java, and it is the base class
 * of QueueNodeUpdaters (the AtomicReferenceFieldUpdater helper of a future: setNext, setWaiter,
 * casState, casValue, casPrev), so it is neither final nor instantiable.
 *
 * Written so far: the library wrappers whose meaning is clear from their call sites, each
 * delegating to the real library. Still to come with their jobs: estimateDurationMs and
 * durationMillis (voice-note bytes), render and the icon lambdas, suspendDefault,
 * updateUndispatchedCompletion, runTask and reportFailure (coroutine internals), and the abstract
 * atomic-helper members, which wait for QueueNode, Completable and NodeState.
 */
public abstract class CardModifierFactory {

    protected CardModifierFactory() {
    }

    /**
     * InputStream.readBytes() from kotlin.io: the rest of the stream as one array. The stream is
     * not closed (CryptoUtils closes it afterwards).
     */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return ByteStreamsKt.readBytes(stream);
    }

    /**
     * Duration of a voice note (the Ogg Opus stream OggOpusWriter builds) from its bytes, for when
     * MediaPlayer reports none: the granule position of the last Ogg page counts 48 kHz samples.
     * 0 when no page is found.
     */
    public static int estimateDurationMs(byte[] audio) {
        long granule = -1L;
        for (int i = audio.length - 27; i >= 0; i--) {
            if (audio[i] == 'O' && audio[i + 1] == 'g' && audio[i + 2] == 'g' && audio[i + 3] == 'S') {
                long g = 0L;
                for (int b = 7; b >= 0; b--) {
                    g = (g << 8) | (audio[i + 6 + b] & 0xFFL);
                }
                if (g > 0L) {
                    granule = g;
                    break;
                }
            }
        }
        if (granule <= 0L) {
            return 0;
        }
        return (int) Math.min(Integer.MAX_VALUE, granule / 48L);
    }

    // The same estimate under the name ComposableRenderer uses.
    public static int durationMillis(byte[] audio) {
        return estimateDurationMs(audio);
    }

    // The same kotlin.io readBytes under the name FileIoCoroutine uses.
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        return ByteStreamsKt.readBytes(stream);
    }

    // Modifier.clip(shape) (NAMES.md: ClipKt.clip).
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role = null, onClick) with the call sites' default
     * mask: bit 0 set means enabled = true, bit 1 set means onClickLabel = null (NAMES.md:
     * SizeModifiers.clickable).
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return SizeModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /**
     * Label of the dismiss button of the scanner's discard dialog (ComposeContentFunction kind 3,
     * which CloseUtil builds as DialogDismissContent kind 3): "Cancelar".
     */
    public static final kotlin.jvm.functions.Function3 primaryIcon = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_cancel);

    /** Label of the button of ComposeContentFunction kind 19 (a kind nothing in this tree builds; its click is ArchiveAction kind 19): "Bloquear". */
    public static final kotlin.jvm.functions.Function3 iconLock = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_block);

    /** Label of the button of ComposeContentFunction kind 20 (ArchiveAction kind 20): "Apagar". */
    public static final kotlin.jvm.functions.Function3 iconPower = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.composecontent_power_off);
}
