/*
 * Wraps one multipart call: execute passes the six request bodies and the options part, in
 * constructor order, to the pager's local createUserFamilyChild and returns its result.
 */
package app.remote

import okhttp3.RequestBody
import okhttp3.MultipartBody

class CacheBatchAction(
    private val pager: RemoteApiService,
    private val first: RequestBody,
    private val second: RequestBody,
    private val third: RequestBody,
    private val fourth: RequestBody,
    private val fifth: RequestBody,
    private val sixth: RequestBody,
    private val options: MultipartBody.Part
) {
    suspend fun execute() = pager.local.createUserFamilyChild(first, second, third, fourth, fifth, sixth, options)
}
