/*
 * Holds a handshake's sender keys, ephemeral public key, optional one-time prekey, KEM ciphertext,
 * invite id and sender address. toBytes checks the address length and the ML-DSA key size, then
 * writes every field into a ProtoWriter sized up front. The fields go in a fixed order, in which a
 * one-byte flag tells whether prekey bytes follow.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HandshakeBlock {
    public final String inviteId;
    public final byte[] kemCiphertext;
    public final byte[] senderEd25519;
    public final byte[] senderMlDsa;
    public final byte[] senderX25519;
    public final byte[] ephemeralPublic;
    public final byte[] usedOneTimePrekey;
    public final String senderAddress;

    /**
     * Arguments come in the order Ed25519, ML-DSA, X25519, ephemeral key, prekey, address, invite
     * id, ciphertext. getClass rejects a null for the first four arrays and for the address, while
     * the prekey, invite id and ciphertext are not checked.
     */
    public HandshakeBlock(byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, byte[] bArr5, String str, String str2, byte[] bArr6) {
        bArr.getClass();
        bArr2.getClass();
        bArr3.getClass();
        bArr4.getClass();
        str.getClass();
        this.senderEd25519 = bArr;
        this.senderMlDsa = bArr2;
        this.senderX25519 = bArr3;
        this.ephemeralPublic = bArr4;
        this.usedOneTimePrekey = bArr5;
        this.senderAddress = str;
        this.inviteId = str2;
        this.kemCiphertext = bArr6;
    }

    public final byte[] toBytes() {
        byte[] encode = Charsets.encode(this.senderAddress);
        // The address length is later written as two bytes, so anything over 65535 encoded bytes
        // goes to AssertionHelper.fail, and toBytes returns null if that call returns.
        if (encode.length > 65535) {
            AssertionHelper.fail("Direccion demasiado larga");
            return null;
        }
        // The decoded invite id is written after the ciphertext with a length of 16.
        byte[] decode = ComposeHelpers2.decode(this.inviteId);
        // The ML-DSA key must be exactly 1952 bytes; any other size is refused the same way.
        if (this.senderMlDsa.length != 1952) {
            AssertionHelper.fail("Clave ML-DSA del emisor con talla invalida");
            return null;
        }
        byte[] bArr = this.usedOneTimePrekey;
        // Capacity is the address length plus 3155, plus the prekey length when present; for a
        // 10-byte address and a 32-byte prekey that is 3197 bytes.
        ProtoWriter writer = new ProtoWriter(encode.length + 3155 + (bArr != null ? bArr.length : 0));
        writer.writeWholeArray(this.senderEd25519);
        writer.writeRawBytes(this.senderMlDsa.length, this.senderMlDsa);
        writer.writeWholeArray(this.senderX25519);
        writer.writeWholeArray(this.ephemeralPublic);
        // One flag byte, 1 when a prekey is present and 0 when not, comes before the optional
        // prekey bytes.
        writer.writeByte(bArr != null ? (byte) 1 : (byte) 0);
        if (bArr != null) {
            writer.writeRawBytes(bArr.length, bArr);
        }
        writer.writeRawBytes(this.kemCiphertext.length, this.kemCiphertext);
        writer.writeRawBytes(16, decode);
        // The two-byte length comes directly before the address bytes; a 300-byte address writes
        // 300 here and then its 300 bytes.
        writer.writeInt16((short) encode.length);
        writer.writeRawBytes(encode.length, encode);
        return writer.buffer;
    }

    /** toBytes under the name AvisoAgendaHelper.sealHeader calls it by. */
    public final byte[] encode() {
        return toBytes();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HandshakeBlock)) {
                return false;
            }
            HandshakeBlock handshakeBlock = (HandshakeBlock) obj;
            if (!Intrinsics.areEqual(this.senderEd25519, handshakeBlock.senderEd25519) || !Intrinsics.areEqual(this.senderMlDsa, handshakeBlock.senderMlDsa) || !Intrinsics.areEqual(this.senderX25519, handshakeBlock.senderX25519) || !Intrinsics.areEqual(this.ephemeralPublic, handshakeBlock.ephemeralPublic) || !Intrinsics.areEqual(this.usedOneTimePrekey, handshakeBlock.usedOneTimePrekey) || !Intrinsics.areEqual(this.senderAddress, handshakeBlock.senderAddress) || !this.inviteId.equals(handshakeBlock.inviteId) || !this.kemCiphertext.equals(handshakeBlock.kemCiphertext)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each key array is folded in with a factor of 31, a null prekey adds 0, the address and
        // invite id follow, and the ciphertext's Arrays.hashCode is added last without a factor.
        int combine = Strings.combine(Strings.combine(Strings.combine(Arrays.hashCode(this.senderEd25519) * 31, 31, this.senderMlDsa), 31, this.senderX25519), 31, this.ephemeralPublic);
        byte[] bArr = this.usedOneTimePrekey;
        return Arrays.hashCode(this.kemCiphertext) + BuilderHelper.combine(BuilderHelper.combine((combine + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31, 31, this.senderAddress), 31, this.inviteId);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.senderEd25519);
        String arrays2 = Arrays.toString(this.senderMlDsa);
        String arrays3 = Arrays.toString(this.senderX25519);
        String arrays4 = Arrays.toString(this.ephemeralPublic);
        // Arrays.toString gives the text null for an absent prekey, so the output still lists
        // every field.
        String arrays5 = Arrays.toString(this.usedOneTimePrekey);
        String arrays6 = Arrays.toString(this.kemCiphertext);
        StringBuilder newBuilder = FileNameKt.newBuilder("HandshakeBlock(senderEd25519=", arrays, ", senderMlDsa=", arrays2, ", senderX25519=");
        BuilderHelper.appendAll(newBuilder, arrays3, ", ephemeralPublic=", arrays4, ", usedOneTimePrekey=");
        BuilderHelper.appendAll(newBuilder, arrays5, ", senderAddress=", this.senderAddress, ", inviteId=");
        newBuilder.append(this.inviteId);
        newBuilder.append(", kemCiphertext=");
        newBuilder.append(arrays6);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
