package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A PdfPart source holding its bytes (kind 19, EncryptedPdfBuilder and PdfWriter.appendText: the
 * PDF's text and its binary marker line): invoke returns them.
 */
public final class ByteSource implements Function0 {
    public final byte[] bytes;
    public final byte kind;

    public ByteSource(byte[] bytes, byte kind) {
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.bytes;
    }
}
