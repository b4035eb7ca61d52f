package unnamed;

/** A read past the end of a BitReader/ByteReader window. */
public class TruncatedDataException extends RuntimeException {
    public TruncatedDataException(String message) {
        super(message);
    }
}
