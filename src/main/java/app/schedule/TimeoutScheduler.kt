package app.schedule

import app.databinding.FragmentDescriptionBinding
import app.token.AnswerFocusListener
import app.token.AssignedCompanionAdapter
import java.util.concurrent.TimeUnit

class TimeoutScheduler(
    val runnableScheduler: FragmentDescriptionBinding,
    val callback: AnswerFocusListener
) {
    /** Delay after which a scheduled token is handed to [callback]: 90 minutes. */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)

    /** Guards [pendingTokens]. */
    val lock = Object()

    /** Token → pending timeout runnable. */
    val pendingTokens = LinkedHashMap<AssignedCompanionAdapter, Runnable>()

    /** Removes a token from the pending map and cancels its timeout callback. */
    fun cancel(token: AssignedCompanionAdapter) {
        // The map is changed under the lock, but the runnable is taken off the scheduler outside
        // it. A token with no pending entry is ignored.
        val runnable = synchronized(lock) { pendingTokens.remove(token) }
        if (runnable != null) {
            runnableScheduler.remove(runnable)
        }
    }

    /** Schedules the timeout callback for the [token]. */
    fun schedule(token: AssignedCompanionAdapter) {
        val runnable = DelayedTokenRunnable(this, token)
        // The map entry is written before posting, so a cancel that arrives right after posting
        // still finds the runnable.
        val previous = synchronized(lock) { pendingTokens.put(token, runnable) }
        if (previous != null) {
            runnableScheduler.remove(previous)
        }
        runnableScheduler.postDelayed(runnable, timeoutMillis)
    }
}
