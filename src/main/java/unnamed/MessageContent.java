package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Representa el contenido de un mensaje.
 *
 * @property text El texto principal del mensaje.
 * @property replyTo A qué responde este mensaje, o null si no es una respuesta.
 * @property isReaction Indica si este mensaje es una reacción.
 * @property isEdit Indica si este mensaje es una edición.
 * @property isDeleted Indica si este mensaje es un borrado.
 * @property mentions Lista de menciones dentro del mensaje.
 * @property announcesReels Indica si este mensaje anuncia Reels.
 * @property announcesLarge Indica si el anuncio es grande.
 */
public final class MessageContent {
    /**
     * All fields are final, so an instance never changes after construction. mentions keeps the
     * list reference it was given.
     */
    public final String text;
    public final String replyTo;
    public final boolean isReaction;
    public final boolean isEdit;
    public final boolean isDeleted;
    public final List mentions;
    public final boolean announcesReels;
    public final boolean announcesLarge;
    // Callers read some values under other names; each alias holds the value of the field it names.
    public final String body;
    public final String refId;
    public final String replyToText;
    public final boolean edit;
    public final boolean delete;
    public final boolean isDelete;
    /** The sender announces reels support, so its contact record is refreshed. */
    public final boolean profileChanged;

    public MessageContent(String text, String replyTo, boolean isReaction, boolean isEdit, boolean isDeleted, List mentions, boolean announcesReels, boolean announcesLarge) {
        this.text = text;
        this.replyTo = replyTo;
        this.isReaction = isReaction;
        this.isEdit = isEdit;
        this.isDeleted = isDeleted;
        this.mentions = mentions;
        this.announcesReels = announcesReels;
        this.announcesLarge = announcesLarge;
        this.body = text;
        this.refId = replyTo;
        this.replyToText = replyTo;
        this.edit = isEdit;
        this.delete = isDeleted;
        this.isDelete = isDeleted;
        this.profileChanged = announcesReels;
    }

    /**
     * A plain text message: no reply target, every flag false and EmptyList.INSTANCE as mentions.
     */
    public MessageContent(String text) {
        this(text, null, false, false, false, EmptyList.INSTANCE, false, false);
    }

    /**
     * text, replyTo and mentions are compared through Intrinsics.areEqual; the boolean flags are
     * compared with ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContent)) {
            return false;
        }
        MessageContent messageContent = (MessageContent) obj;
        return Intrinsics.areEqual(this.text, messageContent.text) && Intrinsics.areEqual(this.replyTo, messageContent.replyTo) && this.isReaction == messageContent.isReaction && this.isEdit == messageContent.isEdit && this.isDeleted == messageContent.isDeleted && Intrinsics.areEqual(this.mentions, messageContent.mentions) && this.announcesReels == messageContent.announcesReels && this.announcesLarge == messageContent.announcesLarge;
    }

    /**
     * Folds in the same eight fields that equals compares, so equal objects hash alike. text is
     * dereferenced directly and must not be null here; a null replyTo contributes 0.
     */
    public int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String replyTo = this.replyTo;
        return Boolean.hashCode(this.announcesLarge) + HashUtils.hashBoolean(FileNameKt.hashObject(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((hashCode + (replyTo == null ? 0 : replyTo.hashCode())) * 31, 31, this.isReaction), 31, this.isEdit), 31, this.isDeleted), 31, this.mentions), 31, this.announcesReels);
    }

    public String toString() {
        String text = this.text;
        String replyTo = this.replyTo;
        boolean isReaction = this.isReaction;
        boolean isEdit = this.isEdit;
        boolean isDeleted = this.isDeleted;
        List mentions = this.mentions;
        boolean announcesReels = this.announcesReels;
        boolean announcesLarge = this.announcesLarge;
        StringBuilder builder = FileNameKt.builder("Contenido(texto=", text, ", respuestaA=", replyTo, ", esReaccion=");
        builder.append(isReaction);
        builder.append(", esEdicion=");
        builder.append(isEdit);
        builder.append(", esBorrado=");
        builder.append(isDeleted);
        builder.append(", menciones=");
        builder.append(mentions);
        builder.append(", anunciaReels=");
        builder.append(announcesReels);
        builder.append(", anunciaGrande=");
        builder.append(announcesLarge);
        builder.append(")");
        return builder.toString();
    }
}
