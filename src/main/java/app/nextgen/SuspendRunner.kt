package app.nextgen

/** A piece of suspending work a next-gen view model runs: its body is invokeSuspend. */
interface SuspendRunner {
    suspend fun invokeSuspend()
}
