package unnamed;

import java.util.Objects;

/**
 * One row of chats_estado: a chat's muted, pinned and archived flags, its draft and its note
 * ("" when none). StoreQueryTask loads them all into ChatStateStore; a chat without a row reads
 * as the defaults (the no-argument constructor).
 *
 * ChatStateStore.find reads a chat's whole row, which also carries the marks ChatEngine.markChat
 * keeps: the chat's id, the group it is (null for a contact chat), where the group's history
 * starts for this device, when a contact chat was marked, the group's read mark and when the row
 * was last written. The five-flag constructor leaves them unset.
 */
public final class ChatState {
    public final boolean muted;
    public final boolean pinned;
    public final boolean archived;
    public final String draft;
    public final String note;
    /** The chat_id of the row; null for a state not read through ChatStateStore.find. */
    public final String chatId;
    /** The group the chat is (its group_id is the chat id); null for a contact chat. */
    public final GroupRef group;
    /** Where the group's history starts for this device (column origen); null when unset. */
    public final ChatOrigin origin;
    /** Seconds since the epoch when a contact chat was marked (column marcado); null when unmarked. */
    public final Double markedAt;
    /** The group's read mark (column marca_lectura); null when none. */
    public final Timestamp readMark;
    /** Seconds since the epoch of the last write through ChatStateStore.save (column actualizado). */
    public final Double updatedAt;

    public ChatState(boolean muted, boolean pinned, boolean archived, String draft, String note) {
        this(muted, pinned, archived, draft, note, null, null, null, null, null, null);
    }

    public ChatState(boolean muted, boolean pinned, boolean archived, String draft, String note, String chatId,
            GroupRef group, ChatOrigin origin, Double markedAt, Timestamp readMark, Double updatedAt) {
        this.muted = muted;
        this.pinned = pinned;
        this.archived = archived;
        this.draft = draft;
        this.note = note;
        this.chatId = chatId;
        this.group = group;
        this.origin = origin;
        this.markedAt = markedAt;
        this.readMark = readMark;
        this.updatedAt = updatedAt;
    }

    /**
     * A copy of state with some values replaced (ChatEngine.markChat). A set bit of mask keeps the
     * value of state, a clear bit takes the argument: bit 8 draft, 9 note, 10 origin, 11 updatedAt,
     * 12 markedAt, 13 readMark. The other values (flags, chat id, group) are always kept.
     */
    public static ChatState copy(ChatState state, String draft, String note, ChatOrigin origin, Double updatedAt,
            Double markedAt, Timestamp readMark, int mask) {
        return new ChatState(state.muted, state.pinned, state.archived,
                (mask & (1 << 8)) != 0 ? state.draft : draft,
                (mask & (1 << 9)) != 0 ? state.note : note,
                state.chatId, state.group,
                (mask & (1 << 10)) != 0 ? state.origin : origin,
                (mask & (1 << 12)) != 0 ? state.markedAt : markedAt,
                (mask & (1 << 13)) != 0 ? state.readMark : readMark,
                (mask & (1 << 11)) != 0 ? state.updatedAt : updatedAt);
    }

    public ChatState() {
        this(false, false, false, "", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatState)) return false;
        ChatState that = (ChatState) other;
        return muted == that.muted && pinned == that.pinned && archived == that.archived
                && draft.equals(that.draft) && note.equals(that.note) && Objects.equals(chatId, that.chatId)
                && Objects.equals(group == null ? null : group.groupId, that.group == null ? null : that.group.groupId)
                && Objects.equals(origin == null ? null : origin.since, that.origin == null ? null : that.origin.since)
                && Objects.equals(markedAt, that.markedAt) && Objects.equals(readMark, that.readMark)
                && Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(muted, pinned, archived, draft, note, chatId, markedAt, readMark, updatedAt);
    }

    @Override
    public final String toString() {
        return "ChatState(muted=" + muted + ", pinned=" + pinned + ", archived=" + archived + ", draft=" + draft + ", note=" + note + ")";
    }
}
