/*
 * Runs one-shot actions chosen by kind: restarting the main activity, clearing a boolean state
 * flag, recording microphone audio, or stopping Tor in the service. The recording case works with
 * an AudioRecorder. It polls recording and elapsedMs to decide when to stop, updates elapsedMs as
 * samples arrive, and leaves either result or error on that object. It feeds PCM into an Opus
 * encoder and passes the encoded packets to OggOpusWriter, whose buffer becomes the result.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.ActionMode;

import es.cynovex.privchat.MainActivity;
import es.cynovex.privchat.service.PrivChatService;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Runs one of many unrelated actions, chosen by kind, on target. The type target must have depends
 * on kind and is only checked by the cast in run, so a mismatched pair throws ClassCastException.
 * A kind not listed does nothing here; the library kinds are in librarycopy/ServiceStopTask.
 */
public final class ServiceStopTask implements Runnable {

    /**
     * run handles kinds 5, 9, 18, 20 and 25.
     */
    public final byte kind;

    public final Object target;

    /**
     * Always produces kind 5, for which run returns at once; holder is kept as the target.
     */
    public ServiceStopTask(TaggedHolder holder, boolean flag) {
        this.kind = (byte) 5;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                return;
            case 9:
                MainActivity activity = (MainActivity) this.target;
                ActivityRestarter.restart(activity);
                return;
            case 18:
                MutableState mutableState = (MutableState) this.target;
                // Sets false whatever the current value is.
                mutableState.setValue(Boolean.FALSE);
                return;
            case 20:
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                AudioRecord audioRecord = null;
                MediaCodec mediaCodec = null;
                try {
                    // Uses 16000 Hz, mono input (16) and 16-bit PCM (2), with a buffer of at least
                    // 8192 bytes even if the reported minimum is smaller.
                    int bufferSize = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 8192);
                    audioRecord = new AudioRecord(1, 16000, 16, 2, bufferSize);
                    // 1 is STATE_INITIALIZED; the exception thrown here lands in the Exception
                    // handler, which stores it as error.
                    if (audioRecord.getState() != 1) {
                        throw new IllegalStateException("AudioRecord no inicializado");
                    }
                    MediaFormat format = MediaFormat.createAudioFormat("audio/opus", 16000, 1);
                    format.setInteger("bitrate", 12000);
                    MediaCodec encoder = MediaCodec.createEncoderByType("audio/opus");
                    // Flag 1 configures the codec as an encoder.
                    encoder.configure(format, null, null, 1);
                    encoder.start();
                    mediaCodec = encoder;
                    audioRecord.startRecording();
                    // 640 bytes hold 320 16-bit samples, which is 20 ms at 16000 Hz.
                    byte[] pcm = new byte[640];
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    boolean inputDone = false;
                    OggOpusWriter writer = null;
                    long samples = 0L;
                    while (true) {
                        if (!inputDone) {
                            // Waits up to 10 ms for a free input buffer; a negative index skips
                            // input for this round and goes on to drain output.
                            int inputIndex = encoder.dequeueInputBuffer(10000L);
                            if (inputIndex >= 0) {
                                ByteBuffer inputBuffer = encoder.getInputBuffer(inputIndex);
                                // Input ends once recording is cleared or 600000 ms (ten minutes)
                                // have been captured.
                                if (audioRecorder.recording && audioRecorder.elapsedMs < 600000) {
                                    int read = audioRecord.read(pcm, 0, Math.min(640, inputBuffer.capacity()));
                                    if (read > 0) {
                                        ((Buffer) inputBuffer).clear();
                                        inputBuffer.put(pcm, 0, read);
                                        // The timestamp comes from the samples before this chunk.
                                        // After 3200 samples it is 200000 µs; a full 640-byte read
                                        // then adds 320 samples, so elapsedMs becomes
                                        // 1000*3520/16000 = 220.
                                        long presentationTimeUs = 1000000L * samples / 16000L;
                                        samples += (long) (read / 2);
                                        audioRecorder.elapsedMs = (int) (1000L * samples / 16000L);
                                        encoder.queueInputBuffer(inputIndex, 0, read, presentationTimeUs, 0);
                                    } else {
                                        // A read of zero or less still hands the buffer back to
                                        // the codec, empty, so it is not held.
                                        encoder.queueInputBuffer(inputIndex, 0, 0, 0L, 0);
                                    }
                                } else {
                                    // Flag 4 marks end of stream, and inputDone stops any further
                                    // input from being queued.
                                    encoder.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                    inputDone = true;
                                }
                            }
                        }

                        int outputIndex = encoder.dequeueOutputBuffer(bufferInfo, 10000L);
                        // -2 means the output format changed. The csd-0 header is copied through
                        // duplicate so the codec's buffer position is untouched, and the writer is
                        // created with it only if none exists yet.
                        if (outputIndex == -2) {
                            ByteBuffer csd = encoder.getOutputFormat().getByteBuffer("csd-0");
                            byte[] header;
                            if (csd != null) {
                                header = new byte[csd.remaining()];
                                csd.duplicate().get(header);
                            } else {
                                header = null;
                            }
                            if (writer == null) {
                                writer = new OggOpusWriter(header);
                            }
                            continue;
                        }
                        if (outputIndex >= 0) {
                            // Flag 2 marks codec config data, which is skipped along with empty
                            // buffers so neither is written as an audio packet.
                            if (bufferInfo.size > 0 && (bufferInfo.flags & 2) == 0) {
                                ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
                                byte[] packet = new byte[bufferInfo.size];
                                ((Buffer) outputBuffer).position(bufferInfo.offset);
                                outputBuffer.get(packet);
                                // If no format change arrived before the first packet, the writer
                                // starts without a header.
                                if (writer == null) {
                                    writer = new OggOpusWriter(null);
                                }
                                writer.addPacket(packet);
                            }
                            encoder.releaseOutputBuffer(outputIndex, false);
                            // End of stream on the output side ends the loop after flushing the
                            // last page; if no writer was ever created, the result is an empty
                            // array.
                            if ((bufferInfo.flags & 4) != 0) {
                                byte[] encoded;
                                if (writer != null) {
                                    writer.flushPage(true);
                                    encoded = writer.buffer.toByteArray();
                                } else {
                                    encoded = new byte[0];
                                }
                                audioRecorder.result = encoded;
                                break;
                            }
                        }
                    }
                    // Each release step has its own try so one failure cannot skip the others, and
                    // their errors are ignored.
                    try {
                        audioRecord.stop();
                    } catch (Throwable th3) {
                    }
                    try {
                        audioRecord.release();
                    } catch (Throwable th4) {
                    }
                    try {
                        encoder.stop();
                    } catch (Throwable th5) {
                    }
                    try {
                        encoder.release();
                    } catch (Throwable th6) {
                    }
                    return;
                } catch (Exception e10) {
                    audioRecorder.error = e10;

                    if (audioRecord != null) {
                        try {
                            audioRecord.stop();
                        } catch (Throwable th7) {
                        }
                    }
                    if (audioRecord != null) {
                        try {
                            audioRecord.release();
                        } catch (Throwable th8) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.stop();
                        } catch (Throwable th9) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.release();
                        } catch (Throwable th10) {
                        }
                    }
                    return;
                } catch (Throwable th) {
                    if (audioRecord != null) {
                        try {
                            audioRecord.stop();
                        } catch (Throwable th13) {
                        }
                    }
                    if (audioRecord != null) {
                        try {
                            audioRecord.release();
                        } catch (Throwable th14) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.stop();
                        } catch (Throwable th15) {
                        }
                    }
                    if (mediaCodec != null) {
                        try {
                            mediaCodec.release();
                        } catch (Throwable th16) {
                        }
                    }
                    throw th;
                }
            case 25:
                PrivChatService privChatService = (PrivChatService) this.target;
                PrivChatService.stopTorQuietly(privChatService);
                return;
        }
    }

    /**
     * The general constructor; the caller must pair kind with a target of the type run casts it
     * to.
     */
    public ServiceStopTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
