/*
 * Keeps the local user and church records in step with the sign-in and registration endpoints.
 * Each sign-in call asks ApiService, stores any returned token through AppPreferences, and saves
 * the user and church through their DAOs. It then returns the user wrapped in an ApiResult.
 * queryByRange, queryById and queryBySort switch to Dispatchers.IO and map thrown errors to
 * ApiResult.Error through runCatching. saveBatch and getProfile take their ApiResult from
 * CoroutineRunner.runSuspending instead.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.data.dao.AppPreferences
import app.data.dao.ChurchDao
import app.data.dao.UserDao
import app.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepositoryImpl(
    val apiService: ApiService,
    val preferences: AppPreferences,
    val userDao: UserDao,
    val churchDao: ChurchDao
) : DataGateway {

    override suspend fun queryByRange(
        token: String,
        churchId: String,
    ) = withContext(Dispatchers.IO) {
        // The saves run inside runCatching, so a DAO failure after a successful login still ends
        // as ApiResult.Error, even though the token may already be stored.
        runCatching {
            val response = apiService.login(
                churchId = churchId,
                token = token,
            )
            response.token?.let { token ->
                AppPreferences.setUserToken(token)
            }
            response.user?.let {
                userDao.saveUser(it)
            }
            response.church?.let {
                churchDao.saveChurch(it)
            }
            // Only the user is returned, so a response without a user gives
            // ApiResult.Success(null) rather than an error.
            response.user
        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it as Exception) }
        )
    }

    override suspend fun queryById(token: String) = withContext(Dispatchers.IO) {
        runCatching {
            // A blank token, whether empty or whitespace only, fails before any network call and
            // yields ApiResult.Error with the message "Token is required".
            if (token.isBlank()) throw Exception("Token is required")
            val user = apiService.getUser(token)
            userDao.saveUser(user)
            user
        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it as Exception) }
        )
    }

    /**
     * This follows the same steps as queryById.
     */
    override suspend fun queryBySort(token: String) = withContext(Dispatchers.IO) {
        runCatching {
            if (token.isBlank()) throw Exception("Token is required")
            val user = apiService.getUser(token)
            userDao.saveUser(user)
            user

        }.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(it as Exception) }
        )

    }

    /**
     * Unlike the query methods, this does not switch to Dispatchers.IO. The saves in let run on
     * the caller's context after runSuspending returns.
     */
    override suspend fun saveBatch(
        token: String,
        accessCode: String,
        membershipId: String,
        displayName: String,
        imageUri: String,
    ) = CoroutineRunner.instance.runSuspending {
        apiService.submitRegistration(
            token,
            accessCode,
            membershipId,
            displayName,
            imageUri,
        )
    }.let {
        when (it) {
            is ApiResult.Error -> it
            is ApiResult.Success -> {
                // return@let leaves only the let block, whose value is this function's result, so
                // a Success with null data becomes an Error.
                val response = it.data ?: return@let ApiResult.Error(Exception("User is null"))
                val user = response.user
                val token = response.token
                val church = response.church
                token?.let {
                    AppPreferences.setUserToken(token)
                }
                user?.let {
                    userDao.saveUser(user = user)
                }
                church?.let {
                    churchDao.saveChurch(church = church)
                }
                ApiResult.Success(data = user)
            }
        }
    }

    /** The church's contact details, read through the church-contact endpoint. */
    override suspend fun execute() = LoadChurchContactJob(this)()

    /**
     * Any DAO exception is swallowed and Unit is returned. If clearAll throws, clearChurches is
     * never reached.
     */
    suspend fun clearLocalData() = withContext(Dispatchers.IO) {
        try {
            userDao.clearAll()
            churchDao.clearChurches()
        } catch (e: Exception) {
            Unit
        }
    }

    /** The ApiService the sign-in calls go through. */
    fun getRemoteSource(): ApiService = apiService

    /** The user profile by type ("family": the user with the family's children), as RemoteApi.getProfile reads it. */
    suspend fun getProfile(type: String): ApiResult<id_.norrilor.android.data.model.User> =
        when (val result = CoroutineRunner.instance.runSuspending { apiService.getUserProfileByType(type) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.user, result.message)
            is ApiResult.Error -> result
        }
}
