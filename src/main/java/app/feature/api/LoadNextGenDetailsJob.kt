package app.feature.api

import app.menu.CoroutineRunner
import app.player.LiveDataUtils
import app.menu.toResource
import id_.norrilor.android.feature.nextgen.NextGenViewModel as NextGenOverviewViewModel

class LoadNextGenDetailsJob(
    private val viewModel: NextGenOverviewViewModel,
)  {

    suspend operator fun invoke() {
        val nextGenResult = viewModel.mutableNextGen
        // Loading first, as the project's other loads do (LiveDataUtils), so observers wait for
        // the new response. setValue requires the main thread.
        LiveDataUtils.setLoading(null, nextGenResult)
        val response = CoroutineRunner.runSuspending(
            ChallengeCheckedListener(repository = viewModel.nextGenRepository)
        )
        nextGenResult.setValue(response.toResource())
    }

}
