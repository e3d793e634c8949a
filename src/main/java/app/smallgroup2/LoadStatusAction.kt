/*
 * Loads a status from the user repository and writes it directly into the view model's events
 * holder, without switching dispatcher.
 */
package app.smallgroup2

import kotlinx.coroutines.CoroutineScope

class LoadStatusAction(
    private val viewModel: SmallGroupViewModel3
) {
    suspend operator fun invoke(scope: CoroutineScope){
        viewModel.mutableEvents.value = viewModel.userRepository.loadStatus()
    }
}
