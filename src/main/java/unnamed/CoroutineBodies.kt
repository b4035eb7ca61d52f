package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * withContext over a coroutine body that the app's compiler wrote as a class (a SuspendLambda
 * implementing Function2, such as BridgeFetchCoroutine or PlayerPrepareJob), as the Kotlin files
 * pass them: the body runs in context and its result comes back.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, body: Function2<Any?, Any?, Any?>): Any? =
    kotlinx.coroutines.withContext(context, body as suspend CoroutineScope.() -> Any?)
