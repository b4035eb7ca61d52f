package unnamed;

import java.util.Objects;

/**
 * One row of chats_estado: a chat's muted, pinned and archived flags, its draft and its note
 * ("" when none). StoreQueryTask loads them all into ChatStateStore; a chat without a row reads
 * as the defaults (the no-argument constructor).
 */
public final class ChatState {
    public final boolean muted;
    public final boolean pinned;
    public final boolean archived;
    public final String draft;
    public final String note;

    public ChatState(boolean muted, boolean pinned, boolean archived, String draft, String note) {
        this.muted = muted;
        this.pinned = pinned;
        this.archived = archived;
        this.draft = draft;
        this.note = note;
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
                && draft.equals(that.draft) && note.equals(that.note);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(muted, pinned, archived, draft, note);
    }

    @Override
    public final String toString() {
        return "ChatState(muted=" + muted + ", pinned=" + pinned + ", archived=" + archived + ", draft=" + draft + ", note=" + note + ")";
    }
}
