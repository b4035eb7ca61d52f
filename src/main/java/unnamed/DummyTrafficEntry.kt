package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Cover traffic for one engine (PrivChatService.ensureDummyTraffic): while job runs, loop sends a
 * padding packet every tick through ChatEngine.retryStalest, which picks a random contact and
 * sends over the deferred path (Tor's enviarRelleno), so real and padding envelopes look alike.
 */
class DummyTrafficEntry(private val engine: ChatEngine) {
    /** The running loop; null when stopped. */
    @Volatile
    var job: Job? = null

    /** Runs until its coroutine is cancelled; a failed send is logged and the next tick goes on. */
    suspend fun loop() {
        while (currentCoroutineContext().isActive) {
            delay(TICK_MILLIS)
            withContext(Dispatchers.IO) {
                runCatching { engine.retryStalest() }
                    .onFailure { Logger.log(LogLevel.AVISO, "PrivChatService", "Trafico de cobertura fallido", it) }
            }
        }
    }

    private companion object {
        // PrivChatService.TICK_INTERVAL_MILLIS (30 s), private to the service and read nowhere else.
        const val TICK_MILLIS = 30_000L
    }
}
