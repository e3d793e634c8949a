/*
 * Implements AccountRemoteApi by handing each call to a one-shot job object or suspend helper and
 * running it on Dispatchers.IO. Jobs receive the repository itself, so they reach the shared
 * ApiService, AppPreferences, UserDao and ChurchDao through its public fields. Two calls,
 * publishPost and registerAccount, run in two stages: the request goes through the shared
 * CoroutineRunner first, and its ApiResult is then passed with the repository to a follow-up
 * handler on IO. The final three methods add no logic and forward to other methods.
 */
package app.remote

import app.api.ApiService
import app.data.dao.AppPreferences
import app.data.dao.ChurchDao
import app.data.dao.UserDao
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.CheckUserResponse
import app.response.CheckUserVerifiedResponse
import app.response.ChurchAgeGroupResponse
import app.response.ChurchCodeResponse
import app.response.CountryCodeResponse
import app.response.UserNonDataResponse
import app.response.UserResponse2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each AccountRemoteApi method builds a one-shot job around this repository and runs it; results are
 * untyped.
 */
class AccountRepository(
    val api: ApiService,
    val cache: AppPreferences,
    val store: UserDao,
    val settings: ChurchDao
) : AccountRemoteApi {

    /**
     * Builds a fresh SaveChurchJob from id and value and invokes it once on IO.
     */
    override suspend fun loadPage(id: Int, value: String): ApiResult<Any> {
        return withContext(Dispatchers.IO) { SaveChurchJob(this@AccountRepository, id, value)() }
    }

    override suspend fun saveDraft(name: String): ApiResult<CheckUserResponse> {
        return withContext(Dispatchers.IO) { loadByNameSuspend(name) }
    }

    override suspend fun fetchUser(id: Int?): ApiResult<ChurchAgeGroupResponse> {
        return withContext(Dispatchers.IO) { recordLookupCoroutine(id) }
    }

    // Sends the request first, then handles its result on the IO dispatcher.
    override suspend fun publishPost(
        id: Int,
        name: String?,
        code: String?,
        key: String?,
        label: String?,
        note: String?,
        extra: String?,
        value: String?
    ): Any {
        // CoroutineRunner.instance!! throws NullPointerException if no runner has been set, before
        // any request is made. The request stage runs here, outside the IO switch below.
        val result = CoroutineRunner.instance!!.runSuspending {
            CreateItemRequest(this@AccountRepository, id, name, code, key, label, note, extra, value)()
        }
        // The result is cast to ApiResult; any other value throws ClassCastException before
        // ResolveChurchUser runs.
        return withContext(Dispatchers.IO) { ResolveChurchUser(result as ApiResult, this@AccountRepository)() }
    }

    override suspend fun updateProfile(id: Int, name: String, value: String): ApiResult<UserNonDataResponse> {
        return withContext(Dispatchers.IO) { textFetchCoroutine(id, name, value) }
    }

    override suspend fun deleteItem(type: Int, id: String): ApiResult<CheckUserResponse> {
        return withContext(Dispatchers.IO) { removeEntrySuspend(type, id) }
    }

    override suspend fun markRead(id: Int): ApiResult<CheckUserVerifiedResponse> {
        return withContext(Dispatchers.IO) { clearSuspend(id) }
    }

    /**
     * id is passed as the email and data as the code, so the job ends up calling
     * api.checkOtpByEmail(id, data).
     */
    override suspend fun sendInvite(id: String, data: String): ApiResult<UserResponse2> {
        return withContext(Dispatchers.IO) { UpdateCredentialsCoroutine(this@AccountRepository, id, data)() }
    }

    // Sends the registration first, then handles its result on the IO dispatcher.
    override suspend fun registerAccount(
        accountType: Int, churchId: String, userId: String, fullName: String, email: String, number: Int,
        firstNumber: Int?, secondNumber: Int?, confirmPassword: String?, profileImageUrl: String?,
        kscUsername: String?, kscPassword: String?
    ): Any? {
        // This follows the same two-stage flow as publishPost: all twelve arguments go to
        // RequestSender in order, and UserChurchSync then gets the cast result.
        val result = CoroutineRunner.instance!!.runSuspending {
            RequestSender(this@AccountRepository, accountType, churchId, userId, fullName, email, number, firstNumber, secondNumber, confirmPassword, profileImageUrl, kscUsername, kscPassword)()
        }
        return withContext(Dispatchers.IO) { UserChurchSync(result as ApiResult, this@AccountRepository)() }

    }

    override suspend fun uploadFile(path: String): ApiResult<ChurchCodeResponse> {
        return withContext(Dispatchers.IO) { DeleteChurchJob(this@AccountRepository, path)() }
    }

    override suspend fun changePassword(email: String, phone: String): ApiResult<UserResponse2> {
        return withContext(Dispatchers.IO) { LoadUserChurchJob(this@AccountRepository, email, phone)() }
    }

    override suspend fun fetchSettings(): ApiResult<CountryCodeResponse> {
        return withContext(Dispatchers.IO) { sessionCleanupCoroutine() }
    }

    /**
     * requestCode, checkCode and checkName forward without change, so for example checkName(5,
     * "x") returns exactly what deleteItem(5, "x") returns.
     */
    override suspend fun requestCode(userId: Int, type: String): ApiResult<Any> = loadPage(userId, type)

    override suspend fun checkCode(code: String): ApiResult<CheckUserResponse> = saveDraft(code)

    override suspend fun checkName(countryId: Int, name: String): ApiResult<CheckUserResponse> = deleteItem(countryId, name)
}
