package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * scope.launch(context) { block() }: the block runs as a child of this scope, so a failure goes to
 * the scope's exception handling (a ViewModel's scope cancels with it).
 */
fun CoroutineScope.withExceptionHandling(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context, block = block)

/**
 * scope.launch { block() }, in the call form the view models use: touch(viewModelScope) { ... }.
 */
fun touch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
