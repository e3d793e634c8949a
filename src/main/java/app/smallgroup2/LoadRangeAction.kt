package app.smallgroup2

import V3.B0_2
import cb.B_2
import cb.O_2
import app.menu.toResource

class LoadRangeAction(private val viewModel: SmallGroupViewModel3, private val minAge: Int, private val maxAge: Int) {
    suspend operator fun invoke(scope: B_2){
        // minAge and maxAge go to the submission as given; the result reaches mutableState as a
        // resource.
        val result = B0_2.e(O_2.b, SubmitRangeCoroutine(viewModel.smallGroupRepository, minAge, maxAge))
        viewModel.mutableState.value = result.toResource()
    }
}
