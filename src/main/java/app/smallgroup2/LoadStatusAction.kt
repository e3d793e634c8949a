package app.smallgroup2

import cb.B_2

class LoadStatusAction(
    private val viewModel: SmallGroupViewModel3
) {
    suspend operator fun invoke(scope: B_2){
        // Status comes from userRepository, not smallGroupRepository, and is delivered through
        // mutableEvents.
        viewModel.mutableEvents.k(viewModel.userRepository.loadStatus())
    }
}
