package es.cynovex.privchat.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import es.cynovex.p2pmsg.transport.TorTransport
import es.cynovex.privchat.MainActivity
import es.cynovex.privchat.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ActionContinuation
import unnamed.ChannelPages
import unnamed.ChatEngine
import unnamed.ChatManager
import unnamed.ChatStartupContinuation
import unnamed.CryptoBox
import unnamed.DozeModeReceiver
import unnamed.DummyTrafficEntry
import unnamed.Failed
import unnamed.Feature
import unnamed.KeyVault
import unnamed.MultiTask
import unnamed.NoNativeLib
import unnamed.Online
import unnamed.PrivChatNetworkCallback
import unnamed.RandomBytes
import unnamed.Starting
import unnamed.Stopped
import unnamed.TorStatus
import unnamed.ValueBox

/**
 * Servicio en primer plano que mantiene vivo el transporte mientras la app
 * está en segundo plano.
 */
class PrivChatService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val dummyTraffic = mutableMapOf<ChatEngine, DummyTrafficEntry>()
    // Transporte del modo buzón; null cuando no está activo.
    @Volatile private var buzonTransporte: TorTransport? = null
    // Wakelock parcial que se mantiene mientras el servicio vive; se libera
    // en onDestroy.
    private var wakeLock: PowerManager.WakeLock? = null
    // Callback de red y receptor de Doze: se registran en onCreate y se
    // retiran en onDestroy.
    private var redCallback: ConnectivityManager.NetworkCallback? = null
    private var salidaDeDoze: BroadcastReceiver? = null

    @Volatile
    @JvmField
    var torListo: Boolean = false

    // true once handleTimeout has recorded the stop and scheduled the retries.
    @Volatile private var paradaPorTiempo = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // vivo stays true from here until the start of onDestroy.
        vivo = true
        paradaPedida = false
        // Marca de arranque del servicio.
        applicationContext.applicationContext
            .getSharedPreferences("privchat_ui", Context.MODE_PRIVATE)
            .edit().putLong("servicio_arranque", System.currentTimeMillis() / 1000L).apply()
        val prefs = applicationContext.applicationContext
            .getSharedPreferences("privchat_ui", Context.MODE_PRIVATE)
        if (prefs.getBoolean("servicio_bloqueado_avisado", false)) {
            prefs.edit().remove("servicio_bloqueado_avisado").apply()
        }
        applicationContext.getSystemService(NotificationManager::class.java)
            .cancel(5)
        createChannel()
        // Must run after createChannel, because the notification is built on the
        // "privchat_transport" channel.
        startInForeground()
        wakeLock = getSystemService(PowerManager::class.java)
            ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "privchat:transporte")
            ?.apply {
                // Not reference counted, so the single release() in onDestroy frees the lock
                // however many times acquire() ran.
                setReferenceCounted(false)
                acquire()
            }
        val cm = getSystemService(ConnectivityManager::class.java)
        redCallback = PrivChatNetworkCallback(this)
        // A registration failure is only logged and the service keeps running. The unregister call
        // in onDestroy is also wrapped in runCatching.
        runCatching { cm?.registerDefaultNetworkCallback(redCallback!!) }
            .onFailure { Log.w("PrivChatService", "Sin callback de red", it) }
        salidaDeDoze = DozeModeReceiver(this)
        runCatching {
            registerReceiver(salidaDeDoze, IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        }.onFailure { Log.w("PrivChatService", "Sin receptor de Doze", it) }
        scope.launch {
            arrancarBuzon()
            // Returns only once an engine is published. If the scope is cancelled first, cover
            // traffic never starts.
            val f = esperarDesbloqueo() ?: return@launch
            // Tor, the channels and their first poll (ChatStartupContinuation state 7), off the main thread.
            scope.launch(Dispatchers.IO, block = ChatStartupContinuation(ValueBox().apply { value = f }, this@PrivChatService, null, 7) as suspend CoroutineScope.() -> Unit)
            // The onion service's watchdog (ActionContinuation label 18).
            scope.launch(block = ActionContinuation(this@PrivChatService, Ref.ObjectRef<Any?>().apply { element = f }, null, 18) as suspend CoroutineScope.() -> Unit)
            // Each tick: the cover traffic setting, and the own mailbox's sync (MultiTask kind 2).
            while (isActive) {
                ensureDummyTraffic(f)
                MultiTask(this, f.getMailbox(), 2).invoke()
                // The mesh radio's link upkeep (reconnects, repair requests, expiries).
                f.getChat().maintain()
                // Nearby sharing: expired announcements go, quiet links get their keepalive.
                f.getNearby().expireEntries()
                // Disappearing messages whose time is up go (MultiTask kind 10), the list reloaded.
                f.app.expireStaleEntries()
                // The followed channels' poll, with a notice for new posts.
                if (torListo) scope.launch(Dispatchers.IO) { ChannelPages.pollAndNotify(this@PrivChatService, f) }
                delay(TICK_INTERVAL_MILLIS)
            }
        }
    }

    /**
     * Modo buzón: prepara un transporte Tor propio y guarda cifrados en el
     * directorio "buzon" los sobres que recibe.
     */
    fun arrancarBuzon() {
        // Mailbox mode is for while the app is locked: with an engine published, its Tor holds the onion.
        if (ChatManager.current != null) return
        val ctx = applicationContext
        val transporte = try {
            val lyrebird = File(ctx.applicationInfo.nativeLibraryDir, "liblyrebird.so")
            TorTransport(
                stateDir     = File(ctx.filesDir, "tor_state"),
                cacheDir     = File(ctx.cacheDir, "tor_cache"),
                onionKeyVault = File(ctx.filesDir, "tor_hsid.bin"),
                contentKey   = KeyVault.getInstance(ctx).deviceKey(),
                bridges      = { readMirrorBridges(ctx) },
                // Ruta del binario lyrebird solo si se puede ejecutar.
                ptBinary     = if (lyrebird.canExecute()) lyrebird.absolutePath else "",
            )
        } catch (e: Exception) {
            Log.w("PrivChatService", "Modo buzon imposible: no se pudo preparar el transporte", e)
            // With no transport the service stops itself. paradaPedida is still false here, so
            // onDestroy records the stop with reason "sistema" and schedules the retries.
            stopSelf()
            return
        }
        buzonTransporte = transporte
        transporte.listen { sobre -> guardarSobre(ctx, sobre) }
        // Its start and notice (ChatStartupContinuation state 6), off the main thread; a transport that an
        // unlock or onDestroy let go of while it started is stopped again.
        scope.launch(Dispatchers.IO) {
            (ChatStartupContinuation(transporte, this@PrivChatService, null, 6) as suspend CoroutineScope.() -> Unit).invoke(this)
            if (buzonTransporte !== transporte) transporte.stop()
        }
    }

    /** Puentes del espejo cifrado en disco; cadena vacía si no hay o no se pueden leer. */
    private fun readMirrorBridges(context: Context): String {
        val file = File(context.filesDir, "puentes_espejo.bin")
        if (!file.exists()) return ""
        return runCatching {
            // A decryption or read error gives the same empty result as a missing file.
            String(CryptoBox.decrypt(KeyVault.getInstance(context).deviceKey(), file.readBytes()), Charsets.UTF_8)
        }.getOrDefault("")
    }

    /** Guarda cifrado un sobre recibido en el buzón, con un máximo de 512 ficheros. */
    private fun guardarSobre(context: Context, sobre: ByteArray) {
        val buzon = File(context.filesDir, "buzon")
        buzon.mkdirs()
        // A missing or unreadable directory counts as zero files. Every file in "buzon" counts
        // toward the 512 cap, so the 513th envelope is dropped.
        val ocupados = buzon.listFiles()?.size ?: 0
        val guardado = if (ocupados >= 512) {
            Log.w("RecepcionBloqueada", "RecepcionBloqueada lleno ($ocupados): se descarta un sobre")
            false
        } else {
            // Sixteen random bytes, each written as two lowercase hex digits, give a 32-character
            // file name; a byte of 0x0a becomes "0a" and a negative byte such as -1 becomes "ff".
            val nombre = RandomBytes.generate(16).joinToString("") { "%02x".format(it) }
            runCatching {
                File(buzon, nombre).writeBytes(CryptoBox.encrypt(KeyVault.getInstance(context).deviceKey(), sobre))
                true
            }.getOrElse {
                Log.w("RecepcionBloqueada", "No se pudo guardar un sobre en el buzon", it)
                false
            }
        }
        if (!guardado) {
            Log.w("PrivChatService", "Sobre descartado: buzon lleno")
        }
    }

    /**
     * Crea el canal de notificación del transporte.
     */
    private fun createChannel() {
        val canal = NotificationChannel(
            "privchat_transport",
            getString(R.string.canal_recepcion),
            NotificationManager.IMPORTANCE_LOW,
        ).apply { description = getString(R.string.notif_transporte_texto) }
        getSystemService(NotificationManager::class.java).createNotificationChannel(canal)
    }

    /**
     * Arranca el tráfico de cobertura para cada motor nuevo o, si el usuario
     * lo ha desactivado, para y olvida todo el que hubiera.
     */
    fun ensureDummyTraffic(f: Feature) {
        val enabled = applicationContext.applicationContext
            .getSharedPreferences("privchat_ui", Context.MODE_PRIVATE)
            .getBoolean("cover_traffic_enabled", true)
        if (!enabled) {
            if (dummyTraffic.isNotEmpty()) {
                // Jobs are cancelled before the map is cleared; once the entries are forgotten,
                // their jobs can no longer be reached.
                dummyTraffic.values.forEach { it.job?.cancel(); it.job = null }
                dummyTraffic.clear()
            }
            return
        }
        // Una entrada por motor; solo se crea para los que aún no tienen.
        for (engine in listOfNotNull(f.engine)) {
            // getOrPut runs the block only for an engine with no entry yet, so each engine gets
            // one loop however often this is called.
            dummyTraffic.getOrPut(engine) {
                DummyTrafficEntry(engine).apply {
                    if (job?.isActive != true) {
                        job = scope.launch { loop() }
                    }
                }
            }
        }
    }

    /**
     * Espera a que haya motor publicado; al tenerlo para el buzón y lo
     * devuelve. Devuelve null si el scope se cancela antes.
     */
    suspend fun esperarDesbloqueo(): Feature? {
        // Polls every 2 s. An engine published at 5 s is found on the fourth check, at 6 s.
        while (scope.isActive) {
            val f = ChatManager.current
            if (f != null) {
                // From here on the mailbox transport is stopped, so envelopes are no longer
                // written to "buzon".
                pararBuzon()
                return f
            }
            delay(2_000)
        }
        return null
    }

    /**
     * Android ha agotado el tiempo en primer plano: anota el motivo, programa
     * los reintentos, avisa y detiene el servicio.
     */
    private fun handleTimeout() {
        Log.w("PrivChatService", "Android ha agotado el tiempo permitido en primer plano; el servicio se detiene")
        val ui = applicationContext.applicationContext
            .getSharedPreferences("privchat_ui", Context.MODE_PRIVATE)
        ui.edit()
            .putLong("servicio_parada", System.currentTimeMillis() / 1000L)
            .putString("servicio_parada_motivo", "tiempo")
            .apply()
        RetryWorker.schedulePeriodicRetry(applicationContext)
        paradaPorTiempo = true
        notifyPaused()   // deja constancia visible de la parada
        stopSelf()
    }

    /**
     * Notificación persistente del modo buzón. Tap abre la app.
     */
    fun notificarBuzon() {
        // Only while the mailbox transport is the one in use (not after the unlock let go of it).
        if (buzonTransporte == null) return
        val pending = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(this, "privchat_transport")
            .setContentTitle(getString(R.string.notif_buzon_titulo))
            .setContentText(getString(R.string.notif_buzon_texto))
            .setStyle(Notification.BigTextStyle().bigText(getString(R.string.notif_buzon_texto)))
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentIntent(pending)
            .setOngoing(true)
            .build()
        // Uses id 1, the same id as the foreground notification, so this one replaces it.
        getSystemService(NotificationManager::class.java)
            .notify(1, notification)
    }

    /**
     * Notificación de que el servicio se ha detenido. Reusa el canal de
     * transporte, con id propio para no tocar la de recepción.
     */
    private fun notifyPaused() {
        val pending = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(this, "privchat_transport")
            .setContentTitle(getString(R.string.notif_paused_titulo))
            .setContentText(getString(R.string.notif_paused_texto))
            .setStyle(Notification.BigTextStyle().bigText(getString(R.string.notif_paused_texto)))
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        // Uses id 2 and auto-cancels, so it leaves the ongoing id 1 notification alone.
        getSystemService(NotificationManager::class.java)
            .notify(2, notification)
    }

    /** Para el transporte del buzón, si lo hay. */
    private fun pararBuzon() {
        val b = buzonTransporte ?: return
        // The field is cleared before stop(), so a second call, or onDestroy, finds null and does
        // not stop the same transport twice.
        buzonTransporte = null
        // The transport's notice takes id 1 back from the mailbox's.
        startInForeground()
        val parado = runCatching { b.stop() }
            .onFailure { Log.w("PrivChatService", "El buzon no solto arti limpiamente", it) }
        // A stop() that throws counts the same as one that returns false.
        if (!parado.getOrDefault(false)) {
            Log.w("PrivChatService", "El buzon tenia un arranque de Tor en vuelo y no se puede cancelar")
        }
    }

    /**
     * Relanza los envíos pendientes, solo si Tor ya está listo.
     */
    fun reintentarTodo(reason: String) {
        // Calls made before Tor is ready are dropped, not queued.
        if (!torListo) return
        scope.launch {
            ChatManager.current?.engine?.retryAll(reason)
        }
    }

    /**
     * Resumen corto del estado de Tor.
     */
    fun resumenTor(estado: TorStatus): String = when (estado) {
        is Online -> "online"
        is Starting -> "arrancando"
        is Stopped -> "parado"
        is NoNativeLib -> "sin libreria nativa para esta ABI"
        is Failed -> "fallo: " + estado.reason
    }

    /**
     * Pasa a primer plano con la notificación persistente del transporte.
     */
    private fun startInForeground() {
        val pending = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(this, "privchat_transport")
            .setContentTitle(getString(R.string.notif_transporte_titulo))
            .setContentText(getString(R.string.notif_transporte_texto))
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentIntent(pending)
            .setOngoing(true)
            .build()
        // From Android 14 the foreground service type is passed explicitly to startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                1, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE or
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
            )
        } else {
            startForeground(1, notification)
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it kills it for memory.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Al quitar la tarea se programan los reintentos.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        RetryWorker.scheduleImmediateRetry(applicationContext)
        RetryWorker.schedulePeriodicRetry(applicationContext)
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Both timeout overloads lead to the same handling, so the stop is recorded however the
     * platform reports it.
     */
    override fun onTimeout(startId: Int) {
        handleTimeout()
    }

    /**
     * The form with fgsType is the one newer Android versions call.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        handleTimeout()
    }

    override fun onDestroy() {
        vivo = false
        // Parada que no pidió el usuario: se anota el motivo y se programa
        // el vigilante.
        if (!paradaPedida && !paradaPorTiempo) {
            applicationContext.applicationContext
                .getSharedPreferences("privchat_ui", Context.MODE_PRIVATE)
                .edit()
                .putLong("servicio_parada", System.currentTimeMillis() / 1000L)
                .putString("servicio_parada_motivo", "sistema")
                .apply()
            runCatching {
                RetryWorker.scheduleImmediateRetry(applicationContext)
                RetryWorker.schedulePeriodicRetry(applicationContext)
            }.onFailure { Log.w("PrivChatService", "No se pudo programar el vigilante", it) }
            Log.w("PrivChatService", "El servicio se detiene sin que lo pidiera el usuario; vigilante programado")
        }
        runCatching {
            redCallback?.let {
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
            }
        }
        runCatching { salidaDeDoze?.let(::unregisterReceiver) }
        runCatching { wakeLock?.release() }
        dummyTraffic.values.forEach { it.job?.cancel(); it.job = null }
        // The mailbox transport is stopped on its own thread, so onDestroy does not wait for it.
        buzonTransporte?.let {
            buzonTransporte = null
            Thread { runCatching { it.stop() } }.start()
        }
        // Tor se para en un hilo aparte.
        Thread {
            runCatching { ChatManager.current?.transport?.stop() }
                .onFailure { error ->
                    Log.w("PrivChatService", "No se pudo parar Tor limpiamente", error)
                }
        }.start()
        // Cancelling the scope ends the unlock poll and any remaining cover traffic loops. The
        // stop threads started above are not affected.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * true cuando la parada del servicio la ha pedido el usuario.
         */
        @Volatile
        @JvmField
        var paradaPedida = false

        /**
         * true mientras el servicio está creado.
         */
        @Volatile
        internal var vivo = false

        private const val VIGILANTE_TOR_MILLIS = 20 * 60 * 1000L

        private const val TICK_INTERVAL_MILLIS = 30_000L

        /**
         * Stops the mailbox transport on the calling thread and ignores a failure, like the stop
         * thread of onDestroy (DispatchTask kind 14 runs it).
         */
        @JvmStatic
        fun stopTransportQuietly(service: PrivChatService, transport: TorTransport) {
            runCatching { transport.stop() }
        }

        /**
         * Stops the engine's Tor transport on the calling thread and logs a failure, like the Tor
         * stop thread of onDestroy (ServiceStopTask kind 25 runs it).
         */
        @JvmStatic
        fun stopTorQuietly(service: PrivChatService) {
            runCatching { ChatManager.current?.transport?.stop() }
                .onFailure { error ->
                    Log.w("PrivChatService", "No se pudo parar Tor limpiamente", error)
                }
        }
    }
}
