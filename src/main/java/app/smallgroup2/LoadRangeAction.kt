/*
 * Submits an age range to the small-group repository on the IO dispatcher, then stores the
 * converted result in the view model's state holder, without setting a loading state first.
 */
package app.smallgroup2

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

class LoadRangeAction(private val viewModel: SmallGroupViewModel3, private val minAge: Int, private val maxAge: Int) {
    suspend operator fun invoke(scope: CoroutineScope){
        val result = withContext(Dispatchers.IO) { viewModel.smallGroupRepository.submitRange(minAge, maxAge) }
        viewModel.mutableState.value = result.toResource()
    }
}
