package app.data.dao

import id_.norrilor.android.data.model.User

interface UserDao {
    suspend fun saveUser(user: User)

    /**
     * A one-shot suspend read of the first User row, not a stream. Null when the table is empty.
     */
    suspend fun observeUser(): User?

    /** Deletes the stored user (log-out). */
    fun clearAll()
}
