package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.coroutines.runBlocking as runBlockingCoroutine
import kotlinx.coroutines.withContext as withContextCoroutine

/**
 * The kotlinx.coroutines builders under the call shapes the decompiled callers use (an optional
 * context given as null, and the trailing default-argument mask, which is ignored).
 */
object CoroutineBuilders {
    /** scope.launch(context) { block() } */
    @JvmStatic
    fun launchWithContext(
        coroutineScope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 0
    ): Job = coroutineScope.launchCoroutine(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launch(
        coroutineScope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 0
    ): Job = launchWithContext(coroutineScope, context, block, mask)

    /** scope.launch { block() }, for callers that give only the scope and the block. */
    @JvmStatic
    fun launchWithContext(
        coroutineScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job = coroutineScope.launchCoroutine(EmptyCoroutineContext, block = block)

    /** The same launch for trailing-lambda callers (no mask, so the lambda binds to block). */
    @JvmStatic
    fun launchWithContext(
        coroutineScope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = coroutineScope.launchCoroutine(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launch(
        coroutineScope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchWithContext(coroutineScope, context, block)

    /** withContext(context) { block() } */
    suspend fun <T> withContextSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContextCoroutine(context, block)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContextCoroutine(context, block)

    /** runBlocking { block() } on the calling thread. */
    @JvmStatic
    fun <T> runBlockingLoop(block: suspend CoroutineScope.() -> T): T = runBlockingCoroutine(block = block)

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = runBlockingCoroutine(block = block)
}
