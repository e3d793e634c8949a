package app.remote

import app.menu.CoroutineRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Creates a family child with its fields and, when given, its photo part. */
class ContainerJob(
    private val owner: RemoteApiService,
    private val id: RequestBody,
    private val code: RequestBody,
    private val name: RequestBody,
    private val phone: RequestBody,
    private val gender: RequestBody,
    private val communityId: RequestBody?,
    private val ppFile: MultipartBody.Part?
) {
    suspend fun executePair() = CoroutineRunner.runSuspending {
        owner.local.createUserFamilyChild(id, code, name, phone, gender, communityId, ppFile)
    }
}
