package app.devotion

import app.menu.CoroutineRunner

/** Kotlin coroutine that searches devotions. No transform — pass result through. */
suspend fun DevotionRepository.searchDevotionsCoroutine(
    page: Int, pageSize: Int, categoryId: Int?, subcategoryId: Int?, query: String?, sortOrder: String?
): Any? {
    return CoroutineRunner.runSuspending {
        // The sixth argument is always 1 here, and callers cannot change it.
        service.getPublishedInformation(page, pageSize, categoryId, subcategoryId, query, 1, sortOrder)
    }
}

/**
 * The devotion search as the block the filter hands to withContext: one page of published
 * information for the month and year of the picked date (null for none), the typed query and the
 * comma-joined category ids, in the endpoint's slots (page, size, month, year, query, 1, categories).
 */
class SearchDevotionsCoroutine(
    private val repository: DevotionRepository,
    private val page: Int,
    private val size: Int,
    private val month: Int?,
    private val year: Int?,
    private val query: String?,
    private val category: String?
) : suspend (kotlinx.coroutines.CoroutineScope) -> app.menu.ApiResult<app.response.InformationPagedResponse> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = CoroutineRunner.runSuspending {
        repository.service.getPublishedInformation(page, size, month, year, query, 1, category)
    }
}
