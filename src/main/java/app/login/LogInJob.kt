/*
 * Logs a user in through SubmitRegistrationCoroutine run by CoroutineRunner. From a successful
 * answer it stores the token, the user and the church, then returns the user.
 */
package app.login

import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.remote.SubmitRegistrationCoroutine
import app.remote.UserRepositoryImpl
import id_.norrilor.android.data.model.User

/**
 * The log-in with e-mail (or phone) and password through the auth/login endpoint; the token, user
 * and church the answer carries are kept as UserRepositoryImpl.saveBatch keeps them.
 */
class LogInJob(
    private val repository: UserRepositoryImpl,
    private val username: String,
    private val password: String,
    private val deviceId: String,
    private val fcmToken: String,
) {
    suspend operator fun invoke(): ApiResult<User> =
        when (val result = CoroutineRunner.instance.runSuspending {
            SubmitRegistrationCoroutine(repository, username, password, "", deviceId, fcmToken)()
        }) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                // A null body returns an error before anything is stored.
                val response = result.data ?: return ApiResult.Error(Exception("User is null"))
                // Each part is stored before the user check below. So an answer with a token and a
                // church but no user still saves both, then returns an error.
                response.token?.let { AppPreferences.setUserToken(it) }
                response.user?.let { repository.userDao.saveUser(user = it) }
                response.church?.let { repository.churchDao.saveChurch(church = it) }
                val user = response.user ?: return ApiResult.Error(Exception("User is null"))
                ApiResult.Success(data = user)
            }
        }
}
