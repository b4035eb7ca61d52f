/*
 * Holds one stored contact: peer id, names, address, identity key bytes, capability flags, photo,
 * pending-invite data and user marks such as favourite or reported. The constructor stores each
 * argument as given and fills alias fields from them, with enabled as the inverse of blocked. It
 * also derives saved by comparing displayName with the placeholder names built from the peer id.
 * buildKeys assembles a PublicIdentity only when all three key arrays have their required lengths.
 * equals and hashCode take every constructor field and no alias, while toString lists the fields
 * only up to reelsHidden.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StoredContact {
    public final String peerId;
    public final String displayName;
    public final String address;
    /**
     * The three identity arrays must be 32, 32 and 1952 bytes long respectively for buildKeys to
     * return keys.
     */
    public final byte[] identityEd25519;
    public final byte[] identityX25519;
    public final byte[] identityMlDsa;
    public final boolean verified;
    /**
     * address, ephemeralTtl, viaGroupId, photo, peerBundle, visibleName, pendingInviteId,
     * pendingHash, keyChange and report may be null. equals compares them through
     * Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public final Integer ephemeralTtl;
    public final String viaGroupId;
    public final byte[] photo;
    public final long photoVersion;
    public final boolean supportsProfile;
    public final long profileSentAt;
    public final boolean blocked;
    public final boolean supportsOneTime;
    /**
     * Also exposed as level.
     */
    public final int sessionFailures;
    public final String peerBundle;
    public final boolean supportsMention;
    public final boolean supportsGroupBroadcast;
    public final boolean expired;
    public final boolean supportsLargeGroup;
    public final String visibleName;
    public final String pendingInviteId;
    /**
     * Also exposed as keyBytes.
     */
    public final byte[] pendingHash;
    public final boolean pendingRejected;
    public final boolean supportsReels;
    public final boolean reelsExcluded;
    public final boolean reelsHidden;
    // Callers read some values under other names; each alias holds the value of the field it names.
    public final String id;
    public final String name;
    public final String alias;
    /**
     * onionAddress, invitationHost and publicKey all hold the same address value.
     */
    public final String onionAddress;
    public final String invitationHost;
    public final String publicKey;
    /**
     * The X25519 key bytes alone; the method identityKey() of the same name returns the assembled
     * PublicIdentity instead.
     */
    public final byte[] identityKey;
    public final byte[] keyBytes;
    public final Integer timer;
    public final String groupId;
    public final int level;
    public final boolean sharesProfile;
    /**
     * supportsLarge mirrors supportsLargeGroup, supportsViewOnce mirrors supportsOneTime and
     * supportsLargeFiles mirrors supportsGroupBroadcast.
     */
    public final boolean supportsLarge;
    public final boolean supportsViewOnce;
    public final boolean supportsLargeFiles;
    /**
     * The one alias that is not a copy: it is the negation of blocked, so a blocked contact has
     * enabled false.
     */
    public final boolean enabled;
    /** Whether the stored name was given by the user rather than the "Peer "/"Miembro " placeholder. */
    public final boolean saved;
    // reels_ocultos, soporta_reels and reels_excluido under the names ChatEngine reads (reelContacts, loadConversations).
    public final boolean hidden;
    public final boolean acceptsReels;
    public final boolean reelsMuted;
    /** displayName as the title RetryAction opens the chat with. */
    public final String title;
    /** When a new identity key was seen for this contact (contacts.clave_cambiada, seconds), or null while there is none. */
    public final Double keyChange;
    /** When the user reported this contact (contacts.denunciado, seconds), or null if never. */
    public final Double report;
    /** Marked by the user as a favourite (contacts.favorito). */
    public final boolean favorite;
    /** Whether read receipts are exchanged with this contact (contacts.confirmaciones_lectura). */
    public final boolean readReceipts;

    /**
     * Arguments are stored as passed, so the arrays are shared with the caller rather than copied.
     * peerId and displayName are dereferenced when saved is derived, so null for either throws.
     */
    public StoredContact(String peerId, String displayName, String address, byte[] identityEd25519, byte[] identityX25519, byte[] identityMlDsa, boolean verified, Integer ephemeralTtl, String viaGroupId, byte[] photo, long photoVersion, boolean supportsProfile, long profileSentAt, boolean blocked, boolean supportsOneTime, int sessionFailures, String peerBundle, boolean supportsMention, boolean supportsGroupBroadcast, boolean expired, boolean supportsLargeGroup, String visibleName, String pendingInviteId, byte[] pendingHash, boolean pendingRejected, boolean supportsReels, boolean reelsExcluded, boolean reelsHidden, Double keyChange, Double report, boolean favorite, boolean readReceipts) {
        this.peerId = peerId;
        this.displayName = displayName;
        this.address = address;
        this.identityEd25519 = identityEd25519;
        this.identityX25519 = identityX25519;
        this.identityMlDsa = identityMlDsa;
        this.verified = verified;
        this.ephemeralTtl = ephemeralTtl;
        this.viaGroupId = viaGroupId;
        this.photo = photo;
        this.photoVersion = photoVersion;
        this.supportsProfile = supportsProfile;
        this.profileSentAt = profileSentAt;
        this.blocked = blocked;
        this.supportsOneTime = supportsOneTime;
        this.sessionFailures = sessionFailures;
        this.peerBundle = peerBundle;
        this.supportsMention = supportsMention;
        this.supportsGroupBroadcast = supportsGroupBroadcast;
        this.expired = expired;
        this.supportsLargeGroup = supportsLargeGroup;
        this.visibleName = visibleName;
        this.pendingInviteId = pendingInviteId;
        this.pendingHash = pendingHash;
        this.pendingRejected = pendingRejected;
        this.supportsReels = supportsReels;
        this.reelsExcluded = reelsExcluded;
        this.reelsHidden = reelsHidden;
        this.id = peerId;
        this.name = displayName;
        this.alias = visibleName;
        this.onionAddress = address;
        this.invitationHost = address;
        this.publicKey = address;
        this.identityKey = identityX25519;
        this.keyBytes = pendingHash;
        this.timer = ephemeralTtl;
        this.groupId = viaGroupId;
        this.level = sessionFailures;
        this.sharesProfile = supportsProfile;
        this.supportsLarge = supportsLargeGroup;
        this.supportsViewOnce = supportsOneTime;
        this.supportsLargeFiles = supportsGroupBroadcast;
        this.enabled = !blocked;
        this.hidden = reelsHidden;
        this.acceptsReels = supportsReels;
        this.reelsMuted = reelsExcluded;
        this.title = displayName;
        this.keyChange = keyChange;
        this.report = report;
        this.favorite = favorite;
        this.readReceipts = readReceipts;
        // The placeholder uses at most the first 8 characters of the id. peerId abcdef0123456789
        // gives shortId abcdef01, so a displayName of Peer abcdef01 or Miembro abcdef01 makes
        // saved false and any other name makes it true. An id of 8 characters or fewer is used
        // whole.
        String shortId = peerId.length() > 8 ? peerId.substring(0, 8) : peerId;
        this.saved = !displayName.equals("Peer ".concat(shortId)) && !displayName.equals("Miembro ".concat(shortId));
    }

    /** The full identity keys, or null while they are not all known (see buildKeys). */
    public final PublicIdentity identityKey() {
        return buildKeys();
    }

    /**
     * Lengths are checked ML-DSA first, then Ed25519, then X25519, and the first mismatch gives
     * null; a null array throws instead. PublicIdentity receives the keys in the order Ed25519,
     * ML-DSA, X25519, which differs from the field order.
     */
    public final PublicIdentity buildKeys() {
        byte[] mlDsa = this.identityMlDsa;
        int length = mlDsa.length;
        if (length != 1952) {
            return null;
        }
        byte[] ed25519 = this.identityEd25519;
        if (ed25519.length != 32) {
            return null;
        }
        byte[] x25519 = this.identityX25519;
        if (x25519.length != 32) {
            return null;
        }
        return new PublicIdentity(ed25519, mlDsa, x25519);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also turns away null, so equals(null) is false.
        if (!(obj instanceof StoredContact)) {
            return false;
        }
        StoredContact storedContact = (StoredContact) obj;
        // peerId and displayName are dereferenced directly, so this contact must have both
        // non-null or equals throws. The nullable fields go through Intrinsics.areEqual.
        return this.peerId.equals(storedContact.peerId) && this.displayName.equals(storedContact.displayName) && Intrinsics.areEqual(this.address, storedContact.address) && this.identityEd25519.equals(storedContact.identityEd25519) && this.identityX25519.equals(storedContact.identityX25519) && this.identityMlDsa.equals(storedContact.identityMlDsa) && this.verified == storedContact.verified && Intrinsics.areEqual(this.ephemeralTtl, storedContact.ephemeralTtl) && Intrinsics.areEqual(this.viaGroupId, storedContact.viaGroupId) && Intrinsics.areEqual(this.photo, storedContact.photo) && this.photoVersion == storedContact.photoVersion && this.supportsProfile == storedContact.supportsProfile && this.profileSentAt == storedContact.profileSentAt && this.blocked == storedContact.blocked && this.supportsOneTime == storedContact.supportsOneTime && this.sessionFailures == storedContact.sessionFailures && Intrinsics.areEqual(this.peerBundle, storedContact.peerBundle) && this.supportsMention == storedContact.supportsMention && this.supportsGroupBroadcast == storedContact.supportsGroupBroadcast && this.expired == storedContact.expired && this.supportsLargeGroup == storedContact.supportsLargeGroup && Intrinsics.areEqual(this.visibleName, storedContact.visibleName) && Intrinsics.areEqual(this.pendingInviteId, storedContact.pendingInviteId) && Intrinsics.areEqual(this.pendingHash, storedContact.pendingHash) && this.pendingRejected == storedContact.pendingRejected && this.supportsReels == storedContact.supportsReels && this.reelsExcluded == storedContact.reelsExcluded && this.reelsHidden == storedContact.reelsHidden
                && Intrinsics.areEqual(this.keyChange, storedContact.keyChange) && Intrinsics.areEqual(this.report, storedContact.report) && this.favorite == storedContact.favorite && this.readReceipts == storedContact.readReceipts;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31. The identity arrays go
        // through Strings.mixBytes, while photo and pendingHash use Arrays.hashCode, which depends
        // on their content.
        int nameHash = BuilderHelper.mixString(this.peerId.hashCode() * 31, 31, this.displayName);
        String addressValue = this.address;
        int keysHash = BuilderHelper.mixBoolean(Strings.mixBytes(Strings.mixBytes(Strings.mixBytes((nameHash + (addressValue == null ? 0 : addressValue.hashCode())) * 31, 31, this.identityEd25519), 31, this.identityX25519), 31, this.identityMlDsa), 31, this.verified);
        Integer ttl = this.ephemeralTtl;
        int ttlHash = (keysHash + (ttl == null ? 0 : ttl.hashCode())) * 31;
        String groupId = this.viaGroupId;
        int groupHash = (ttlHash + (groupId == null ? 0 : groupId.hashCode())) * 31;
        byte[] photoBytes = this.photo;
        int photoHash = (groupHash + (photoBytes == null ? 0 : Arrays.hashCode(photoBytes))) * 31;
        int profileHash = BuilderHelper.mixBoolean(LongHashes.mixLong(this.photoVersion, photoHash, 31), 31, this.supportsProfile);
        int oneTimeHash = BuilderHelper.mixBoolean(BuilderHelper.mixBoolean(LongHashes.mixLong(this.profileSentAt, profileHash, 31), 31, this.blocked), 31, this.supportsOneTime);
        int failuresHash = FileNameKt.mixInt(this.sessionFailures, oneTimeHash, 31);
        String bundle = this.peerBundle;
        int flagsHash = BuilderHelper.mixBoolean(BuilderHelper.mixBoolean(BuilderHelper.mixBoolean(BuilderHelper.mixBoolean((failuresHash + (bundle == null ? 0 : bundle.hashCode())) * 31, 31, this.supportsMention), 31, this.supportsGroupBroadcast), 31, this.expired), 31, this.supportsLargeGroup);
        String visible = this.visibleName;
        int visibleHash = (flagsHash + (visible == null ? 0 : visible.hashCode())) * 31;
        String inviteId = this.pendingInviteId;
        int inviteHash = (visibleHash + (inviteId == null ? 0 : inviteId.hashCode())) * 31;
        byte[] pending = this.pendingHash;
        // readReceipts is added last without a further * 31. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping only this flag changes the hash by 6.
        int reelsHash = Boolean.hashCode(this.reelsHidden) + BuilderHelper.mixBoolean(BuilderHelper.mixBoolean(BuilderHelper.mixBoolean((inviteHash + (pending != null ? Arrays.hashCode(pending) : 0)) * 31, 31, this.pendingRejected), 31, this.supportsReels), 31, this.reelsExcluded);
        Double keyChangeValue = this.keyChange;
        Double reportValue = this.report;
        // keyChange and report each get a factor of 31 and a third factor closes the step, so with
        // both null, reportHash is reelsHash times 29791.
        int reportHash = (((reelsHash * 31) + (keyChangeValue == null ? 0 : keyChangeValue.hashCode())) * 31 + (reportValue == null ? 0 : reportValue.hashCode())) * 31;
        // favorite is mixed in through mixBoolean and readReceipts is added on top, ending the
        // chain.
        return Boolean.hashCode(this.readReceipts) + BuilderHelper.mixBoolean(reportHash, 31, this.favorite);
    }

    @Override
    public final String toString() {
        // Byte arrays are rendered element by element with Arrays.toString, so a photo produces
        // text in proportion to its size.
        String ed25519Text = Arrays.toString(this.identityEd25519);
        String x25519Text = Arrays.toString(this.identityX25519);
        String mlDsaText = Arrays.toString(this.identityMlDsa);
        String photoText = Arrays.toString(this.photo);
        String pendingHashText = Arrays.toString(this.pendingHash);
        StringBuilder builder = FileNameKt.builderOf("StoredContact(peerId=", this.peerId, ", displayName=", this.displayName, ", address=");
        BuilderHelper.appendAll(builder, this.address, ", identityEd25519=", ed25519Text, ", identityX25519=");
        BuilderHelper.appendAll(builder, x25519Text, ", identityMlDsa=", mlDsaText, ", verified=");
        builder.append(this.verified);
        builder.append(", ephemeralTtl=");
        builder.append(this.ephemeralTtl);
        builder.append(", viaGroupId=");
        // From here on the labels are Spanish names such as foto, bloqueado and soportaReels
        // rather than the field names.
        BuilderHelper.appendAll(builder, this.viaGroupId, ", foto=", photoText, ", fotoVersion=");
        builder.append(this.photoVersion);
        builder.append(", soportaPerfil=");
        builder.append(this.supportsProfile);
        builder.append(", perfilEnviado=");
        builder.append(this.profileSentAt);
        builder.append(", bloqueado=");
        builder.append(this.blocked);
        builder.append(", soportaUnaVez=");
        builder.append(this.supportsOneTime);
        builder.append(", fallosSesion=");
        builder.append(this.sessionFailures);
        builder.append(", peerBundle=");
        builder.append(this.peerBundle);
        builder.append(", soportaMencion=");
        builder.append(this.supportsMention);
        builder.append(", soportaGb=");
        builder.append(this.supportsGroupBroadcast);
        builder.append(", caducado=");
        builder.append(this.expired);
        builder.append(", soportaGrande=");
        builder.append(this.supportsLargeGroup);
        builder.append(", nombreVisible=");
        BuilderHelper.appendAll(builder, this.visibleName, ", pendienteInviteId=", this.pendingInviteId, ", pendienteHash=");
        builder.append(pendingHashText);
        builder.append(", pendienteRechazada=");
        builder.append(this.pendingRejected);
        builder.append(", soportaReels=");
        builder.append(this.supportsReels);
        builder.append(", reelsExcluido=");
        builder.append(this.reelsExcluded);
        builder.append(", reelsOcultos=");
        builder.append(this.reelsHidden);
        // The output closes after reelsHidden; keyChange, report, favorite, readReceipts and the
        // alias fields are not printed.
        builder.append(")");
        return builder.toString();
    }
}
