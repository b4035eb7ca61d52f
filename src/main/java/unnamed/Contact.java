package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One contact chat as the chat list and the screens show it, built by ChatEngine.loadConversations
 * (also for the own notes chat and for expired contacts).
 *
 * Files read the same values under different names (a, b, n, o are the original short names);
 * each alias field holds the value of the field it follows.
 */
public final class Contact extends ChatItem {
    public final String peerId;
    public final String a;
    public final String key;
    /** The contact's address as the contact profile shows it (ComposeScreenLambda kind 1): the peer id. */
    public final String email;
    /** Display name plus, in alias mode, up to two shared group names. */
    public final String title;
    public final String b;
    public final String about;
    public final boolean saved;
    /** Grouped fingerprint of the identity key; empty when no key is known. */
    public final String fingerprint;
    public final String lastPreview;
    /** Whether a message in the chat is about to disappear. */
    public final boolean expiring;
    public final boolean pinned;
    /** Whether an outgoing message is stuck after several attempts. */
    public final boolean stuck;
    public final boolean keyChanged;
    public final byte[] photo;
    public final byte[] avatar;
    public final boolean hidden;
    public final boolean isHidden;
    public final boolean archived;
    public final boolean reported;
    public final boolean blocked;
    public final boolean isBlocked;
    public final int pendingCount;
    /** Disappearing-message timer in seconds; null when off. */
    public final Integer timer;
    public final String channelName;
    public final boolean hasSession;
    public final int unreadCount;
    /** Name of the group that introduced the contact; null for a contact added by invitation. */
    public final String groupName;
    public final String introducedBy;
    public final String presentation;
    public final String draft;
    public final boolean favorite;
    public final boolean notify;
    public final boolean readReceipts;
    public final String alias;
    /** Whether the alias is shown instead of the stored name. */
    public final boolean aliasShown;
    public final boolean isAlias;
    public final boolean verified;
    /** Alias or stored name, without the group suffix of title. */
    public final String displayName;
    public final String memberLabel;
    /** The name a mention writes after '@' (RatchetUtils.MentionSuggestions, MentionSelectLambda): displayName. */
    public final String username;
    /** Names of the groups shared with the contact. */
    public final List groupNames;
    public final List tags;
    /** The own notes chat. */
    public final boolean isSelf;
    public final boolean n;
    /** An expired contact (caducado), shown with its stored data only. */
    public final boolean expired;
    public final boolean o;
    /**
     * The contact's state in the words group members use (GroupMember.status): "caducado" for an
     * expired contact, otherwise "activo". RatchetUtils.MentionSuggestions offers only "activo" ones.
     */
    public final String status;

    public Contact(String id, String title, String about, boolean saved, String fingerprint, String lastPreview, boolean expiring, boolean pinned, boolean stuck,
            boolean keyChanged, byte[] photo, boolean hidden, boolean archived, boolean reported, boolean blocked, int pendingCount, Integer timer, String channelName,
            boolean hasSession, int unreadCount, String groupName, String draft, boolean favorite, boolean notify, boolean readReceipts, String alias,
            boolean aliasShown, boolean verified, String name, String displayName, List groupNames, boolean isSelf, boolean expired) {
        super(id, name);
        this.peerId = id;
        this.a = id;
        this.key = id;
        this.email = id;
        this.title = title;
        this.b = title;
        this.about = about;
        this.saved = saved;
        this.fingerprint = fingerprint;
        this.lastPreview = lastPreview;
        this.expiring = expiring;
        this.pinned = pinned;
        this.stuck = stuck;
        this.keyChanged = keyChanged;
        this.photo = photo;
        this.avatar = photo;
        this.hidden = hidden;
        this.isHidden = hidden;
        this.archived = archived;
        this.reported = reported;
        this.blocked = blocked;
        this.isBlocked = blocked;
        this.pendingCount = pendingCount;
        this.timer = timer;
        this.channelName = channelName;
        this.hasSession = hasSession;
        this.unreadCount = unreadCount;
        this.groupName = groupName;
        this.introducedBy = groupName;
        this.presentation = groupName;
        this.draft = draft;
        this.favorite = favorite;
        this.notify = notify;
        this.readReceipts = readReceipts;
        this.alias = alias;
        this.aliasShown = aliasShown;
        this.isAlias = aliasShown;
        this.verified = verified;
        this.displayName = displayName;
        this.memberLabel = displayName;
        this.username = displayName;
        this.groupNames = groupNames;
        this.tags = groupNames;
        this.isSelf = isSelf;
        this.n = isSelf;
        this.expired = expired;
        this.o = expired;
        this.status = expired ? "caducado" : "activo";
    }

    /**
     * A mention candidate known only by its name (RatchetUtils.MentionSuggestions puts the
     * leading user first this way): an active entry whose id, title and names are that name.
     */
    /** A contact known only by its id and a name (a group member as a mention candidate). */
    public Contact(String id, String name) {
        this(id, name, "", false, "", null, false, false, false, false, null, false, false, false, false, 0, null, null,
                false, 0, null, null, false, true, false, null, false, false, name, name, java.util.Collections.emptyList(), false, false);
    }

    public Contact(String name) {
        this(name, name, "", false, "", null, false, false, false, false, null, false, false, false, false, 0, null, null,
                false, 0, null, null, false, true, false, null, false, false, name, name, java.util.Collections.emptyList(), false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact c = (Contact) other;
        return id.equals(c.id) && Objects.equals(title, c.title) && Objects.equals(about, c.about) && saved == c.saved
                && Objects.equals(fingerprint, c.fingerprint) && Objects.equals(lastPreview, c.lastPreview) && expiring == c.expiring
                && pinned == c.pinned && stuck == c.stuck && keyChanged == c.keyChanged && photo == c.photo && hidden == c.hidden
                && archived == c.archived && reported == c.reported && blocked == c.blocked && pendingCount == c.pendingCount
                && Objects.equals(timer, c.timer) && Objects.equals(channelName, c.channelName) && hasSession == c.hasSession
                && unreadCount == c.unreadCount && Objects.equals(groupName, c.groupName) && Objects.equals(draft, c.draft)
                && favorite == c.favorite && notify == c.notify && readReceipts == c.readReceipts && Objects.equals(alias, c.alias)
                && aliasShown == c.aliasShown && verified == c.verified && Objects.equals(name, c.name)
                && Objects.equals(displayName, c.displayName) && Objects.equals(groupNames, c.groupNames) && isSelf == c.isSelf
                && expired == c.expired;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, about, saved, fingerprint, lastPreview, expiring, pinned, stuck, keyChanged, photo, hidden, archived,
                reported, blocked, pendingCount, timer, channelName, hasSession, unreadCount, groupName, draft, favorite, notify,
                readReceipts, alias, aliasShown, verified, name, displayName, groupNames, isSelf, expired);
    }

    @Override
    public String toString() {
        return "Contact(id=" + id + ", title=" + title + ", unreadCount=" + unreadCount + ", pinned=" + pinned + ", archived=" + archived
                + ", blocked=" + blocked + ", verified=" + verified + ", isSelf=" + isSelf + ", expired=" + expired + ")";
    }
}
