package app.remote

import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

/**
 * itemFlag is nullable. Only true sends the four device fields, and false or null sends null for
 * each.
 */
class SyncFeatureCoroutine(private val repository: ServiceHolder,
                           private val churchId: String,
                           private val groupId: String,
                           private val userId: String,
                           private val ministryId: Int?,
                           private val itemFlag: Boolean?) : suspend (CoroutineScope) -> Any? {

    /**
     * The support form's shape: the category, the title and remarks (null sent as ""), whether the
     * upper leader gets it, whether the device's details go along, and the unused continuation
     * slot of the decompiled coroutine block.
     */
    constructor(
        repository: ServiceHolder,
        categoryId: String,
        title: String?,
        remarks: String?,
        sendToUpperLeader: Int?,
        sendDeviceSpec: Boolean?,
        continuation: Any?
    ) : this(repository, categoryId, title ?: "", remarks ?: "", sendToUpperLeader, sendDeviceSpec)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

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
