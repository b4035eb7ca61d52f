package unnamed

import androidx.compose.runtime.MutableState

/**
 * The names TaskContinuation's app parts take their arguments by. The service check
 * (runServiceCheck) runs only while the Tor lane is online; verifyAndStore marks a contact
 * verified in the store (ChatManager.verify) and then shows that peer (VerifyPeer, as ActionJob
 * kind 21 sets it); forwardLatest hands the newest item of a channel to an ItemHandler.
 */
typealias ServiceState = TorStatus
typealias ServiceReady = Online
typealias EntryStore = ChatDatabase
typealias EntryPreferences = android.content.SharedPreferences
typealias EntryState = VerifyPeer

fun interface ItemHandler {
    fun handle(item: Any?, first: MutableState<Any?>, second: MutableState<Any?>)
}
