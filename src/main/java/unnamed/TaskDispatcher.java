/*
 * Runs one job per invoke: kinds 0 and 1 close a Bluetooth or plain socket, 22 returns its
 * EncodedPayload, 23 runs a MeshSender drain loop, and other kinds throw IllegalStateException.
 * The loop keeps the frame at the head of the queue until it is written. It waits in turn for its
 * send time, for spending budget and for a free channel slot, then records time and cost and waits
 * for the sent count to move.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;


import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * One Task type for many jobs: kind picks the branch in invoke() and payload is cast to the type that
 * branch expects.
 */
public final class TaskDispatcher implements Function0 {
    /**
     * Any value other than 0, 1, 22 or 23 fails only when invoke runs.
     */
    public final byte kind;
    public final Object payload;

    public TaskDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0:
                    ((BluetoothSocket) this.payload).close();
                    return Unit.INSTANCE;
                case 1:
                    ((Socket) this.payload).close();
                    return Unit.INSTANCE;
                case 22:
                    return (EncodedPayload) this.payload;
                case 23:
                    MeshSender meshSender = (MeshSender) this.payload;
                    try {
                        while (true) {
                            PacketChannel packetChannel = meshSender.transport;
                            MutexLock mutexLock = meshSender.lock;
                            mutexLock.lock();
                            QueuedFrame packet;
                            try {
                                // The frame is peeked, not removed, so it stays queued through
                                // every wait and every failed write.
                                packet = (QueuedFrame) meshSender.queue.peekFirst();
                            } finally {
                                mutexLock.unlock();
                            }
                            // Ends the loop on an empty queue or on a missing or disconnected
                            // transport.
                            if (packet == null || packetChannel == null || !packetChannel.isConnected()) {
                                break;
                            }
                            long longValue = ((Number) meshSender.clock.run()).longValue();
                            if (longValue < meshSender.nextSendAt) {
                                // The sleep is nextSendAt minus now, held to 100..5000: with 30
                                // left it sleeps 100, and with 12000 left it sleeps 5000.
                                long min = Math.min(meshSender.nextSendAt - longValue, 5000L);
                                if (min < 100) {
                                    min = 100;
                                }
                                MeshSender.sleep(min);
                                continue;
                            }
                            byte[] encoded = MeshSender.encode(packet, longValue);
                            // Frames that cannot be encoded are dropped without spending budget or
                            // adding history.
                            if (encoded == null) {
                                MutexLock mutexLock2 = meshSender.lock;
                                mutexLock2.lock();
                                try {
                                    meshSender.queue.pollFirst();
                                } finally {
                                    mutexLock2.unlock();
                                }
                                continue;
                            }
                            int packetKind = packet.kind;
                            // The frame's cost (encoded size plus 20, on this channel's session)
                            // must fit within budgetLimit together with the budget already used as
                            // of now; otherwise the loop waits.
                            double cost = SessionManagerImpl.transmitCost(encoded.length + 20, packetChannel.getSession());
                            if (meshSender.usedBudget(longValue) + cost > meshSender.budgetLimit()) {
                                MutexLock mutexLock3 = meshSender.lock;
                                mutexLock3.lock();
                                Long oldest = null;
                                try {
                                    Pair oldestEntry = (Pair) meshSender.sentHistory.peekFirst();
                                    if (oldestEntry != null) {
                                        Object first = oldestEntry.getFirst();
                                        oldest = (Long) first;
                                    }
                                } finally {
                                    mutexLock3.unlock();
                                }
                                // No history means no timestamp to wait on, so the loop ends with
                                // the frame still queued.
                                if (oldest == null) {
                                    break;
                                }
                                // Waits oldest + 3600000 − now, clamped to 1000..60000: an entry
                                // 3590000 old leaves 10000, and one 100000 old leaves 3500000,
                                // which is cut to 60000.
                                long wait = SharedUtils.clamp((oldest.longValue() + 3600000) - longValue, 1000L, 60000L);
                                meshSender.budgetLimit();
                                MeshSender.sleep(wait);
                                continue;
                            }
                            if (packetChannel.availableSlots() == 0) {
                                MeshSender.sleep(500L);
                                continue;
                            }
                            // sentCount is read before the write as the baseline for the wait
                            // below, and a 0 result retries the same frame after 500.
                            long sentBefore = packetChannel.sentCount();
                            if (packetChannel.write(packetKind, encoded) == 0) {
                                MeshSender.sleep(500L);
                                continue;
                            }
                            // Only a successful write removes the head and appends (time, cost) to
                            // sentHistory, whose oldest time the budget wait reads.
                            MutexLock mutexLock4 = meshSender.lock;
                            mutexLock4.lock();
                            try {
                                meshSender.queue.pollFirst();
                                Long sentAt = Long.valueOf(longValue);
                                Double sentCost = Double.valueOf(cost);
                                meshSender.sentHistory.addLast(new Pair(sentAt, sentCost));
                            } finally {
                                mutexLock4.unlock();
                            }
                            ConcurrentHashMap concurrentHashMap = meshSender.firstSentAt;
                            String sentKey = MeshSender.sentKey(packetKind, packet.message.id);
                            // Keeps the earliest send time per kind and message id, so resends
                            // leave it unchanged.
                            if (concurrentHashMap.get(sentKey) == null) {
                                Long firstSent = Long.valueOf(longValue);
                                concurrentHashMap.put(sentKey, firstSent);
                            }
                            long waitStart = ((Number) meshSender.clock.run()).longValue();
                            // Polls every 150 until the sent count passes the baseline, 25000
                            // elapses on the clock, or the channel stops sending.
                            while (packetChannel.sentCount() == sentBefore && ((Number) meshSender.clock.run()).longValue() - waitStart < 25000 && packetChannel.isSending()) {
                                MeshSender.sleep(150L);
                            }
                        }
                    } finally {
                        // Runs on break and on exceptions: it clears the flag, then calls
                        // scheduleDrain only if frames remain and the transport is connected.
                        meshSender.drainLoopRunning = false;
                        MutexLock mutexLock5 = meshSender.lock;
                        mutexLock5.lock();
                        boolean empty;
                        try {
                            empty = meshSender.queue.isEmpty();
                        } finally {
                            mutexLock5.unlock();
                        }
                        if (!empty) {
                            PacketChannel channel = meshSender.transport;
                            if (channel != null && channel.isConnected()) {
                                meshSender.scheduleDrain();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("TaskDispatcher: no task of kind " + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException and the cast is erased, so the original Throwable is
     * thrown; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
