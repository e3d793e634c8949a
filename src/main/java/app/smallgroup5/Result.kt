package app.smallgroup5

/**
 * A filter list load's outcome as the small-group edit screen reads it: Success with its list, or
 * Error with what failed. Success and Error are interfaces, so a plain list stream can be matched
 * against them too.
 */
sealed interface Result {
    interface Success : Result {
        val data: Any?
    }

    interface Error : Result {
        val error: Throwable
    }

    data class Loaded(override val data: Any?) : Success

    data class Failed(override val error: Throwable) : Error
}
