package state

/**
 * A form submission's state as the companion form's result handler switches on it: under way,
 * done with the server's message, or failed with its throwable.
 */
sealed class ResultState {
    object Loading : ResultState()

    class Success(@JvmField val message: String?) : ResultState()

    class Error(@JvmField val throwable: Throwable) : ResultState()
}
