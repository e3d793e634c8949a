/*
 * Builds a Continuation<Unit> that starts a suspending receiver lambda when it is first resumed.
 * Compiled suspend lambdas supply their own create. Any other lambda is wrapped in a small state
 * machine that runs the lambda on the first resume and hands the second resume's result on to the
 * completion. The wrapper type depends on whether the completion's context is empty. intercepted()
 * asks a ContinuationImpl for its intercepted form and otherwise returns the continuation
 * unchanged.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

fun <R, T> createCoroutineUnintercepted(
        receiver: R,
        completion: Continuation<T>,
        continuation: suspend R.() -> T
): Continuation<Unit> {
    // Compiled suspend lambdas extend BaseContinuationImpl, whose create binds the receiver and
    // the completion without starting the body.
    if (continuation is BaseContinuationImpl) {
        return continuation.create(receiver, completion)
    }
    else {
        val context = completion.context
        // RestrictedContinuationImpl accepts only a completion whose context is exactly
        // EmptyCoroutineContext, so any other context needs the ContinuationImpl wrapper.
        return if (context === EmptyCoroutineContext)
            continuation.suspendCreateNoContext(receiver, completion)
        else
            continuation.suspendCreateWithContext(receiver, context, completion)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
        (if (this is ContinuationImpl) intercepted() as Continuation<T> else null) ?: this

// Runs the block on the first resume; used when the completion carries no context.
@Suppress("UNCHECKED_CAST")
private fun <R, T> (suspend R.() -> T).suspendCreateNoContext(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> =
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            // Label 0 means not started, 1 means the lambda is running or suspended, and 2 means
            // finished; a further resume throws.
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        // A failed starting resume is rethrown before the body runs. The lambda is
                        // then called with this object as its continuation, so its own suspensions
                        // resume here.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@suspendCreateNoContext as Function2<R, Continuation<T>, Any?>)
                                    .invoke(receiver, this as Continuation<T>)
                        }
                        // In this state the lambda has finished. getOrThrow passes its value on,
                        // or rethrows its failure, to the completion.
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
        } as Continuation<Unit>

// Same as above, but keeps the completion's context.
@Suppress("UNCHECKED_CAST")
private fun <R, T> (suspend R.() -> T).suspendCreateWithContext(
        receiver: R,
        context: CoroutineContext,
        completion: Continuation<T>
): Continuation<Unit> =
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            // Same label states as the restricted wrapper: 0 not started, 1 running, 2 finished.
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@suspendCreateWithContext as Function2<R, Continuation<T>, Any?>)
                                    .invoke(receiver, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
        } as Continuation<Unit>
