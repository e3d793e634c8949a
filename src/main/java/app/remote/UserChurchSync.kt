/*
 * Turns a signup result into a user result. Errors keep their throwable, and a success with a user
 * saves the token, user and church before it returns that user with the original message.
 */
package app.remote

import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.response.SignupResponse
import id_.norrilor.android.data.model.User

class UserChurchSync(
    private val input : ApiResult<SignupResponse>,
  private val repository: AccountRepository
){
    suspend operator fun invoke(): ApiResult<User>{
        return when(val data= input){
            is ApiResult.Error->ApiResult.Error(data.throwable)
            is ApiResult.Success->{
                // A success that lacks data or a user becomes an Error built from the response
                // message.
                val user = data.data?.user?: return ApiResult.Error(Exception(data.message))
                val token = data.data.token
                val church = data.data.church
                repository.cache.run {
                    AppPreferences.setUserToken(token)
                    repository.store.saveUser(user)
                    repository.settings.saveChurch(church)
                }
                ApiResult.Success(user,data.message)

            }
        }
    }
}
