/*
 * Runs local.updateUserFamilyChild through CoroutineRunner.runSuspending, passing the six request
 * bodies on unchanged.
 */
package app.remote

import okhttp3.RequestBody
import okhttp3.MultipartBody
import app.menu.CoroutineRunner

/**
 * koTypeKey is optional, and null is passed on as is.
 */
suspend fun RemoteApiService.batchUpdateCoroutine(name: RequestBody, email: RequestBody, password: RequestBody, confirmPwd: RequestBody, rmKey: RequestBody, pushKey: RequestBody, koTypeKey: MultipartBody.Part?) = CoroutineRunner.runSuspending { local.updateUserFamilyChild(name, email, password, confirmPwd, rmKey, pushKey, koTypeKey) }
