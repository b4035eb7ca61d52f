/*
 * Function1 whose byte mode picks one of four behaviors for an AudioPlayerController. Modes 0 and
 * 2 run as DisposableEffect bodies: each installs a new action of mode 1 or 3 as the controller's
 * pendingSource and returns the matching cleanup object. Modes 1 and 3 take a file id, find the
 * message carrying that attachment in the message list, and launch an AttachmentTask for the next
 * message's attachment; mode 1 requires that attachment to have an audio extension.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StateMachineAction implements Function1 {
    /**
     * Mode that selects the invoke branch; values 0 to 2 have their own case and any other value
     * takes the default.
     */
    public final byte state;
    public final AudioPlayerController owner;
    public final CoroutineScope scope;
    public final MutableState stateFlow;
    public final Function2 continuation;

    public StateMachineAction(CoroutineScope coroutineScope, MutableState stateFlow, Function2 continuation, AudioPlayerController audioPlayerController, byte mode) {
        this.state = mode;
        this.scope = coroutineScope;
        this.stateFlow = stateFlow;
        this.continuation = continuation;
        this.owner = audioPlayerController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.state;
        Unit unit = Unit.INSTANCE;
        int index = -1;
        int position = 0;
        State stateFlow = this.stateFlow;
        CoroutineScope coroutineScope = this.scope;
        switch (mode) {
            case 0: {
                ((DisposableEffectScope) obj).getClass();
                CoroutineScope currentScope = this.scope;
                MutableState currentStateFlow = this.stateFlow;
                Function2 currentContinuation = this.continuation;
                AudioPlayerController audioPlayerController = this.owner;
                // The installed action shares this scope, message state and continuation, so later
                // file ids are resolved against the same list.
                audioPlayerController.pendingSource = new StateMachineAction(currentScope, currentStateFlow, currentContinuation, audioPlayerController, (byte) 1);
                return new DisposeAction(audioPlayerController, (byte) 1);
            }
            case 1: {
                String fileId = (String) obj;
                fileId.getClass();
                List messages = (List) stateFlow.getValue();
                // Linear search: index becomes the position of the first message whose attachment
                // id equals fileId, or stays -1. Messages without an attachment compare as a null
                // id.
                for (MessageUi message : (List<MessageUi>) messages) {
                    Attachment data = message.attachment;
                    if (Intrinsics.areEqual(data != null ? data.id : null, fileId)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                // When fileId is missing, index is -1 and this reads element 0, but the index >= 0
                // check below stops any launch.
                MessageUi nextMessage = (MessageUi) CollectionUtils.getOrNull(messages, index + 1);
                Attachment nextData = nextMessage != null ? nextMessage.attachment : null;
                if (nextData != null) {
                    Set imageExtensions = MediaExtensions.IMAGE_EXTENSIONS;
                    String name = nextData.name;
                    Set audioExtensions = MediaExtensions.AUDIO_EXTENSIONS;
                    // The extension is lowercased with Locale.ROOT, so matching is the same under
                    // every device locale.
                    String normalizedExtension = Analytics.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    normalizedExtension.getClass();
                    if (!audioExtensions.contains(normalizedExtension)) {
                        nextData = null;
                    }
                }
                // Needs both a found message and an audio next attachment. Example: for messages a
                // then b, with b named x.mp3 and fileId a, the task launches for b if mp3 is in
                // AUDIO_EXTENSIONS.
                if (index >= 0 && nextData != null) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttachmentTask(this.continuation, nextData, this.owner, null, (byte) 0));
                }
                return unit;
            }
            case 2: {
                ((DisposableEffectScope) obj).getClass();
                AudioPlayerController audioPlayerController = this.owner;
                // The previous pendingSource is captured before it is replaced, then handed to
                // RestoreAction along with the controller.
                Function1 actionHandler = audioPlayerController.pendingSource;
                audioPlayerController.pendingSource = new StateMachineAction(this.scope, this.stateFlow, this.continuation, audioPlayerController, (byte) 3);
                return new RestoreAction(audioPlayerController, actionHandler, (byte) 5);
            }
            default: {
                String fileId = (String) obj;
                fileId.getClass();
                List messages = (List) stateFlow.getValue();
                for (MessageUi message : (List<MessageUi>) messages) {
                    Attachment data = message.attachment;
                    if (Intrinsics.areEqual(data != null ? data.id : null, fileId)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                // Same lookup as mode 1, but the next attachment is used whatever its extension,
                // with task mode 1.
                MessageUi nextMessage = (MessageUi) CollectionUtils.getOrNull(messages, index + 1);
                Attachment nextData = nextMessage != null ? nextMessage.attachment : null;
                if (index >= 0 && nextData != null) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttachmentTask(this.continuation, nextData, this.owner, null, (byte) 1));
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor, with the controller first; only the parameter order
     * differs.
     */
    public StateMachineAction(AudioPlayerController audioPlayerController, CoroutineScope coroutineScope, MutableState stateFlow, Function2 continuation, byte mode) {
        this.state = mode;
        this.owner = audioPlayerController;
        this.scope = coroutineScope;
        this.stateFlow = stateFlow;
        this.continuation = continuation;
    }
}
