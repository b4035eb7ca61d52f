/*
 * Turns a verification code string into a 32-byte key. The trimmed text is decoded with
 * BaseCodec.decoder, then checked in order for an invitation, a minimum length, the header bytes
 * of "PCV", the version byte and the exact length. Every rejection throws VerificationException
 * with a Spanish message for the user.
 */
package unnamed;

import java.util.Arrays;

public abstract class VerificationCodes {
    public static final byte[] header = Charsets.encode("PCV");

    public static byte[] decodeVerificationCode(String codigo) throws VerificationException {
        byte[] decoded;
        try {
            decoded = BaseCodec.decoder.decode(StringUtils.trim(codigo).toString());
        } catch (Exception e) {
            throw new VerificationException("El texto no es un c\u00f3digo de verificaci\u00f3n", e);
        }
        // Invitation data is recognised by its first three bytes before the header check, so it
        // gets its own message rather than a header mismatch.
        if (decoded.length >= 3 && decoded[0] == ((byte) 80) && decoded[1] == ((byte) 67)) {
            byte b = decoded[2];
            if (b == ((byte) 73) || b == ((byte) 75)) {
                throw new VerificationException("Eso es una invitaci\u00f3n, no un c\u00f3digo de verificaci\u00f3n", null);
            }
        }
        if (decoded.length < header.length + 1) {
            throw new VerificationException("El c\u00f3digo de verificaci\u00f3n est\u00e1 incompleto", null);
        }
        BitReader br = new BitReader(decoded, 0, decoded.length);
        byte[] prefix = new byte[header.length];
        br.readFully(prefix);
        if (!Arrays.equals(prefix, header)) {
            throw new VerificationException("Eso no es un c\u00f3digo de verificaci\u00f3n de PrivChat", null);
        }
        byte version = br.readByte();
        if (version == ((byte) 1)) {
            throw new VerificationException("C\u00f3digo de verificaci\u00f3n de PrivChat 1.x: esa identidad ya no vale", null);
        }
        if (version != ((byte) 2)) {
            throw new VerificationException(Strings.prefixed(version, "Versi\u00f3n de c\u00f3digo de verificaci\u00f3n no soportada: "), null);
        }
        // Version 2 must be exactly header plus 33 bytes: one version byte and the 32-byte key
        // read next. Longer input is rejected too.
        if (decoded.length != header.length + 33) {
            throw new VerificationException("El c\u00f3digo de verificaci\u00f3n est\u00e1 incompleto", null);
        }
        byte[] key = new byte[32];
        br.readFully(key);
        return key;
    }
}
