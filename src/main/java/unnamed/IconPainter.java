package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Envelope sizing and attachment fragmenting for outgoing messages, plus two small Compose
 * outlines (the composer's key hash, boolean state setters).
 *
 * <p>Every envelope is padded to a size class ("TEXT", ..., "ATTACHMENT_FRAGMENT"); the class
 * limits are the table SizeLimits.byClass (class name to padded size in bytes). An envelope adds
 * {@link #ENVELOPE_OVERHEAD} bytes to its payload (buildEncryptedPayload's room is limit - 26 -
 * content), so a class carries at most limit - 26 payload bytes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconPainter {

    /** Bytes an envelope adds to its payload inside its size class. */
    public static final int ENVELOPE_OVERHEAD = 26;

    /** Fragment indexes and counts travel as 16-bit values. */
    public static final int MAX_FRAGMENTS = 65535;

    /** Attachment, fragment and message ids are 16 random bytes (32 hex chars). */
    public static final int ID_LENGTH = 16;

    private static final String FRAGMENT_CLASS = "ATTACHMENT_FRAGMENT";

    private static final SecureRandom RANDOM = new SecureRandom();

    private IconPainter() {
    }

    // ---- Size classes ----

    /** The largest payload a size class carries: its limit minus the envelope overhead. */
    public static int maxPayload(String sizeClass) {
        Object limit = ((Map) SizeLimits.byClass).get(sizeClass);
        if (limit == null) {
            throw new IllegalArgumentException("Unknown size class: " + sizeClass);
        }
        return ((Number) limit).intValue() - ENVELOPE_OVERHEAD;
    }

    /**
     * The smallest size class whose payload room holds payloadLength bytes. A payload larger than
     * every class is rejected; callers split attachments into fragments before that.
     */
    public static String envelopeType(int payloadLength) {
        String best = null;
        int bestLimit = Integer.MAX_VALUE;
        for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) SizeLimits.byClass).entrySet()) {
            int limit = ((Number) entry.getValue()).intValue();
            if (limit - ENVELOPE_OVERHEAD >= payloadLength && limit < bestLimit) {
                best = (String) entry.getKey();
                bestLimit = limit;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Payload of " + payloadLength + " bytes fits no size class");
        }
        return best;
    }

    /** Same as {@link #envelopeType}: the size class recorded with a stored outgoing message. */
    public static String sizeTag(int payloadLength) {
        return envelopeType(payloadLength);
    }

    // ---- Attachment fragments ----

    /**
     * A payload that fits one fragment, as fragment 0 of 1. A null id draws a fresh random
     * 16-byte attachment id; the callers read it back from the envelope.
     */
    public static OutgoingEnvelope buildFragment(byte[] payload, byte[] attachmentId) {
        byte[] id = attachmentId != null ? attachmentId : newId();
        return new OutgoingEnvelope(EnvelopeKind.ATTACHMENT_FRAGMENT, id, 0, 1, payload, FRAGMENT_CLASS);
    }

    /**
     * Splits a payload into ATTACHMENT_FRAGMENT envelopes of maxPayload("ATTACHMENT_FRAGMENT")
     * bytes, the last one shorter, all sharing one attachment id (a fresh random one when null)
     * and the fragment count. An empty payload still gives one (empty) fragment; more than 65535
     * fragments is rejected.
     */
    public static List splitFragments(byte[] payload, byte[] attachmentId) {
        int per = maxPayload(FRAGMENT_CLASS);
        if (per <= 0) {
            throw new IllegalStateException("ATTACHMENT_FRAGMENT carries no payload");
        }
        long count = Math.max(1L, ((long) payload.length + per - 1) / per);
        if (count > MAX_FRAGMENTS) {
            throw new IllegalArgumentException("Payload of " + payload.length + " bytes needs " + count
                    + " fragments; at most " + MAX_FRAGMENTS + " are allowed");
        }
        byte[] id = attachmentId != null ? attachmentId : newId();
        int fragmentCount = (int) count;
        ArrayList fragments = new ArrayList(fragmentCount);
        for (int index = 0; index < fragmentCount; index++) {
            int from = index * per;
            int to = Math.min(payload.length, from + per);
            byte[] chunk = Arrays.copyOfRange(payload, from, to);
            fragments.add(new OutgoingEnvelope(EnvelopeKind.ATTACHMENT_FRAGMENT, id, index, fragmentCount, chunk, FRAGMENT_CLASS));
        }
        return fragments;
    }

    private static byte[] newId() {
        byte[] id = new byte[ID_LENGTH];
        RANDOM.nextBytes(id);
        return id;
    }

    // ---- Compose outlines ----

    /** The composer's compound key hash (currentCompositeKeyHash), as Layout blocks read it. */
    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** The setter of a {@code var x by mutableStateOf(...)} Boolean property. */
    public static void setSwitchState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Same as {@link #setSwitchState}. */
    public static void setFlagState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
