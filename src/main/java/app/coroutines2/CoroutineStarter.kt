/*
 * Starts a suspend block with a receiver under an AbstractCoroutine completion: the block becomes
 * a continuation, is wrapped by the completion context's interceptor, and is resumed with Unit.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

object CoroutineStarter {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startCoroutine(function: Function2<*, *, *>, receiver: AbstractCoroutine<*>, completion: AbstractCoroutine<*>) {
        try {
            // The unchecked cast assumes a suspend lambda with a receiver; intercepted() lets the
            // context's dispatcher pick where the first step runs.
            val continuation = (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>).intercepted()
            continuation.resumeWith(Result.success(Unit))
        } catch (e: Throwable) {
            // The completion gets the failure before it is rethrown
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
