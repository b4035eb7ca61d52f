/*
 * Holds a FrameResultData and hands it back through FrameResultSource; getExtra answers null for
 * every key.
 */
package unnamed;

public final class FrameResultWrapper implements FrameResultSource {
    public final FrameResultData result;

    public FrameResultWrapper(FrameResultData data, Metadata metadata) {
        this.result = data;
        // The frame number is discarded; the call only means a null data or data.frame throws
        // NullPointerException at construction.
        data.frame.getFrameNumber();
    }

    @Override // unnamed.FrameResultSource
    public final FrameResultData getResult() {
        return this.result;
    }

    @Override // unnamed.FrameResultSource
    public final Object getExtra(Context2 key) {
        return null;
    }
}
