/*
 * Describes a capture request that produced no image, carrying its request metadata and frame
 * number. The result, reason and wasImageCaptured are fixed at null, 0 and false. equals and
 * hashCode depend only on the two stored fields, so two failures for the same metadata and frame
 * compare equal.
 */
package unnamed;

public final class ExtensionRequestFailure implements CaptureResult2 {

    public final RequestMetadata requestMetadata;

    public final long frameNumber;

    public ExtensionRequestFailure(RequestMetadata requestMetadata, long frameNumber) {
        this.requestMetadata = requestMetadata;
        this.frameNumber = frameNumber;
    }

    @Override
    public final Object getResult(Context2 context2) {
        return null;
    }

    @Override
    public final int getReason() {
        return 0;
    }

    @Override
    public final int hashCode() {
        int hash = BuilderHelper.hashBoolean(this.requestMetadata.hashCode() * 31, 31, false);
        int hash2 = LongHashes.hashLong(this.frameNumber, hash, 31);
        return Integer.hashCode(0) + hash2;
    }

    @Override
    public final boolean wasImageCaptured() {
        return false;
    }

    @Override
    public final String toString() {
        // The frame number is printed through FrameId.toFrameName rather than as a raw long.
        return "ExtensionRequestFailure(requestMetadata=" + this.requestMetadata + ", wasImageCaptured=false, frameNumber=" + FrameId.toFrameName(this.frameNumber) + ", reason=0)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExtensionRequestFailure) {
            ExtensionRequestFailure extensionRequestFailure = (ExtensionRequestFailure) obj;
            // Metadata is compared by equality, not identity, and only then are the frame numbers
            // compared.
            if (ObjectEquality.areEqual(this.requestMetadata, extensionRequestFailure.requestMetadata)) {
                return this.frameNumber == extensionRequestFailure.frameNumber;
            }
        }
        return false;
    }
}
