/*
 * Handles only main-pass pointer events, launching a SessionTask in mode 0 for event type 4 and in
 * mode 1 for type 5, and holds at most one Session in the session field. ensureSession creates and
 * starts a session only while the field is empty. releaseSession starts an exit for the session
 * and clears the field. cancelSession cancels the exit instead, and it runs on detach and on hide.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Node that opens a session on pointer events of type 4 and closes it on pointer events of type 5.
 */
internal class MediaRouteBridge : AbstractModifierNode(), PointerInputNode {
    lateinit var sessionManager: CoroutineScopeProvider

    var session: Session? = null

    override fun onDetach() {
        cancelSession()
    }

    override fun onEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long,
    ) {
        if (pass == PointerEventPass.Main) {
            val f = pointerEvent.type
            if (f == 4) {
                coroutineScope().launch(block = SessionTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
            } else if (f == 5) {
                coroutineScope().launch(block = SessionTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * A second call while a session exists does nothing. The field is set only after start
     * returns, so if start throws, session stays null.
     */
    suspend fun ensureSession() {
        if (session == null) {
            val connected = Session()
            sessionManager.start(connected)
            session = connected
        }
    }

    suspend fun releaseSession() {
        session?.let {
            sessionManager.start(SessionExit(it))
        }
        // Cleared even when no session existed, so repeated calls are harmless.
        session = null
    }

    fun cancelSession() {
        session?.let {
            sessionManager.cancel(SessionExit(it))
            session = null
        }
    }

    override fun onHide() {
        cancelSession()
    }
}
