package app.schedule

import app.token.AssignedCompanionAdapter

/** Hands the token to the scheduler's callback once its timeout has elapsed. */
class DelayedTokenRunnable(
    val owner: TimeoutScheduler,
    val token: AssignedCompanionAdapter
) : Runnable {
    /**
     * Only hands the token on; this method leaves owner.pendingTokens untouched.
     */
    override fun run() {
        owner.callback.stop(token, 3)
    }
}
