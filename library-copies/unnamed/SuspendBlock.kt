/*
 * A suspending block that, picked by its variant byte, runs the host's service directly or awaits
 * its primary or secondary task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendBlock(
    private val host: EventHost,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (variant.toInt()) {
            0 -> host.service().run()
            // Variant 1 awaits the primary task; every variant other than 0 or 1 awaits the
            // secondary task.
            1 -> (host.service().primaryTask() as EventQueue).await()
            else -> (host.service().secondaryTask() as EventQueue).await()
        }
}
