package app.smallgroup2

import app.menu.CoroutineRunner

class TransferSmallGroupCoroutine(
    private val repository: FeatureRepository,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val transferTo: String
) {
    /**
     * pageIndex is sent as id, pageSize as memberId and transferTo as smallGroupId, under the
     * literal status string shown.
     */
    suspend operator fun invoke(): APIResponse<*> = CoroutineRunner.runRepositoryCall {
        repository.apiService.respondSmallGroupRequestForMember(
            status = "Transfered",
            id = pageIndex,
            memberId = pageSize,
            smallGroupId = transferTo
        )
    }
}
