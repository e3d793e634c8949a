/*
 * Holds the multipart fields of an update until executeRegistry runs; only id is required, and all
 * seven values pass in fixed order to local updateUserFamilyChild, run by CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Updates a family child; fields left null are not sent. */
class UpdateFamilyChildJob(
    private val owner: RemoteApiService,
    private val id: RequestBody,
    private val code: RequestBody?,
    private val name: RequestBody?,
    private val phone: RequestBody?,
    private val gender: RequestBody?,
    private val communityId: RequestBody?,
    private val ppFile: MultipartBody.Part?
) {
    suspend fun executeRegistry() = CoroutineRunner.runSuspending {
        owner.local.updateUserFamilyChild(id, code, name, phone, gender, communityId, ppFile)
    }
}
