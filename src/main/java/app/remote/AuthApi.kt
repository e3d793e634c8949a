package app.remote

/**
 * Login takes only a username; the result stays untyped as Any.
 */
interface AuthApi {
    suspend fun login(
        username: String
    ): Any
}
