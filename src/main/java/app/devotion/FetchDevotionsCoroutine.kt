package app.devotion

import app.menu.CoroutineRunner

/** Kotlin coroutine that fetches devotion categories. */
suspend fun DevotionRepository.fetchDevotionsCoroutine(): Any? {
    // The category type is fixed, and the result is returned untransformed.
    return CoroutineRunner.runSuspending { service.getInformationCategoriesByType("Devotion") }
}
