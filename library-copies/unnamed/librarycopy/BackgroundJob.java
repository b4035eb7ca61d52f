package unnamed.librarycopy;

import unnamed.*;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Library code that the compiler merged into BackgroundJob (media3 muxer: kind 2 writes one encoded sample of a track).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class BackgroundJob implements Function0 {

    public final Object invokeLibrary() {
        Object result;
        byte arg = this.accessFlag;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (arg) {
            case 2: {
                nb muxer = (nb)target;
                ByteBuffer buffer = (ByteBuffer)argument;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo)extra;
                MuxerSession session = (MuxerSession)muxer.c;
                session.getClass();
                // Writing requires a ready session, and the check runs before any buffer data is
                // read.
                SharedUtils.assertTrue(session.ready);
                try {
                    SampleSink sink = (SampleSink)session.sink;
                    bufferInfo.getClass();
                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                    int size = bufferInfo.size;
                    int flags = bufferInfo.flags;
                    HashMap lookup = MuxerConstants.LOOKUP;
                    // Only MediaCodec key-frame bit 1 and end-of-stream bit 4 pass through.
                    // Example: flags 5 give 5, and codec-config bit 2 alone gives 0.
                    int keyFrame = (flags & 1) == 1 ? 1 : 0;
                    int sampleFlags = (flags & 4) == 4 ? keyFrame | 4 : keyFrame;
                    sink.writeSample(this.index, buffer, new SampleInfo(presentationTimeUs, size, sampleFlags));
                    result = Unit.INSTANCE;
                    break;
                }
                catch(zk2 exception) {
                    // The checked zk2 is rethrown unchecked, because invoke declares no
                    // exceptions.
                    throw new RuntimeException(exception);
                }
            }
        }
        return null;
    }
}
