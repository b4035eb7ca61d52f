// Adapter: one drag gesture of Compose's pointer input (awaitFirstDown, a touch slop, then
// androidx.compose.foundation.gestures.drag) as a suspend function Java can call, under the name
// DragGestures that DragDetector (the per-gesture block of DragGestureHandler) uses. Positions and
// movements are packed Offsets (x's float bits high, y's low), as Offset.packedValue.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange

object DragGestures {
    /**
     * Waits for a press, then for the pointer to move [slop] pixels away from it (a release first
     * ends the gesture with no drag). Then [onStart] gets the press position, [onDrag] each movement
     * (the first one is the movement past the slop) until the pointer lifts or the gesture is taken
     * by someone else, and [onEnd] whether it ended by lifting.
     */
    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitDrag(
        slop: Float,
        onStart: (Long) -> Unit,
        onDrag: (Long) -> Unit,
        onEnd: (Boolean) -> Unit,
    ) {
        val down = awaitFirstDown(requireUnconsumed = false)
        var moved = Offset.Zero
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed || change.isConsumed) return
            moved += change.positionChange()
            if (moved.getDistance() >= slop) {
                change.consume()
                break
            }
        }
        onStart(down.position.packedValue)
        onDrag(moved.packedValue)
        val lifted = drag(down.id) { change ->
            onDrag(change.positionChange().packedValue)
            change.consume()
        }
        onEnd(lifted)
    }
}
