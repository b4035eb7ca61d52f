package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * A PdfPart source reading a page's JPEG from the temp file EncryptedPdfBuilder.buildPdf sealed it
 * in (kind 4): invoke decrypts the file with the builder's key and returns the JPEG bytes.
 */
public final class FileSourceLambda implements Function0 {
    public final EncryptedPdfBuilder builder;
    public final File file;
    public final byte kind;

    public FileSourceLambda(EncryptedPdfBuilder builder, File file, byte kind) {
        this.builder = builder;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.builder.decryptFile(this.file);
    }
}
