package app.feature.api

import app.menu.CoroutineRunner

class IoSearchCall(private val repo: SmallGroupRepository) {
    /**
     * Always requests page one, via PageOneCall, through the shared runner.
     */
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        PageOneCall(repo)()
    }
}
