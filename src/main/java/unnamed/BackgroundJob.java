/*
 * Deferred action whose accessFlag picks one of five behaviors over three object slots and an
 * index: rewriting a poll selection, sending a mesh command, always throwing, inserting a member
 * mention into text, or reading one stored message fragment. The typed constructors fix flags 0, 3
 * and 4, while kind 1 comes only from the general constructor. invoke returns Unit for the
 * callback kinds and a byte array or null for the fragment read.
 */
package unnamed;

import android.database.Cursor;
import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;
import androidx.compose.runtime.MutableState;

public final class BackgroundJob implements Function0 {
    public final byte accessFlag;

    public final Object target;
    public final Object argument;
    public final int index;
    public final Object extra;

    /**
     * Flag 4 has no numbered case, so it reaches the default fragment query.
     */
    public BackgroundJob(ChatDatabase chatDatabase, String peerId, String messageId, int fragmentIndex) {
        this.accessFlag = 4;
        this.target = chatDatabase;
        this.argument = peerId;
        this.extra = messageId;
        this.index = fragmentIndex;
    }

    public BackgroundJob(Object target, int index, Object argument, Object extra, byte accessFlag) {
        this.accessFlag = accessFlag;
        this.target = target;
        this.index = index;
        this.argument = argument;
        this.extra = extra;
    }

    public BackgroundJob(PollUi poll, Set selected, int option, Function1 onChange) {
        this.accessFlag = 0;
        this.target = poll;
        this.argument = selected;
        this.index = option;
        this.extra = onChange;
    }

    /**
     * Slot order differs from the other constructors: text goes in target and the member goes in
     * argument.
     */
    public BackgroundJob(Function1 onText, String text, int cursorPosition, GroupMember member) {
        this.accessFlag = 3;
        this.extra = onText;
        this.target = text;
        this.index = cursorPosition;
        this.argument = member;
    }

    @Override
    public final Object invoke() {
        Object result;
        byte arg = this.accessFlag;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (arg) {
            case 0: {
                PollUi poll = (PollUi)target;
                Set selected = (Set)argument;
                int option = this.index;
                // Multiple choice toggles the option; single choice selects it or clears the selection
                ((Function1)extra).invoke(CollectionUtils.toList((Iterable)(poll.multipleChoice
                        ? (selected.contains(option) ? TypeIndex.without(selected, option) : TypeIndex.including(selected, option))
                        : (selected.contains(option) ? EmptySet.INSTANCE : TypeIndex.singletonOf(option)))));
                // For single choice with selection {2}, option 2 clears to empty and option 3
                // replaces it with {3}; the resulting set is passed on as a list.
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                MutableState state = (MutableState)argument;
                Function1 callback = (Function1)extra;
                // The state is set to false before the command is sent, and callback is wrapped in
                // a Listener of kind 6.
                state.setValue(Boolean.FALSE);
                ((BluetoothMeshManager)target).sendCommand(this.index, new Listener(callback, ((byte)6)));
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                // Kind 2 was the library's (librarycopy/BackgroundJob); the app builds none.
                throw new IllegalStateException("BackgroundJob kind 2");
            }
            case 3: {
                String text = (String)target;
                // Keeps the text before index and drops the rest: text "hi @te", index 3 and name
                // "team" give "hi @team ". An index past the text length throws
                // StringIndexOutOfBoundsException.
                String prefix = text.substring(0, this.index);
                ((Function1)extra).invoke(new StringBuilder(prefix).append("@").append(((MemberUi)argument).name).append(" ").toString());
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // The fragment id is messageId, a dash and the index, such as "m1-2". The first
                // matching row's blob is returned, or null when no row matches.
                String fragmentId = (String)extra + "-" + this.index;
                QueryResult queryResult = ((ChatDatabase)target).db.rawQuery("SELECT ciphertext_blob FROM messages WHERE peer_id = ? AND direction='incoming' AND msg_type='fragment' AND id = ?", new String[]{((String)argument), fragmentId});
                Cursor cursor = queryResult.cursor;
                byte[] blob;
                try {
                    blob = cursor.moveToFirst() ? cursor.getBlob(0) : null;
                }
                catch(Throwable throwable) {
                    // On failure the result is closed with the throwable attached and the
                    // throwable is rethrown; on success it is closed without one.
                    try {
                        throw throwable;
                    }
                    finally {
                        ComposeUtils2.closeQuietly(queryResult, throwable);
                    }
                }
                ComposeUtils2.closeQuietly(queryResult, null);
                result = blob;
            }
        }
        return result;
    }
}
