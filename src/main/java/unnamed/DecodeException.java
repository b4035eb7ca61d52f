package unnamed;

/**
 * Image decoding found no code (TaggedHolder2's binarizer throws it when the luminance histogram has
 * too little contrast). One shared instance without stack trace, as barcode readers do.
 */
public final class DecodeException extends RuntimeException {
    private static final DecodeException INSTANCE = new DecodeException();

    private DecodeException() {
        super(null, null, false, false);
    }

    public static DecodeException getInstance() {
        return INSTANCE;
    }
}
