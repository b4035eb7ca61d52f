/*
 * Declares six use-case kinds. Their ordinals follow declaration order, so reordering them changes
 * any ordinal-based value.
 */
package unnamed;

public enum UseCaseType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
