package app.feature.api

import app.menu.CoroutineRunner
import app.menu.toResource
import id_.norrilor.android.feature.nextgen.NextGenViewModel as NextGenOverviewViewModel

class LoadNextGenDetailsJob(
    private val viewModel: NextGenOverviewViewModel,
)  {

    suspend operator fun invoke() {
        val nextGenResult = viewModel.mutableNextGen
        // Cleared first so observers see null until the new response arrives. setValue requires
        // the main thread.
        nextGenResult.setValue(null)
        val response = CoroutineRunner.runSuspending(
            ChallengeCheckedListener(repository = viewModel.nextGenRepository)
        )
        nextGenResult.setValue(response.toResource())
    }

}
