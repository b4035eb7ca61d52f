package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Contract for a channel that reports its state and size, takes raw writes and indexed blobs, and
 * accepts callback, listener and handler hooks.
 */
public interface PacketChannel {
    void bindSurface(int index, SurfaceBinding surfaceBinding);

    int getCount();

    DeviceType getInfo();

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

    // The shapes MeshClient and MeshCoreClient take the members above in; each forwards to the
    // declared member, which the implementation answers under its own shape.

    /** bindSurface with MeshClient's BooleanCallback: asks for channel slot index, then tells true or false. */
    default void requestChannel(int index, BooleanCallback callback) {
        bindSurface(index, value -> {
            callback.onComplete((Boolean) value);
            return Unit.INSTANCE;
        });
    }

    /** bindSurface with a plain Function1 (MeshCoreClient's shape). */
    default void setSurface(int index, Function1 callback) {
        bindSurface(index, callback instanceof SurfaceBinding ? (SurfaceBinding) callback : callback::invoke);
    }

    /** putBlob with a plain Function1 (TaggedHolder.requestStreamSetup, MeshCoreClient). */
    default void putBlob(int index, String name, byte[] data, Function1 callback) {
        putBlob(index, name, data, callback instanceof ValueFunction ? (ValueFunction) callback : callback::invoke);
    }

    /** readChunk under MeshCoreClient's name: sends data on the channel slot; 0 when it did not go out. */
    default long sendData(int index, byte[] data) {
        return readChunk(index, data);
    }

    /** setListener under MeshClient's listener type. */
    default void setListener(ErrorListener listener) {
        setListener((StreamListener) listener);
    }

    /** setListener under MeshCoreClient's listener type. */
    default void setListener(PacketListener listener) {
        setListener((StreamListener) listener);
    }

    /** setOptions under MeshClient's hook type. */
    default void setOptions(OptionsCallback options) {
        setOptions((ChannelOptions) options);
    }

    /** setOptions under MeshCoreClient's hook type. */
    default void setOptions(PacketOptions options) {
        setOptions((ChannelOptions) options);
    }
}
