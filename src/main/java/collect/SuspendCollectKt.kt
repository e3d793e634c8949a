/*
 * Runs collected suspend tasks with error aggregation and defines two checks over integer state
 * codes: which codes are final and which old-to-new moves are allowed.
 */
package collect

import suspendapi.CollectContinuation
import suspendapi.SuspendAction
import transition.ThrowableUtils

/**
 * 先通过 [action] 收集待执行的挂起任务，再逐个执行；全部执行完后抛出第一个异常，其余异常作为 suppressed 附加。
 */
suspend fun invokeAllSuspend(flow: List<Any?>, action: SuspendAction) {
    val emissions = mutableListOf<suspend () -> Unit>()
    action.invoke(CollectContinuation(flow, emissions, null))
    var firstError: Throwable? = null
    emissions.forEach { e ->
        try {
            e.invoke()
        } catch (err: Throwable) {
            firstError?.let { ThrowableUtils.addSuppressed(it, err) } ?: run { firstError = err }
        }
    }
    firstError?.let { throw it }
}

fun isFinalState(state: Int) = state == 2 || state == 7 || state == 3

/**
 * For example, 6→5 is false and 6→3 true; from 3 only 2, 7, 1 or 8 are allowed, and from 2 only 1
 * or 8.
 */
fun isValidTransition(old: Int, new: Int): Boolean {
    if (old == 5 && new != 5) return true
    if (old == 6 && new != 6 && new != 5) return true
    if (old == 4 && new != 4) return true
    if (old == 3 && (new == 2 || new == 7 || new == 1 || new == 8)) return true
    return old == 2 && (new == 1 || new == 8)
}
