package app.family

import app.api.ApiService
import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ChurchAgeGroupResponse
import app.response.LoginDataResponse
import app.response.UserResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The family repository the component builds with the app's ApiService (binding id 26); the
 * family editor's view models and the inbox view model take it. Each call answers the server's
 * envelope as an ApiResult.
 */
class ServiceHolder(val api: ApiService) {

    /** The login data (the church's child-lock state among it), sent with the stored device. */
    suspend fun getFamilies(): ApiResult<LoginDataResponse> = CoroutineRunner.runSuspending {
        api.getLoginData(
            AppPreferences.preferences?.getString("app_version", "") ?: "",
            AppPreferences.getDeviceName(),
            AppPreferences.getDeviceOs()
        )
    }

    /** The user with their family (spouse, children, invites). */
    suspend fun fetchChurches(): ApiResult<UserResponse> = CoroutineRunner.runSuspending { api.getUserFamily() }

    /** Cancels a family invite. */
    suspend fun fetchPicture(inviteId: Int): ApiResult<Any> = CoroutineRunner.runSuspending { api.cancelUserFamilyInvite(inviteId) }

    /** Deletes a child from the family. */
    suspend fun fetchUpload(childId: Int): ApiResult<Any> = CoroutineRunner.runSuspending { api.deleteUserFamilyChild(childId) }

    /** Deletes the spouse's family record (the user-family entry with this id). */
    suspend fun deleteSpouse(userFamilyId: Int): ApiResult<Any> = CoroutineRunner.runSuspending { api.deleteUserFamily(userFamilyId) }

    /** The church's age groups with their ages and grades. */
    suspend fun fetch(churchId: Int?): ApiResult<ChurchAgeGroupResponse> = CoroutineRunner.runSuspending { api.getRecord(churchId) }

    /** Saves a child; the photo goes only when the file exists, absent fields are left out. */
    suspend fun saveChild(
        childId: Int,
        name: String?,
        birthday: String?,
        gender: String?,
        churchAgeId: Int?,
        churchAgeGradeId: Int?,
        photo: File?
    ): ApiResult<Any> = CoroutineRunner.runSuspending {
        api.updateFamilyChild(
            childId.toString().text(),
            name?.text(),
            birthday?.text(),
            gender?.text(),
            churchAgeId?.toString()?.text(),
            churchAgeGradeId?.toString()?.text(),
            if (photo != null && photo.exists()) MultipartBody.Part.createFormData("photo", photo.name, photo.asRequestBody("multipart/form-data".toMediaType())) else null
        )
    }

    /** Adds a child to the family; the photo goes only when the file exists. */
    suspend fun addChild(
        familyId: Int,
        name: String,
        birthday: String,
        gender: String,
        churchAgeId: Int?,
        churchAgeGradeId: Int?,
        photo: File?
    ): ApiResult<Any> = CoroutineRunner.runSuspending {
        api.createFamilyChild(
            familyId.toString().text(),
            name.text(),
            birthday.text(),
            gender.text(),
            churchAgeId?.toString()?.text(),
            churchAgeGradeId?.toString()?.text(),
            if (photo != null && photo.exists()) MultipartBody.Part.createFormData("photo", photo.name, photo.asRequestBody("multipart/form-data".toMediaType())) else null
        )
    }

    /** The married user saves the marriage date (yyyy-MM-dd) with their spouse. */
    suspend fun saveMarriage(spouseUserId: Int, marriedAt: String): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.updateUserFamilyMarriage(spouseUserId, marriedAt) }

    private fun String.text() = toRequestBody("text/plain".toMediaType())
}
