/*
 * Finds a codec for a MIME type and loads encoder details from it; if no codec is found, it logs a
 * warning and returns null. A null MIME type throws NullPointerException.
 */
package unnamed;

public final class VideoEncoderInfoFactory {
    public static VideoEncoderDetails create(String mimeType) {
        mimeType.getClass();
        try {
            return EncoderInfoUtils.load(new CodecInfoLoader(CodecLookup.find(mimeType), mimeType), null);
        } catch (CodecNotFoundException e) {
            ComposeUtils2.logWarningWithThrowable("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
            return null;
        }
    }
}
