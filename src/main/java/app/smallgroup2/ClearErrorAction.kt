package app.smallgroup2

import V3.B0_2
import app.player.LiveDataUtils
import cb.B_2
import cb.O_2
import app.menu.toResource

class ClearErrorAction(private val viewModel: SmallGroupViewModel3) {
    suspend operator fun invoke(scope: B_2){
        // mutableResult is marked loading first, so observers see progress until the button
        // request's result arrives.
        LiveDataUtils.setLoading(null, viewModel.mutableResult)
        val result = B0_2.e(O_2.b, ButtonRequestCoroutine(viewModel.smallGroupRepository))
        viewModel.mutableResult.k(result.toResource())
    }
}
