package common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

/* kotlinx.coroutines' withContext and launch under the package the volunteer screens import them from. */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job =
    launchJob(block = block)
