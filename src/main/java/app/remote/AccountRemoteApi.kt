package app.remote

import app.menu.ApiResult
import app.response.CheckUserResponse
import app.response.CheckUserVerifiedResponse
import app.response.ChurchAgeGroupResponse
import app.response.ChurchCodeResponse
import app.response.CountryCodeResponse
import app.response.UserNonDataResponse
import app.response.UserResponse2

/**
 * The sign-up repository (AccountRepository), with the signatures its screens call. The nullable
 * parameters, such as fetchUser's id, accept null.
 */
interface AccountRemoteApi {
    suspend fun fetchSettings(): ApiResult<CountryCodeResponse>
    suspend fun publishPost(id: Int, name: String?, code: String?, key: String?, label: String?, note: String?, extra: String?, value: String?): Any?
    suspend fun fetchUser(id: Int?): ApiResult<ChurchAgeGroupResponse>
    suspend fun loadPage(id: Int, value: String): ApiResult<Any>
    suspend fun uploadFile(path: String): ApiResult<ChurchCodeResponse>
    suspend fun markRead(id: Int): ApiResult<CheckUserVerifiedResponse>
    suspend fun registerAccount(accountType: Int, churchId: String, userId: String, fullName: String, email: String, number: Int, firstNumber: Int?, secondNumber: Int?, confirmPassword: String?, profileImageUrl: String?, kscUsername: String?, kscPassword: String?): Any?
    suspend fun sendInvite(id: String, data: String): ApiResult<UserResponse2>
    suspend fun updateProfile(id: Int, name: String, value: String): ApiResult<UserNonDataResponse>
    suspend fun deleteItem(type: Int, id: String): ApiResult<CheckUserResponse>
    suspend fun saveDraft(name: String): ApiResult<CheckUserResponse>
    suspend fun changePassword(email: String, phone: String): ApiResult<UserResponse2>
    /** Sends the verification code again, by "email" or "phone". */
    suspend fun requestCode(userId: Int, type: String): ApiResult<Any>
    /** Whether the e-mail address is still free for a new account. */
    suspend fun checkCode(code: String): ApiResult<CheckUserResponse>
    /** Whether the phone number (with its country's code) is still free for a new account. */
    suspend fun checkName(countryId: Int, name: String): ApiResult<CheckUserResponse>
}
