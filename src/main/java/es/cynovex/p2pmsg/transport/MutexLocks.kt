package es.cynovex.p2pmsg.transport

import unnamed.MutexLock

/**
 * kotlin.concurrent.withLock for the app's MutexLock: runs action holding the lock and releases
 * it however action ends. Inline, so a return inside action leaves the caller (TorTransport.start).
 */
inline fun <T> MutexLock.withLock(action: () -> T): T {
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}
