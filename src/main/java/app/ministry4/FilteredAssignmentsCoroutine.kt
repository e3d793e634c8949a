/*
 * Loads assignments matching the search text and the optional status, role, position and ordering
 * filters, then publishes them through the view model's filteredAssignmentsResult LiveData. The
 * function first hands that LiveData to resetLoading and then runs a SearchMinistries loader on
 * Dispatchers.IO. It converts the outcome with toResource and sets it on the LiveData. The class
 * wraps the same call as a suspend lambda, so a scope can launch it.
 */
package app.ministry4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.ministry.SearchMinistries
import app.player.resetLoading
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

suspend fun filteredAssignmentsCoroutine(
    viewModel: MinistryViewModel,
    search: String,
    status: Int?,
    roleId: Int?,
    positionId: Int?,
    orderBy: String?,
    orderDirection: String?
) {
    val result = viewModel.filteredAssignmentsResult
    resetLoading(null, result = result)
    val loader = SearchMinistries(
        repository = viewModel.ministryRepository,
        searchQuery = search,
        status = status,
        roleId = roleId,
        positionId = positionId,
        orderBy = orderBy,
        orderDirection = orderDirection
    )
    val equation1 = withContext(context = Dispatchers.IO, block = loader)
    // withContext resumes on the caller's dispatcher, and setValue is only allowed if that
    // dispatcher is the main thread.
    result.setValue(toResource(equation1))
}

/**
 * [filteredAssignmentsCoroutine] as the block the replacement screen's reload action launches, with
 * the values it captured (the last argument, the decompiled continuation, is always null).
 */
class FilteredAssignmentsCoroutine(
    private val viewModel: MinistryViewModel,
    private val search: String,
    private val status: Int?,
    private val roleId: Int?,
    private val positionId: Int?,
    private val orderBy: String?,
    private val orderDirection: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        filteredAssignmentsCoroutine(viewModel, search, status, roleId, positionId, orderBy, orderDirection)
}
