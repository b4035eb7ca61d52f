package unnamed

/**
 * State of the Tor lane (TorTransport.status, TorTransport.start()). The states are top-level
 * classes, as PrivChatService and the Java code name them (Online, Starting.INSTANCE ...);
 * TorTransport names them as members of TorStatus, which the companion provides.
 */
sealed class TorStatus {
    companion object {
        val Stopped: TorStatus get() = unnamed.Stopped
        val Starting: TorStatus get() = unnamed.Starting
        val NoNativeLib: TorStatus get() = unnamed.NoNativeLib

        fun Online(address: String): TorStatus = unnamed.Online(address)

        fun Failed(reason: String): TorStatus = unnamed.Failed(reason)
    }
}

/** Not running: never started, or stopped. */
data object Stopped : TorStatus()

/** A start is under way. */
data object Starting : TorStatus()

/** No native Tor library for this device's ABI. */
data object NoNativeLib : TorStatus()

/** Running, with the own onion service published at address. */
data class Online(val address: String) : TorStatus()

/** The start failed, or published no address. */
data class Failed(val reason: String) : TorStatus()
