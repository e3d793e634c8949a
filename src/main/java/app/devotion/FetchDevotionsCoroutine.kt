/*
 * Requests the information categories of type "Devotion" from the repository's service, with
 * CoroutineRunner turning the call into the returned ApiResult.
 */
package app.devotion

import app.menu.ApiResult
import app.response.ContentCategoryResponse

import app.menu.CoroutineRunner

/** Kotlin coroutine that fetches devotion categories. */
suspend fun DevotionRepository.fetchDevotionsCoroutine(): ApiResult<ContentCategoryResponse?> {
    return CoroutineRunner.runSuspending { service.getInformationCategoriesByType("Devotion") }
}
