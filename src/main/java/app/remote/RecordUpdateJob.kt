/*
 * Holds paging, ordering, filter and audio-selection arguments, then forwards them to the content
 * service's getAudios through CoroutineRunner.runSuspending. Invoking it needs a CoroutineScope
 * receiver, and it returns a typed ApiResult of the paginated audio response.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ResourceAudiosPaginateResponse
import kotlinx.coroutines.CoroutineScope

class RecordUpdateJob(
    private val settings: DispatchGateway,
    private val page: Int?,
    private val pageSize: Int?,
    private val orderBy: Int?,
    private val primaryFilter: Int?,
    private val secondaryFilter: Int?,
    private val id: String?,
    private val audioType: Int?,
    private val audioGroup: String?,
    private val audioCategory: String?
) {
    suspend operator fun CoroutineScope.invoke(): ApiResult<ResourceAudiosPaginateResponse> {
        return CoroutineRunner.instance.runSuspending {
            // Null numeric arguments pass through as null. Null id, audioGroup and audioCategory
            // are replaced by an empty string, so audioGroup = null is sent as "".
            settings.contentService.getAudios(
                page,
                pageSize,
                orderBy,
                primaryFilter,
                secondaryFilter,
                id ?: "",
                audioType,
                audioGroup ?: "",
                audioCategory ?: ""
            )
        }
    }
}
