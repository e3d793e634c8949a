package app.profile2

/**
 * The three states the account-information and preferred-service screens tell apart when an
 * action's answer arrives: still running, done with its data, or failed with its exception.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val exception: Throwable) : Result<Nothing>()
}
