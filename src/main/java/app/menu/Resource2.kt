package app.menu

/**
 * Loading and Success may carry null data. Error carries only the throwable.
 */
sealed class Resource2<T> {
    data class Loading<T>(override val data: T? = null) : Resource2<T>()
    data class Success<T>(override val data: T? = null, override val message: String = "") :
        Resource2<T>()

    data class Error<T>(val throwable: Throwable) : Resource2<T>() {
        /** The throwable under the names some screens read it by. */
        override val error: Throwable get() = throwable
        override val exception: Throwable get() = throwable
    }

    companion object {
        /** A loading state built by name. */
        fun <T> loading(data: T? = null): Resource2<T> = Loading(data)
    }

    /** The state as a plain value, for screens that switch on it. */
    enum class Status { SUCCESS, ERROR, LOADING }

    val status: Status
        get() = when (this) {
            is Loading -> Status.LOADING
            is Success -> Status.SUCCESS
            is Error -> Status.ERROR
        }

    /** The data a Loading or Success carries; none for an Error. */
    open val data: T? get() = null

    /** An Error's throwable (also as [exception]); none for the other states. */
    open val error: Throwable? get() = null
    open val exception: Throwable? get() = null

    /** A Success's message, an Error's throwable message; none while loading. */
    open val message: String? get() = (this as? Error)?.throwable?.message

    /** The message under the name the web view's result toast reads it by. */
    val statusMessage: String? get() = message
}
