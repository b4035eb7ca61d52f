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

    void reset();

    void setCallback(Function0 task);

    void setConfig(MeshTransportHandler meshTransportHandler);

    void setHandler(DispatchLambda dispatchLambda);

    void setListener(StreamListener streamListener);

    void setOptions(ChannelOptions channelOptions);

    void setTimeout(long timeout);

    void write(byte[] data);

    Function0 getCallback();
}
