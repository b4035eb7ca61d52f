/*
 * Packs four unrelated UI actions into one Function0 whose mode byte picks the branch in invoke().
 * Mode 0 clears a state and hands text to one of two callbacks; mode 1 forwards an attachment to
 * ChatEngine; mode 2 checks a group, cleans the options, stores a poll row under a lock and sends
 * the encoded poll to the group; mode 3 either launches a coroutine or passes a state's Boolean to
 * a callback. Each constructor sets mode and fills the shared slots that its branch later casts
 * back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;

/**
 * Holds the captured values of one of four actions; {@code mode} selects
 * which one {@link #invoke()} performs.
 */
public final class PollAction implements Function0 {
    /**
     * Fields are shared by all four modes, and each constructor stores different types in them;
     * invoke() casts them back according to mode.
     */
    public final byte mode;
    public final boolean multiple;
    public final Object service;
    public final Object target;
    public final Object state;
    public final Object groupId;

    // mode 0: clears the state and passes the text to one of two callbacks
    public PollAction(boolean isMultiple, Function1 onSubmit, String voteString,
                      Function1 onHide, MutableState selectedOptions) {
        mode = 0;
        multiple = isMultiple;
        // Slot use for mode 0: service holds onSubmit, target holds onHide, groupId holds the text
        // and state holds the selection.
        service = onSubmit;
        groupId = voteString;
        target = onHide;
        state = selectedOptions;
    }

    // mode 1: forwards the contact and the payload to the engine
    public PollAction(ChatEngine chatEngine, Contact contact, PayloadHolder holder,
                      String caption, boolean multiple) {
        mode = 1;
        service = chatEngine;
        target = contact;
        state = holder;
        groupId = caption;
        this.multiple = multiple;
    }

    // mode 2: creating a poll (encuesta)
    public PollAction(ChatEngine chatEngine, GroupUi group, String question,
                      List options, boolean multiple) {
        mode = 2;
        service = chatEngine;
        target = group;
        groupId = question;
        state = options;
        this.multiple = multiple;
    }

    // mode 3: passes the current flag on or launches a task
    public PollAction(CoroutineScope scope, SizedNode node, Function1 onDismiss,
                      MutableState showDialog, boolean multiple) {
        mode = 3;
        this.multiple = multiple;
        // Slot use for mode 3 differs from the names: target holds the scope and groupId holds the
        // node.
        service = onDismiss;
        target = scope;
        state = showDialog;
        groupId = node;
    }

    @Override
    public final Object invoke() {
        boolean multiple = this.multiple;
        Object target = this.target;
        Object state = this.state;
        Object service = this.service;
        switch (mode) {
            case 0:
                Function1 onSubmit = (Function1) service;
                String data = (String) groupId;
                Function1 onHide = (Function1) target;
                MutableState muteState = (MutableState) state;
                // The state is cleared before either callback runs, so the callback already sees
                // it as null.
                muteState.setValue(null);
                // The flag picks the receiver; for example, multiple false sends the text to
                // onHide.
                if (multiple) onSubmit.invoke(data); else onHide.invoke(data);
                return Unit.INSTANCE;
            case 1:
                ChatEngine chatEngine = (ChatEngine) service;
                Contact contact = (Contact) target;
                PayloadHolder holder = (PayloadHolder) state;
                String caption = (String) groupId;
                // The holder's two parts go to the engine as separate positional arguments,
                // followed by the caption and the flag.
                chatEngine.sendAttachment(contact.id, holder.first, holder.second, caption, multiple);
                return Unit.INSTANCE;
            case 2:
                ChatEngine ce = (ChatEngine) service;
                GroupUi grupo = (GroupUi) target;
                String pregunta = (String) groupId;
                List opciones = (List) state;

                String gid = grupo.groupId;
                ChatDatabase dao = ce.store;

                GroupRecord tab = dao.findTab(gid);

                // A missing group record or a status other than "activo" stops the branch before
                // anything is stored or sent.
                if (tab == null) {
                    Errors.fail("grupo desconocido");
                    return null;
                }
                if (!tab.status.equals("activo")) {
                    Errors.fail("grupo no activo");
                    return null;
                }
                ce.checkCanAddContact(2, gid);

                // The size hint only presizes the list; every option is still trimmed.
                List opcionesTrim = new ArrayList(CollectionUtils2.sizeOrDefault(opciones, 10));
                for (Object item : opciones) {
                    opcionesTrim.add(StringUtils.trim((String) item).toString());
                }
                // Options that are empty after trimming are dropped and duplicates are kept; for
                // example, [" Sí ", "  ", "No"] becomes ["Sí", "No"].
                List opcionesValidas = new ArrayList();
                for (Object item : opcionesTrim) {
                    String opcion = (String) item;
                    if (opcion.length() > 0) {
                        opcionesValidas.add(opcion);
                    }
                }

                // The 16 random bytes are encoded into the id string that the database row, the
                // payload and the group copies all share.
                byte[] poll_id = AeadCipher.randomBytes(16);
                String pollId = ObjectEquality.encode(poll_id);
                String texto = StringUtils.trim(pregunta).toString();
                PollQuestion poll = new PollQuestion(pollId, texto, opcionesValidas, multiple, false);
                byte[] payload = GroupCodec.encodePollQuestion(poll);

                MutexLock lock = dao.transactions;
                // The lock covers only the insert, and unlock sits in finally so a failing execute
                // does not leave it held.
                lock.lock();
                try {
                    // INSERT OR IGNORE leaves an existing row with the same id unchanged;
                    // created_at is stored in seconds with a fraction, so 12345 ms becomes 12.345.
                    dao.db.execute(
                            "INSERT OR IGNORE INTO encuestas (id, group_id, opciones, multiple, " +
                            "autor, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                            new Object[]{
                                pollId, gid, CollectionUtils.joinToString(opcionesValidas,
                                        "\u001F", null, null, null, 62),
                                multiple ? 1 : 0, null, System.currentTimeMillis() / 1000.0
                            }
                    );
                } finally {
                    lock.unlock();
                }

                // The encoded poll goes to the group only after the local row has been written.
                ce.sendGroupCopies(
                        gid, MessageKind.ENCUESTA, payload,
                        pollId, "encuesta", texto, null
                );

                // Conversations are reloaded before the follow-up task is posted to the engine's
                // dispatcher.
                ce.loadConversations();
                ce.dispatcher.post(new EngineTask(
                        ce, (byte) 15
                ));
                return Unit.INSTANCE;
            default:
                Function1 onDismiss = (Function1) service;
                CoroutineScope scope = (CoroutineScope) target;
                MutableState optionsState = (MutableState) state;
                SizedNode sn = (SizedNode) groupId;
                // When the flag is false, a coroutine is started in the captured scope for the
                // node, and the state and callback are not read.
                if (!multiple) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NodeTaskBlock(
                            sn, null, (byte) 18));
                } else {
                    // When the flag is true, the state's Boolean is passed to onDismiss as it is,
                    // including null.
                    Boolean checked = (Boolean) optionsState.getValue();
                    onDismiss.invoke(checked);
                }
                return Unit.INSTANCE;
        }
    }
}
