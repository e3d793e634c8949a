package support

import V3.B0_2
import cb.B_2
import cb.O_2
import app.remote.IoBlockWithFourIdsLambda
import state.Resource
import state.toResource

class LoadCategoriesCoroutine(private val viewModel: SupportCategoriesViewModel) {
    suspend operator fun invoke(scope: B_2) {
        val liveData = viewModel.mutableCategories

        // Loading is posted before the request so observers can show progress until the converted
        // result replaces it.
        liveData.setValue(Resource.Loading(null))

        val result = B0_2.e(
            O_2.b,
            IoBlockWithFourIdsLambda(viewModel.repo, null, null, 1, 1),
        )

        liveData.setValue(result.toResource())
    }
}
