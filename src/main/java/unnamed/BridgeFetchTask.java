package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Worker of BridgeFetchCoroutine body 0 (thread "privchat-puentes"): starts Tor again with the
 * saved bridges, puts the resulting TorStatus into status and opens the latch. A failed start
 * leaves status null.
 */
public final class BridgeFetchTask implements Runnable {
    public final ChatManager chatManager;
    public final AtomicReference status;
    public final CountDownLatch done;

    /** kind: the caller's selector (19), one behaviour here. */
    public BridgeFetchTask(ChatManager chatManager, AtomicReference status, CountDownLatch done, byte kind) {
        this.chatManager = chatManager;
        this.status = status;
        this.done = done;
    }

    @Override
    public final void run() {
        try {
            this.status.set(this.chatManager.torTransport.start());
        } catch (Throwable e) {
            Logger.log(LogLevel.AVISO, "PrivChatServices", "No se pudo arrancar Tor con los puentes", e);
        } finally {
            this.done.countDown();
        }
    }
}
