package app.menu

/**
 * Loading and Success may carry null data. Error carries only the throwable.
 */
sealed class Resource2<T> {
    data class Loading<T>(val data: T? = null) : Resource2<T>()
    data class Success<T>(val data: T? = null, val message: String = "") :
        Resource2<T>()

    data class Error<T>(val throwable: Throwable) : Resource2<T>()
}
