package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * The application-wide coroutine scope (main thread), for work that outlives a screen, such as a
 * paging source's page loads.
 */
object AppScope : CoroutineScope by MainScope() {
    /** Launches [block] in this scope. */
    fun launchWithContext(block: suspend CoroutineScope.() -> Unit): Job =
        app.coroutines.launchWithContext(this, block)
}
