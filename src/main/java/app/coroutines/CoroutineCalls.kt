@file:JvmName("CoroutineCalls")

package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** scope.launch { block() }, for the callers that import the builder as a top-level function. */
fun launchWithContext(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineBuilders.launchWithContext(scope, null, block)

/** withContext(context) { block() }, as a top-level function. */
suspend fun <T> withContextSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    CoroutineBuilders.withContextSuspend(context, block)
