/*
 * Invoking it fetches the church's small group description through CoroutineRunner's
 * runSuspending.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

class ButtonRequestCoroutine(
    private val repository: FeatureRepository
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getSmallGroupDescriptionByChurch()
    }
}
