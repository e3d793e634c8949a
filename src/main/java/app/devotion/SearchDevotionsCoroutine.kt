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
