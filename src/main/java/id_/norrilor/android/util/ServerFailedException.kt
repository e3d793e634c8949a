package id_.norrilor.android.util

class ServerFailedException(message: String?) : Exception(message) {
    /**
     * The code is 0 and the body null until the thrower sets them.
     */
    var errorCode: Int = 0
    var errorBody: Any? = null

    /** The server's error body under the name the profile screen reads it by. */
    val payload: Any? get() = errorBody
}
