package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Contract for a channel that reports its state and size, takes raw writes and indexed blobs, and
 * accepts callback, listener and handler hooks.
 */
public interface PacketChannel {
    void bindSurface(int index, SurfaceBinding surfaceBinding);

    int getCount();

    ChannelInfo getInfo();

    AnimationParams getSession();

    int getSize();

    long getTimestamp();

    int getState();

    boolean isActive();

    boolean isClosed();

    boolean isReady();

    boolean isRunning();

    void putBlob(int index, String name, byte[] data, ValueFunction callback);

    long readChunk(int index, byte[] buffer);

    /** {@link #readChunk} under the name MeshClient uses. */
    default long read(int index, byte[] buffer) {
        return readChunk(index, buffer);
    }

    void reset();

    void setCallback(Function0 task);

    void setConfig(MeshTransportHandler meshTransportHandler);

    void setHandler(DispatchLambda dispatchLambda);

    void setListener(StreamListener streamListener);

    void setOptions(ChannelOptions channelOptions);

    void setTimeout(long timeout);

    void write(byte[] data);

    Function0 getCallback();

    // The names MeshSender and its send loop (TaskDispatcher kind 23) use for the members above.

    /** isReady(): the node link is up and set up. */
    default boolean isConnected() {
        return isReady();
    }

    /** isRunning(): the node can take frames now. */
    default boolean isSending() {
        return isRunning();
    }

    /** getSize(): free places in the node's send queue (-1 when the node does not say). */
    default int availableSlots() {
        return getSize();
    }

    /** getTimestamp(): how many queue reports the node has sent back, one per packet it took. */
    default long sentCount() {
        return getTimestamp();
    }

    /** readChunk(channel, data): sends data on the channel slot; 0 when it did not go out. */
    default long write(int channel, byte[] data) {
        return readChunk(channel, data);
    }

    /** reset(): drops the link to the node. */
    default void stop() {
        reset();
    }

    /** getState(): the node's hourly airtime cap in per mille (100 or 1000, 10 in some bands). */
    default int hourlyCap() {
        return getState();
    }

    /** getCount(): the largest payload one radio packet takes. */
    default int maxPayloadSize() {
        return getCount();
    }
}
