package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body on ChatManager chosen by kind, as ConnectionChecker runs it; kind 3, the only
 * one the tree builds (and so the only body here), turns the
 * PIN off (once ConnectionChecker.checkSecondary verified it): the databases and files are
 * rekeyed to the keys the key file gives without PIN, then the key file goes to mode 0 and drops
 * its panic-PIN verifier (no PIN screen is left to type it at), as ActionTask kind 4 does the
 * other way for a new PIN.
 */
class ChatManagerCoroutine(
    private val manager: ChatManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = manager.context
        val locator = EncryptedDatabases.filesDirectory(context)
        val keyFile = locator.getKeyFile()
        // Mask 125 keeps every field but the mode and the verifier (KeyMaterial.create).
        val newKey = locator.deriveContentKey(KeyMaterial.create(locator.readKeyFile(keyFile), 0, null, null, null, 125), null)
        manager.rekey(newKey)
        // deriveContentKey cleared the master key it was given, so the key file is read again.
        locator.writeKeyFile(keyFile, KeyMaterial.create(locator.readKeyFile(keyFile), 0, null, null, null, 125))
        manager.secret = newKey
        AvisoAgendaHelper.rescheduleAlarms(context, manager.app)
        return Unit
    }
}
