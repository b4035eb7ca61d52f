package unnamed;

/**
 * AppUtilsKt2.readAttachment: the picked file is larger than the 32 MiB an attachment may be read
 * into memory. size is the provider's reported size or, when that was missing, the bytes read.
 */
public final class FileTooLargeException extends RuntimeException {
    public final long size;

    public FileTooLargeException(long size) {
        super("Fichero demasiado grande: " + size + " bytes");
        this.size = size;
    }
}
