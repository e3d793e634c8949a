/*
 * Execute passes start then end to the pager's local createUserFamilyChildById.
 */
package app.remote

class CachePageLoadAction(private val pager: RemoteApiService, private val start: Int, private val end: Int) {

    suspend fun execute() = pager.local.createUserFamilyChildById(start, end)
}
