package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Remembered click callbacks of ComposeLambda that capture three values: the play/pause button of a
 * channel voice post (kind 4: the audio player, the post's channel key and the audio bytes), the save
 * button of the edit-text dialog (kind 9: onDismiss, onSave and the text state) and the pick button
 * of a choice row (kind 20: onSelect, the entry and the dialog's state).
 */
@SuppressWarnings("rawtypes")
public final class Action3Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Action3Lambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                // A new key loads and starts the clip; the same key again toggles pause and play.
                ((AudioPlayerController) first).play((String) second, (byte[]) third);
                return Unit.INSTANCE;
            case 9:
                // The typed text is handed to onSave, then the dialog closes.
                ((Function1) second).invoke(((MutableState) third).getValue());
                ((Function0) first).invoke();
                return Unit.INSTANCE;
            case 20:
                // The entry is handed to onSelect and the dialog that offered it closes.
                ((Function1) first).invoke(second);
                ((MutableState) third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
