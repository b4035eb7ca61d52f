/*
 * Runs checks through BridgeFetchCoroutine on the IO dispatcher and shows the outcome in Compose
 * states. checkPrimary and checkSecondary each start with a fetch that uses a different mode
 * number, then branch on its Boolean result. Both methods set loadingState to false on every path,
 * and failure messages come from context resource strings.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionChecker(
    @JvmField val context: Context,
    @JvmField val repository: ChatManager,
    @JvmField val url: String,
    @JvmField val statusState: MutableState<Any?>,
    @JvmField val successState: MutableState<Any?>,
    @JvmField val messageState: MutableState<Any?>,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val mode: Byte

) {
    suspend fun checkPrimary() {
        val ok = withContext(
            Dispatchers.IO,
            BridgeFetchCoroutine(
                repository,
                url,
                null,
                4
            )
        ) as Boolean
        // ok: the panic PIN is the PIN, which is refused.
        if (ok) {
            statusState.value = context.getString(2131690532)
            successState.value = false
            loadingState.value = false
        } else {
            // The result of this second fetch is ignored; it only has to finish before
            // messageState is set.
            withContext(
                Dispatchers.IO,
                BridgeFetchCoroutine(
                    repository,
                    url,
                    null,
                    3
                )
            )
            messageState.value = true
            successState.value = false
            loadingState.value = false
        }
    }
    suspend fun checkSecondary() {
        val ok = withContext(
            Dispatchers.IO,
            BridgeFetchCoroutine(
                repository,
                url,
                null,
                5
            )
        ) as Boolean
        if (ok) {
            // Runs only when the fetch returned true, and it finishes before the two states are
            // cleared.
            withContext(Dispatchers.IO, ChatManagerCoroutine(repository, null, 3))
            statusState.value = false
            successState.value = false
        } else {
            // On failure, statusState and successState keep their values and only the message
            // changes.
            messageState.value = context.getString(2131690629)
        }
        // Reset after both branches.
        loadingState.value = false
    }
}
