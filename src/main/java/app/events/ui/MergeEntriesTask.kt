package app.events.ui

/**
 * Takes no index; both nullable values go to getProgramRemainingQuota unchanged.
 */
class MergeEntriesTask(val owner: PageRepository, val first: Int?, val second: Int?) {

    suspend fun run() =
        owner.api.getProgramRemainingQuota(first, second)
}
