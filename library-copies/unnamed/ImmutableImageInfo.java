/*
 * Immutable value object holding image metadata: a required tag bundle, a timestamp, a rotation in
 * degrees, a sensor-to-buffer matrix and a flash state, all set once in final fields. The getters
 * return those fields, and applyRotation copies the rotation onto an ImageBuilder. equals,
 * hashCode and toString all cover the same five fields in the same order, so two instances with
 * equal fields compare equal and hash alike.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfo {
    public final int flashState;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final TagBundle tagBundle;
    public final long timestamp;

    /**
     * Only tagBundle is null-checked. On null it is reported first, and then `throw null` raises a
     * NullPointerException, so no instance ever holds a null bundle.
     */
    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix matrix, int flashState) {
        if (tagBundle == null) {
            Checks.reportNull("Null tagBundle");
            throw null;
        } else {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            this.sensorToBufferTransformMatrix = matrix;
            this.flashState = flashState;
        }
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final void applyRotation(ImageBuilder imageBuilder) {
        imageBuilder.setRotationDegrees(this.rotationDegrees);
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final int getFlashState() {
        return this.flashState;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableImageInfo) {
            ImmutableImageInfo otherImageInfo = (ImmutableImageInfo) object;
            // Object fields are compared with equals and primitives with ==. Any other ImageInfo
            // implementation is never equal, even with the same values.
            if (this.tagBundle.equals(otherImageInfo.tagBundle) && this.timestamp == otherImageInfo.timestamp && this.rotationDegrees == otherImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(otherImageInfo.sensorToBufferTransformMatrix) && this.flashState == otherImageInfo.flashState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = (h ^ field) * 1000003.
        int h = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long t = this.timestamp;
        // The timestamp becomes an int by XOR-ing its high and low halves, as Long.hashCode does.
        // For example, 0x100000002 gives 1 ^ 0x100000002, whose low int is 3.
        return ((((((h ^ ((int) ((t >>> 32) ^ t))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    @Override
    public final String toString() {
        int flash = this.flashState;
        StringBuilder m = new StringBuilder("ImmutableImageInfo{tagBundle=");
        m.append(this.tagBundle);
        m.append(", timestamp=");
        m.append(this.timestamp);
        m.append(", rotationDegrees=");
        m.append(this.rotationDegrees);
        m.append(", sensorToBufferTransformMatrix=");
        m.append(this.sensorToBufferTransformMatrix);
        m.append(", flashState=");
        // The builder, the flash state and the closing brace go to FileNameKt.appendSuffix, whose
        // result is the returned text.
        return FileNameKt.appendSuffix(m, flash, "}");
    }
}
