/*
 * Deferred action on a ChatEngine, with the constructor choosing the kind. The (engine, int,
 * String) form is kind 0, which saves the text as a numbered label setting. The (engine, String,
 * int) form is kind 1, which toggles checkbox line i of a stored message. Both reload
 * conversations after a change and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChecklistToggleAction implements Function0 {
    public final ChatEngine store;
    public final int index;
    public final String tag;
    public final byte kind;

    public ChecklistToggleAction(ChatEngine chatEngine, String str, int i) {
        this.kind = 1;
        this.store = chatEngine;
        this.tag = str;
        this.index = i;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        String updated;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        String messageId = this.tag;
        ChatEngine store = this.store;
        switch (b) {
            case 0:
                // Only indices 1 to 4 are saved; 0 and 5 or more do nothing. The text is
                // normalized, then cut to 24 characters, before saving.
                if (1 <= i && i < 5) {
                    String value = Strings.withPrefix(i, "agenda_etiqueta_");
                    String newValue = StringUtils.truncate(24, StringUtils.normalize(messageId).toString());
                    store.store.saveSetting(value, newValue);
                    store.loadConversations();
                    break;
                }
                break;
            default:
                ChatDatabase chatDao = store.store;
                MessageRecord2 record = chatDao.findGroupRecord(messageId);
                if (record != null) {
                    String body = record.body;
                    // Only text messages of the own notes chat (the chat is the own id) are edited.
                    if (record.userId.equals(store.identity.userId()) && record.type.equals("text")) {
                        List lines = StringUtils.splitLines(body);
                        ArrayList editable = new ArrayList<>(lines);
                        // An index outside the body's lines yields null, which leaves the body
                        // unchanged and skips the write.
                        String line = (String) CollectionUtils.getOrNull(editable, i);
                        if (line == null) {
                            updated = body;
                        } else if (Charsets.startsWith(line, "[ ] ", false)) {
                            editable.set(i, "[x] ".concat(line.substring(4)));
                            // Lines are rejoined with "\n", so a flip changes only the marker of
                            // line i.
                            updated = CollectionUtils.joinToString(editable, "\n", null, null, null, 62);
                        } else if (Charsets.startsWith(line, "[x] ", true)) {
                            editable.set(i, "[ ] ".concat(line.substring(4)));
                            updated = CollectionUtils.joinToString(editable, "\n", null, null, null, 62);
                        } else {
                            updated = body;
                        }
                        // Writes only when a marker actually flipped. The update runs under the
                        // DAO's transactions lock, which finally releases even if execute throws,
                        // and conversations reload afterwards.
                        if (!updated.equals(body)) {
                            chatDao.transactions.lock();
                            try {
                                chatDao.db.execute("UPDATE messages SET body = ? WHERE id = ?", new Object[]{updated, messageId});
                            } finally {
                                chatDao.transactions.unlock();
                            }
                            store.loadConversations();
                            break;
                        } else {
                            break;
                        }
                    }
                }
                break;
        }
        return unit;
    }

    public ChecklistToggleAction(ChatEngine chatEngine, int i, String str) {
        this.kind = 0;
        this.store = chatEngine;
        this.index = i;
        this.tag = str;
    }
}
