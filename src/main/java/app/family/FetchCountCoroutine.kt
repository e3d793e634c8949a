package app.family

import app.menu.toResource

/**
 * Counts go to mutableEvents, so observers of pages are unaffected.
 */
suspend fun fetchCountCoroutine(viewModel: ProgramContentViewModel , regFrom: Int, regTo: Int) {
 viewModel.mutableEvents.setValue(viewModel.userRepository.fetchCount(regFrom, regTo).toResource())
}
