package app.remote

import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.menu.CoroutineRunner

/**
 * itemFlag is nullable. Only true sends the four device fields, and false or null sends null for
 * each.
 */
class SyncFeatureCoroutine(private val repository: ServiceHolder,
                           private val churchId: String,
                           private val groupId: String,
                           private val userId: String,
                           private val ministryId: Int?,
                           private val itemFlag: Boolean?) {
    suspend operator fun invoke(): ApiResult<Any?> {
        return CoroutineRunner.runSuspending {
            repository.service.createChurchInquiry(
                churchId,
                groupId,
                userId,
                ministryId,
                if (itemFlag == true) AppPreferences.preferences!!.getString(
                    "app_version",""
                ) ?: "" else null,
                if (itemFlag == true)
                    AppPreferences.getDeviceName() else null,
                if (itemFlag == true)  "" else null,
                if (itemFlag == true) AppPreferences.getDeviceOs() else null
            )
        }
    }
}
