/*
 * Runs as a background WorkManager job that sends the user token from its input data to the
 * injected DataGateway and reports the outcome to WorkManager.
 */
package id_.norrilor.android.feature.profile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.menu.ApiResult
import app.remote.DataGateway

class LogoutWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val loginRepository: DataGateway
) : CoroutineWorker(appContext, workerParams) {

    init {
        // The created result is not used.
        Result.retry()
    }

    override suspend fun doWork(): Result {
        val userToken = inputData.getString("user_token")
        // The token is passed twice: prefixed with "Bearer " as the token argument, and bare as
        // the test argument, with an empty string when it is absent.
        val result = loginRepository.queryByRange(
            token = "Bearer $userToken",
            test = userToken ?: ""
        )

        // Any ApiResult other than Success ends the job with failure, which WorkManager does not
        // retry.
        return when (result) {
            is ApiResult.Success<*> -> {
                Result.success()
            }

            else -> {
                Result.failure()
            }
        }

    }
}
