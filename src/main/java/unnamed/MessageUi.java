/*
 * Holds one chat message as the UI shows it, as an immutable value whose equality, hash and text
 * are built from its twenty-six primary fields. The full constructor sets those fields and then
 * copies several of them into alias fields, so code reading either name sees the same value. The
 * mask constructor and copy$default fill arguments from a bitmask whose bit n stands for parameter
 * position n of the full constructor, giving fresh defaults or the original message's values.
 * getPreview derives the line shown for a message from its body or attachment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MessageUi {
    public final String messageId;
    public final boolean outgoing;
    public final String body;
    public final Attachment attachment;
    public final String replyTo;
    public final ReplyPreview quote;
    public final String sender;
    public final String senderName;
    /**
     * Nullable Pair; a null adds 0 to hashCode and prints as null in toString.
     */
    public final Pair delivery;
    /**
     * Must not be null, since hashCode calls state.hashCode() directly.
     */
    public final MessageState state;
    public final int attemptCount;
    public final double createdAt;
    public final String time;
    /**
     * Must not be null for hashCode; the mask constructor always passes the empty list, and other
     * lists come through the full constructor or copy.
     */
    public final List reactions;
    public final boolean pinned;
    public final boolean pending;
    /**
     * Nullable Doubles; equals uses Intrinsics.areEqual, so two nulls match and a null never
     * matches a value.
     */
    public final Double reminder;
    public final Double scheduledFor;
    public final boolean edited;
    public final boolean remoteDeleted;
    public final PollUi poll;
    public final List mentions;
    public final boolean mentionsMe;
    public final boolean deletedByOther;
    public final AgendaItem agenda;
    public final boolean gap;
    // Files read some values under other names (a..y are the original short names, in field
    // order); each alias holds the value of the field it names.
    public final String a;
    public final String c;
    public final Attachment d;
    public final String e;
    public final ReplyPreview f;
    public final MessageState j;
    public final int k;
    public final double l;
    public final String m;
    public final Double r;
    public final boolean s;
    public final boolean t;
    public final AgendaItem y;
    public final String id;
    public final String text;
    public final String senderId;
    /**
     * isMine holds outgoing, kind holds state, sentAt holds createdAt and marks holds mentions,
     * each set once in the full constructor.
     */
    public final boolean isMine;
    public final MessageState kind;
    public final double sentAt;
    public final List marks;
    /** The message mentions the local user. */
    public final boolean flagged;
    /**
     * Holds pinned, not a separate highlight flag.
     */
    public final boolean highlighted;
    /** messageId, as the list-key lambdas (SimpleLambda kinds 22 to 25) read it. */
    public final String message;

    // Each set bit in mask replaces the matching argument with its default value.
    public MessageUi(String messageId, boolean outgoing, String body, Attachment attachment, String sender, Pair delivery, MessageState state, int attemptCount, double createdAt, String time, boolean pinned, boolean pending, Double reminder, Double scheduledFor, boolean edited, boolean remoteDeleted, ArrayList mentions, boolean mentionsMe, boolean deletedByOther, boolean gap, int mask) {
        // Bits 0x40 (sender) through 0x2000000 (gap) follow parameter positions of the full
        // constructor; replyTo, quote, senderName, poll and agenda are always null and reactions
        // always the empty list whatever the mask. Example: mask 0x4040 nulls sender and makes
        // pinned false while every other passed value is kept.
        this(messageId, outgoing, body, attachment, null, null,
                (mask & 0x40) != 0 ? null : sender,
                null,
                (mask & 0x100) != 0 ? null : delivery,
                state, attemptCount, createdAt, time, EmptyList.INSTANCE,
                (mask & 0x4000) != 0 ? false : pinned,
                (mask & 0x8000) != 0 ? false : pending,
                (mask & 0x10000) != 0 ? null : reminder,
                (mask & 0x20000) != 0 ? null : scheduledFor,
                (mask & 0x40000) != 0 ? false : edited,
                (mask & 0x80000) != 0 ? false : remoteDeleted,
                null,
                (mask & 0x200000) != 0 ? EmptyList.INSTANCE : mentions,
                (mask & 0x400000) != 0 ? false : mentionsMe,
                (mask & 0x800000) != 0 ? false : deletedByOther,
                null,
                (mask & 0x2000000) != 0 ? false : gap);
    }

    // --- Static helper for copy ---
    public static MessageUi copy$default(MessageUi original, String replyTo, ReplyPreview quote, String senderName, List reactions, PollUi poll, ArrayList mentions, AgendaItem agenda, int i) {
        // A set bit in i keeps the original's value and a clear bit takes the argument, for the
        // seven fields replyTo (0x10), quote (0x20), senderName (0x80), reactions (0x2000), poll
        // (0x100000), mentions (0x200000) and agenda (0x1000000). Example: i = 0x13000B0 keeps all
        // seven from the original except reactions, which takes the passed list.
        MessageUi copyMsg$default = original;
        String replyTo2;
        if ((i & 0x10) != 0) {
            replyTo2 = copyMsg$default.replyTo;
        } else {
            replyTo2 = replyTo;
        }
        ReplyPreview quote2;
        if ((i & 0x20) != 0) {
            quote2 = copyMsg$default.quote;
        } else {
            quote2 = quote;
        }
        String senderName2;
        if ((i & 0x80) != 0) {
            senderName2 = copyMsg$default.senderName;
        } else {
            senderName2 = senderName;
        }
        List reactions2;
        if ((i & 0x2000) != 0) {
            reactions2 = copyMsg$default.reactions;
        } else {
            reactions2 = reactions;
        }
        PollUi poll2;
        if ((i & 0x100000) != 0) {
            poll2 = copyMsg$default.poll;
        } else {
            poll2 = poll;
        }
        List mentions2;
        if ((i & 0x200000) != 0) {
            mentions2 = copyMsg$default.mentions;
        } else {
            mentions2 = mentions;
        }
        AgendaItem agenda2;
        if ((i & 0x1000000) != 0) {
            agenda2 = copyMsg$default.agenda;
        } else {
            agenda2 = agenda;
        }
        // All remaining fields come from the original unchanged; reference fields such as
        // attachment and delivery are shared with it, not duplicated.
        String id = copyMsg$default.messageId;
        boolean outgoing = copyMsg$default.outgoing;
        String body = copyMsg$default.body;
        Attachment attachment = copyMsg$default.attachment;
        String senderId = copyMsg$default.sender;
        Pair delivery = copyMsg$default.delivery;
        MessageState state = copyMsg$default.state;
        int attemptCount = copyMsg$default.attemptCount;
        double sentAt = copyMsg$default.createdAt;
        String time = copyMsg$default.time;
        boolean isPinned = copyMsg$default.pinned;
        boolean isPending = copyMsg$default.pending;
        Double reminderDate = copyMsg$default.reminder;
        Double scheduledDate = copyMsg$default.scheduledFor;
        boolean isEdited = copyMsg$default.edited;
        boolean remoteDeleted = copyMsg$default.remoteDeleted;
        boolean mentionsMe = copyMsg$default.mentionsMe;
        boolean deletedByOther = copyMsg$default.deletedByOther;
        boolean isSeparator = copyMsg$default.gap;

        // Goes through the full constructor, so the alias fields are rebuilt from the copied
        // values.
        return new MessageUi(id, outgoing, body, attachment, replyTo2, quote2, senderId, senderName2, delivery, state, attemptCount, sentAt, time, reactions2, isPinned, isPending, reminderDate, scheduledDate, isEdited, remoteDeleted, poll2, mentions2, mentionsMe, deletedByOther, agenda2, isSeparator);
    }

    /**
     * Same bit meaning as copy$default, which it calls with the arguments unchanged.
     */
    public static MessageUi copy(MessageUi original, String replyTo, ReplyPreview quote, String senderName, List reactions, PollUi poll, ArrayList mentions, AgendaItem agenda, int mask) {
        return copy$default(original, replyTo, quote, senderName, reactions, poll, mentions, agenda, mask);
    }

    /**
     * Raw body, even when an attachment is present; getPreview gives the attachment-aware text.
     */
    public final String getText() {
        return this.body;
    }

    /** The body under the name the agenda (AgendaScreens.agendaScreen, createViewState, buildSummary) reads it by. */
    public final String text() {
        return this.body;
    }

    /**
     * Same result as getPreview.
     */
    public final String previewText() {
        return getPreview();
    }

    /**
     * Checks in order: no attachment gives the body, then receiving, then viewOnce, then a blank
     * caption, else the caption itself; blankness is decided by StringUtils.isBlank. Example:
     * receiving and viewOnce false, name a.pdf and a blank caption give "Adjunto: a.pdf";
     * receiving with a blank name gives "Recibiendo: archivo". A receiving view-once attachment
     * shows the receiving label because receiving is checked first.
     */
    public final String getPreview() {
        Attachment attachment = this.attachment;
        if (attachment == null) {
            return this.body;
        }
        String fileName = attachment.name;
        if (attachment.receiving) {
            String label = StringUtils.isBlank(fileName) ? "archivo" : fileName;
            return "Recibiendo: " + label;
        }
        if (attachment.viewOnce) {
            return "Foto de un solo uso";
        }
        String caption = attachment.caption;
        if (StringUtils.isBlank(caption)) {
            return "Adjunto: ".concat(fileName);
        }
        return caption;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before any field checks.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageUi)) {
            return false;
        }
        MessageUi messageUi = (MessageUi) other;
        // Compares the primary fields in declaration order; the aliases are not compared since the
        // constructor sets them from the same arguments.
        if (!Intrinsics.areEqual(this.messageId, messageUi.messageId)) {
            return false;
        }
        if (this.outgoing != messageUi.outgoing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, messageUi.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, messageUi.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyTo, messageUi.replyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, messageUi.quote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, messageUi.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, messageUi.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, messageUi.delivery)) {
            return false;
        }
        // state is compared by identity with !=, not with equals.
        if (this.state != messageUi.state) {
            return false;
        }
        if (this.attemptCount != messageUi.attemptCount) {
            return false;
        }
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, matching Double.hashCode
        // used in hashCode.
        if (Double.compare(this.createdAt, messageUi.createdAt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, messageUi.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reactions, messageUi.reactions)) {
            return false;
        }
        if (this.pinned != messageUi.pinned) {
            return false;
        }
        if (this.pending != messageUi.pending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminder, messageUi.reminder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledFor, messageUi.scheduledFor)) {
            return false;
        }
        if (this.edited != messageUi.edited) {
            return false;
        }
        if (this.remoteDeleted != messageUi.remoteDeleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poll, messageUi.poll)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mentions, messageUi.mentions)) {
            return false;
        }
        if (this.mentionsMe != messageUi.mentionsMe) {
            return false;
        }
        if (this.deletedByOther != messageUi.deletedByOther) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agenda, messageUi.agenda)) {
            return false;
        }
        return this.gap == messageUi.gap;
    }

    @Override
    public final int hashCode() {
        // Same fields as equals, each folded as result * 31 + field hash, so equal messages hash
        // equally; nullable fields add 0 when null, while messageId, body, state, time, reactions
        // and mentions are dereferenced directly and throw if null.
        int result = ((this.messageId.hashCode() * 31 + Boolean.hashCode(this.outgoing)) * 31 + this.body.hashCode()) * 31;
        Attachment attachment = this.attachment;
        result = (result + (attachment == null ? 0 : attachment.hashCode())) * 31;
        String replyTo = this.replyTo;
        result = (result + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        ReplyPreview quote = this.quote;
        result = (result + (quote == null ? 0 : quote.hashCode())) * 31;
        String sender = this.sender;
        result = (result + (sender == null ? 0 : sender.hashCode())) * 31;
        String senderName = this.senderName;
        result = (result + (senderName == null ? 0 : senderName.hashCode())) * 31;
        Pair delivery = this.delivery;
        result = (result + (delivery == null ? 0 : delivery.hashCode())) * 31;
        result = (this.state.hashCode() + result) * 31;
        result = (result + Integer.hashCode(this.attemptCount)) * 31;
        result = (result + Double.hashCode(this.createdAt)) * 31;
        result = (result + this.time.hashCode()) * 31;
        result = (result + this.reactions.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.pinned)) * 31;
        result = (result + Boolean.hashCode(this.pending)) * 31;
        Double reminder = this.reminder;
        result = (result + (reminder == null ? 0 : reminder.hashCode())) * 31;
        Double scheduledFor = this.scheduledFor;
        result = (result + (scheduledFor == null ? 0 : scheduledFor.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.edited)) * 31;
        result = (result + Boolean.hashCode(this.remoteDeleted)) * 31;
        PollUi poll = this.poll;
        result = (result + (poll == null ? 0 : poll.hashCode())) * 31;
        result = (result + this.mentions.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.mentionsMe)) * 31;
        result = (result + Boolean.hashCode(this.deletedByOther)) * 31;
        AgendaItem agenda = this.agenda;
        result = (result + (agenda == null ? 0 : agenda.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return Boolean.hashCode(this.gap) + result;
    }

    @Override
    public final String toString() {
        // Prints every primary field after a label; several labels differ from the field names,
        // for example messageId appears as id and quote as cita.
        StringBuilder result = new StringBuilder();
        result.append("MessageUi(id=");
        result.append(this.messageId);
        result.append(", outgoing=");
        result.append(this.outgoing);
        result.append(", body=");
        result.append(this.body);
        result.append(", attachment=");
        result.append(this.attachment);
        result.append(", replyTo=");
        result.append(this.replyTo);
        result.append(", cita=");
        result.append(this.quote);
        result.append(", remitente=");
        result.append(this.sender);
        result.append(", remitenteNombre=");
        result.append(this.senderName);
        result.append(", entrega=");
        result.append(this.delivery);
        result.append(", state=");
        result.append(this.state);
        result.append(", attemptCount=");
        result.append(this.attemptCount);
        result.append(", createdAt=");
        result.append(this.createdAt);
        result.append(", time=");
        result.append(this.time);
        result.append(", reacciones=");
        result.append(this.reactions);
        result.append(", fijado=");
        result.append(this.pinned);
        result.append(", pendiente=");
        result.append(this.pending);
        result.append(", recordatorio=");
        result.append(this.reminder);
        result.append(", programadoPara=");
        result.append(this.scheduledFor);
        result.append(", editado=");
        result.append(this.edited);
        result.append(", borradoRemoto=");
        result.append(this.remoteDeleted);
        result.append(", encuesta=");
        result.append(this.poll);
        result.append(", menciones=");
        result.append(this.mentions);
        result.append(", meMenciona=");
        result.append(this.mentionsMe);
        result.append(", borradoPorOtro=");
        result.append(this.deletedByOther);
        result.append(", agenda=");
        result.append(this.agenda);
        result.append(", hueco=");
        result.append(this.gap);
        result.append(")");
        return result.toString();
    }

    /**
     * No null checks here; a null messageId, body, state, time, reactions or mentions only fails
     * later in hashCode.
     */
    public MessageUi(String messageId, boolean outgoing, String body, Attachment attachment, String replyTo, ReplyPreview quote, String sender, String senderName, Pair delivery, MessageState state, int attemptCount, double createdAt, String time, List reactions, boolean pinned, boolean pending, Double reminder, Double scheduledFor, boolean edited, boolean remoteDeleted, PollUi poll, List mentions, boolean mentionsMe, boolean deletedByOther, AgendaItem agenda, boolean gap) {
        this.messageId = messageId;
        this.outgoing = outgoing;
        this.body = body;
        this.attachment = attachment;
        this.replyTo = replyTo;
        this.quote = quote;
        this.sender = sender;
        this.senderName = senderName;
        this.delivery = delivery;
        this.state = state;
        this.attemptCount = attemptCount;
        this.createdAt = createdAt;
        this.time = time;
        this.reactions = reactions;
        this.pinned = pinned;
        this.pending = pending;
        this.reminder = reminder;
        this.scheduledFor = scheduledFor;
        this.edited = edited;
        this.remoteDeleted = remoteDeleted;
        this.poll = poll;
        this.mentions = mentions;
        this.mentionsMe = mentionsMe;
        this.deletedByOther = deletedByOther;
        this.agenda = agenda;
        this.gap = gap;
        // Aliases are assigned after the primary fields from the same arguments, and all fields
        // are final, so each alias keeps the value of its source field for the object's life.
        this.a = messageId;
        this.c = body;
        this.d = attachment;
        this.e = replyTo;
        this.f = quote;
        this.j = state;
        this.k = attemptCount;
        this.l = createdAt;
        this.m = time;
        this.r = scheduledFor;
        this.s = edited;
        this.t = remoteDeleted;
        this.y = agenda;
        this.id = messageId;
        this.message = messageId;
        this.text = body;
        this.senderId = sender;
        this.isMine = outgoing;
        this.kind = state;
        this.sentAt = createdAt;
        this.marks = mentions;
        this.flagged = mentionsMe;
        this.highlighted = pinned;
    }
}
