/*
 * Converts a signup ApiResult into an ApiResult of its user. On Success it saves the user, the
 * token and the church, then returns the user with the original message. An Error passes through
 * with its throwable.
 */
package app.remote

import app.data.dao.AppPreferences
import app.response.SignupResponse
import id_.norrilor.android.data.model.User
import app.menu.ApiResult
import app.menu.ApiResult.Error
import app.menu.ApiResult.Success

class ResolveChurchUser(
    private val input: ApiResult<SignupResponse>,
    private val repository: AccountRepository
) {
    suspend operator fun invoke(): ApiResult<User> {
        return when (input) {
            is Success -> {
                val payload = input.data
                // A null payload or a null user returns an Error built from the success message.
                val user = payload?.user
                    ?: return Error(Exception(input.message))
                repository.store.saveUser(user)
                val token = payload.token
                AppPreferences.setUserToken(token)
                repository.store.saveUser(user)
                repository.settings.saveChurch(payload.church)
                Success(user, input.message)
            }

            is Error -> Error(input.throwable)
        }
    }
}
