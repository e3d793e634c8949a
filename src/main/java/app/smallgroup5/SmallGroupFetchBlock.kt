package app.smallgroup5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [smallGroupFetchCoroutine] as the block the small group form's save launches in the view
 * model's scope (its arguments in the same order; the last, the decompiled continuation, is null).
 */
class SmallGroupFetchCoroutine(
    private val viewModel: SmallGroupFilterViewModel,
    private val regionId: Int?,
    private val searchTag: String?,
    private val pageNumber: Int?,
    private val groupName: String?,
    private val sortType: String?,
    private val organizationType: String?,
    private val membershipTypes: Int?,
    private val averageAge: Int?,
    private val createdAt: String?,
    private val searchRadius: Int?,
    private val searchQuery: String?,
    private val leaderAge: Int?,
    private val countryId: String?,
    private val postId: String?,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = smallGroupFetchCoroutine(
        viewModel, regionId, searchTag, pageNumber, groupName, sortType, organizationType,
        membershipTypes, averageAge, createdAt, searchRadius, searchQuery, leaderAge, countryId, postId
    )
}
