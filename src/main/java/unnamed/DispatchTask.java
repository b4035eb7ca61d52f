package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import es.cynovex.p2pmsg.transport.TorTransport;
import es.cynovex.privchat.service.PrivChatService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Runnable for many small deferred actions. `kind` selects the action and fixes how `param0`
 * and `param1` are cast; a kind not listed does nothing here (library kinds: librarycopy/DispatchTask).
 */
public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object param0;
    public final Object param1;

    public DispatchTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.param0 = obj;
        this.param1 = obj2;
    }

    /** A kind with one parameter (kind 10, MembershipUpdateTask: param0 is the ChatEngine). */
    public DispatchTask(Object obj, byte b) {
        this(obj, null, b);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every throwable, checked or not, leaves unchanged through `sneakyThrow`, so whoever runs
        // this task sees the original exception type.
        try {
            switch (this.kind) {
                case 10: {
                    // After a moderator change (MembershipUpdateTask kind 1): the maintenance
                    // pass sends what the change queued, for every peer.
                    ((ChatEngine) this.param0).runMaintenance(null);
                    return;
                }
                case 14: {
                    PrivChatService service = (PrivChatService) this.param0;
                    TorTransport transport = (TorTransport) this.param1;
                    PrivChatService.stopTransportQuietly(service, transport);
                    return;
                }
                case 19: {
                    Executor executor = (Executor) this.param0;
                    Runnable command = (Runnable) this.param1;
                    executor.execute(command);
                    return;
                }
                case 22: {
                    Function1 proxy = (Function1) this.param0;
                    String filePath = (String) this.param1;
                    proxy.invoke(filePath);
                    return;
                }
                case 28: {
                    ValueBox valueBox = (ValueBox) this.param0;
                    ValueBox valueBox2 = (ValueBox) this.param1;
                    CoroutineScopeKt.cancel((CoroutineScope) valueBox.value, null);
                    CoroutineScopeKt.cancel((CoroutineScope) valueBox2.value, null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The `throw` only satisfies the compiler; `sneakyThrow` never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original throwable unchanged, including checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
