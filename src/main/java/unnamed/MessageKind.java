package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of a group envelope: the byte after tag 2 in what GroupCodec.encodeGroupPayload writes
 * and parseGroupMessageKind reads back through {@link #values}. The "3" kinds are the wide-group
 * forms of the same message (large groups); MENSAJE2 is the group message with a reply id.
 *
 * The order follows ChatEngine.handleGroupEnvelope's branches 1 to 21, so with this order
 * ChatEngineWhenMappings.messageKindMapping[ordinal] is ordinal + 1, and {@link #code} is the same
 * number. Branch 2/16, 12/18 and 15/20 are the wide pairs read here as INVITACION, INVITACION_DE
 * and PERMISOS (the handlers' names in ChatEngine do not say which is which).
 */
public enum MessageKind {
    MENSAJE(1),
    INVITACION(2),
    LISTA(3),
    SALGO(4),
    PRESENTACION_ENTREGADA(5),
    PRESENTACION(6),
    FOTO(7),
    VOTO(8),
    ENCUESTA(9),
    SOLICITO(10),
    ROLES(11),
    INVITACION_DE(12),
    PETICION(13),
    ACK(14),
    PERMISOS(15),
    INVITACION3(16),
    ROLES3(17),
    INVITACION_DE3(18),
    LISTA3(19),
    PERMISOS3(20),
    MENSAJE2(21);

    /** The kind byte on the wire. */
    public final byte code;

    /** Every kind in declaration order, searched by code when an envelope is parsed. */
    public static final List<MessageKind> values = Collections.unmodifiableList(Arrays.asList(values()));

    /** Look-up by code (the Kotlin companion the parser null-checks before reading values). */
    public static final Registry registry = new Registry();

    MessageKind(int code) {
        this.code = (byte) code;
    }

    public static final class Registry {
        Registry() {
        }

        /** The kind with this code, or null when no kind has it. */
        public MessageKind fromCode(byte code) {
            for (MessageKind kind : values) {
                if (kind.code == code) {
                    return kind;
                }
            }
            return null;
        }
    }
}
