/*
 * A single Function1 whose kind byte, together with the arg and state captured at construction,
 * selects one of three callbacks. Kind 3 writes an edited text value into a Compose MutableState.
 * Kind 8 hands a stream pipe to the coordinator's attendant executor. Kind 9 records a send's
 * transmit cost in a mesh sender's 60-second windows. Any other kind throws IllegalStateException,
 * and every throwable raised inside leaves invoke unchanged and unwrapped, checked ones included.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.input.TextFieldValue;

public final class DispatchLambda implements Function1 {
    public final byte kind;
    public final Object arg;
    public final Object state;

    public DispatchLambda(Object arg, Object state, byte kind) {
        this.kind = kind;
        this.arg = arg;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.kind;
            switch (b) {
                case 3: {
                    String str = (String) this.arg;
                    MutableState mutableState3 = (MutableState) this.state;
                    TextFieldValue textFieldValue = (TextFieldValue) obj;
                    textFieldValue.getClass();
                    // The previous state value is replaced by copyText of the incoming field value
                    // and the captured string.
                    mutableState3.setValue(TextComposable.copyText(textFieldValue, str));
                    return Unit.INSTANCE;
                }
                case 8: {
                    FenceTransport coordinator = (FenceTransport) this.arg;
                    BleTransport bleTransport = (BleTransport) this.state;
                    StreamPipe streamPipe = (StreamPipe) obj;
                    streamPipe.getClass();
                    // The label is read now on the calling thread; ActionTask kind 21 runs later
                    // on the executor with the pipe, the coordinator and that label.
                    String label = bleTransport.getLabel();
                    coordinator.attendantExecutor.execute(new ActionTask(streamPipe, coordinator, label, (byte) 21));
                    return Unit.INSTANCE;
                }
                case 9: {
                    MeshSender meshSender = (MeshSender) this.arg;
                    PacketChannel packetChannel = (PacketChannel) this.state;
                    // The argument is a size. transmitCost prices that size plus 16 against the
                    // channel's session. The clock value is in milliseconds, matching the 60000
                    // window bounds.
                    int intValue = (Integer) obj;
                    ValueSupplier2 valueSupplier2 = meshSender.clock;
                    FrameQueue arrayDeque = meshSender.windowQueue;
                    long longValue = ((Number) valueSupplier2.invoke()).longValue();
                    double cost = SessionManagerImpl.transmitCost(intValue + 16, packetChannel.getSession());
                    FrameQueue arrayDeque2 = meshSender.deliveredQueue;
                    MutexLock mutexLock = meshSender.lock;
                    // The lock is taken three separate times: once to prune and sum, once to
                    // append to deliveredQueue, and once to append to windowQueue. It is released
                    // between these steps.
                    mutexLock.lock();
                    double d;
                    double d2;
                    try {
                        // Descarta las entradas de más de 60 s
                        while (!arrayDeque2.isEmpty() && ((Number) ((Pair) arrayDeque2.first()).getFirst()).longValue() < longValue - 60000L) {
                            arrayDeque2.removeFirst();
                        }
                        // d2 is the total cost still in deliveredQueue after pruning.
                        Iterator it = arrayDeque2.iterator();
                        d = 0.0;
                        d2 = 0.0;
                        while (it.hasNext()) {
                            d2 += ((Number) ((Pair) it.next()).getSecond()).doubleValue();
                        }
                        // windowQueue is not pruned; only its entries stamped within the last
                        // 60000 ms are copied out, and their costs are summed into d.
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = arrayDeque.iterator();
                        while (it2.hasNext()) {
                            Object entry = it2.next();
                            if (((Number) ((Pair) entry).getFirst()).longValue() >= longValue - 60000L) {
                                arrayList.add(entry);
                            }
                        }
                        int size3 = arrayList.size();
                        int i6 = 0;
                        while (i6 < size3) {
                            Object entry = arrayList.get(i6);
                            i6++;
                            d += ((Number) ((Pair) entry).getSecond()).doubleValue();
                        }
                    } finally {
                        mutexLock.unlock();
                    }
                    // The new send is admitted to windowQueue only if the summed cost per
                    // millisecond over the window stays under 0.25. For example, sums of 9000 and
                    // 5000 give 14000/60000 ≈ 0.233, so it is admitted; 12000 and 4000 give ≈
                    // 0.267, so it is not.
                    boolean z = (d2 + d) / 60000.0 < 0.25;
                    mutexLock.lock();
                    try {
                        // The cost goes into deliveredQueue whatever z is, so it counts in the
                        // next call's total.
                        arrayDeque2.addLast(new Pair(longValue, cost));
                    } finally {
                        mutexLock.unlock();
                    }
                    if (z) {
                        mutexLock.lock();
                        try {
                            arrayDeque.addLast(new Pair(longValue, cost));
                        } finally {
                            mutexLock.unlock();
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // The other kinds are library callbacks (Compose, WorkManager), kept in
                    // librarycopy/DispatchLambda; the build uses the real libraries for them.
                    throw new IllegalStateException("DispatchLambda kind " + b);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type exists only so this
            // throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    // Relanza la excepción tal cual, sin envolverla
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
