package unnamed;

import java.util.Objects;
import kotlin.Pair;

/**
 * The attachment of a chat row (MessageUi.attachment) as ChatEngine.buildMessageItems makes it: id
 * (also the file's name in storage), the file name or mime text shown, the plain size, the
 * transfer progress (fragments done, total; null when no progress is shown), a second fragment
 * count shown with it, the caption and four flags. ChatEngine builds it under the names
 * AttachmentItem and AttachmentUi; StateMachineAction reads it as Data.
 *
 * The one-letter fields are the original short names ItemRowContent reads (a ... j in declaration
 * order); each alias holds the value of the field it follows.
 */
public final class Attachment {
    public final String id;
    public final String name;
    public final String b;
    /** Plain size in bytes. */
    public final long size;
    /** (fragments done, fragments in all) while a transfer is unfinished; null otherwise. */
    public final Pair progress;
    public final Pair d;
    /** The other fragment count of the progress line; the line shows the larger of it and done. */
    public final int sources;
    public final int e;
    /** Caption; "" when none. */
    public final String caption;
    public final String f;
    /** A transfer of the file is under way (transfer state not 0). */
    public final boolean receiving;
    public final boolean g;
    /** The transfer is paused (transfer state 2). */
    public final boolean paused;
    /** A view-once photo. */
    public final boolean viewOnce;
    public final boolean i;
    /** Delivery was given up ("rendida"): the row shows the pending-delivery notice. */
    public final boolean givenUp;
    public final boolean j;
    /** A view-once photo already opened here (una_vez 2): its file is wiped. */
    public final boolean opened;

    public Attachment(String id, String name, long size, Pair progress, int sources, String caption, boolean receiving,
            boolean paused, boolean viewOnce, boolean givenUp) {
        this(id, name, size, progress, sources, caption, receiving, paused, viewOnce, givenUp, false);
    }

    public Attachment(String id, String name, long size, Pair progress, int sources, String caption, boolean receiving,
            boolean paused, boolean viewOnce, boolean givenUp, boolean opened) {
        this.id = id;
        this.name = name;
        this.b = name;
        this.size = size;
        this.progress = progress;
        this.d = progress;
        this.sources = sources;
        this.e = sources;
        this.caption = caption;
        this.f = caption;
        this.receiving = receiving;
        this.g = receiving;
        this.paused = paused;
        this.viewOnce = viewOnce;
        this.i = viewOnce;
        this.givenUp = givenUp;
        this.j = givenUp;
        this.opened = opened;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        Attachment that = (Attachment) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && size == that.size
                && Objects.equals(progress, that.progress) && sources == that.sources && Objects.equals(caption, that.caption)
                && receiving == that.receiving && paused == that.paused && viewOnce == that.viewOnce && givenUp == that.givenUp
                && opened == that.opened;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(name);
        result = result * 31 + Long.hashCode(size);
        result = result * 31 + Objects.hashCode(progress);
        result = result * 31 + sources;
        result = result * 31 + Objects.hashCode(caption);
        result = result * 31 + Boolean.hashCode(receiving);
        result = result * 31 + Boolean.hashCode(paused);
        result = result * 31 + Boolean.hashCode(viewOnce);
        result = result * 31 + Boolean.hashCode(givenUp);
        return result * 31 + Boolean.hashCode(opened);
    }

    @Override
    public final String toString() {
        return "Adjunto(id=" + id + ", nombre=" + name + ", tamano=" + size + ", progreso=" + progress + ", fuentes=" + sources
                + ", pie=" + caption + ", recibiendo=" + receiving + ", pausado=" + paused + ", verUnaVez=" + viewOnce
                + ", rendida=" + givenUp + ", abierta=" + opened + ")";
    }
}
