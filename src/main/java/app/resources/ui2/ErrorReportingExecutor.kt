package app.resources.ui2

import java.util.concurrent.Executor

/**
 * Runs each task on the delegate executor; an exception a task throws is handed to onError
 * instead of reaching the executor's thread (ViewRunnable kind 2 does the catching).
 */
class ErrorReportingExecutor(
    private val delegate: Executor,
    private val errorHandler: (Exception) -> Unit
) : Executor {

    fun onError(e: Exception) = errorHandler(e)

    /** The per-task handle ViewRunnable reports through. */
    inner class Worker {
        val outer: ErrorReportingExecutor get() = this@ErrorReportingExecutor
    }

    override fun execute(command: Runnable) {
        delegate.execute(ViewRunnable(2, command, Worker()))
    }
}
