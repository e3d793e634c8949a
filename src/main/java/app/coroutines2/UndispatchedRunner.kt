/*
 * Runs a block directly on the calling thread, with receiver and scope cast to its parameter
 * types, then turns its outcome into a return value or a rethrown throwable.
 */
package app.coroutines2

import cb.o0_2
import cb.r_2
import hb.x_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object UndispatchedRunner {
    // Runs the block in place; a thrown exception becomes a failed state
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R, T> runUndispatched
            (
                scope : x_2,
                receiver : x_2,
                block : Function2<T, R, Any?>
            ): Any? {
        val result: Any? = try {
            block(receiver as T, scope as R)
        } catch (th: Throwable) {
            r_2(false, th)
        }
        val any: Any = COROUTINE_SUSPENDED
        // A suspended block returns COROUTINE_SUSPENDED unchanged. Any other result goes to
        // scope.d0. If d0 gives o0_2.b, COROUTINE_SUSPENDED is returned; an r_2 state throws its a
        // field; any other state is passed through o0_2.a.
        if (result !== any) {
            val state = scope.d0(result)
            return if (state !== o0_2.b) {
                if (state is r_2) {
                    throw state.a
                }
                o0_2.a(state)
            } else {
                any
            }
        }
        return any
    }
}
