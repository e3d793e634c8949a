package app.remote

/**
 * Every result is Any?, so callers must check and cast it. The nullable parameters, such as
 * fetchUser's id and changePassword's date, accept null.
 */
interface RemoteApi2 {
    suspend fun fetchSettings(): Any?
    suspend fun publishPost(page: Int, code: String, category: String, format: String, name: String, tags: String, campus: String, profiles: String): Any?
    suspend fun fetchUser(id: Int?): Any?
    suspend fun loadPage(page: Int, degree: String): Any?
    suspend fun uploadFile(code: String): Any?
    suspend fun markRead(code: String, name: String): Any?
    suspend fun registerAccount(page: Int, code: String?, slug: String?, guid: String?, format: String?, limit: Int, category: Int?, type: Int?, name: String?, watchTime: String?, viewCount: String?, profiles: String?): Any?
    suspend fun sendInvite(id: Int): Any?
    suspend fun updateProfile(id: Int, type: String, code: String): Any?
    suspend fun deleteItem(query: String, code: String): Any?
    suspend fun saveDraft(query: String): Any?
    suspend fun changePassword(id: Int, date: String?): Any?
}
